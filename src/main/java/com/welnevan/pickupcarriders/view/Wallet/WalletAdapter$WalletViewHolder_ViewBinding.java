/*
 * Connects a WalletAdapter.WalletViewHolder to its row layout. The constructor looks up each
 * required view by id in the row, casts five of them to ImageView or TextView, and fills the
 * holder's fields. unbind clears the same six fields and refuses to run a second time.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class WalletAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.WalletViewHolder target;

  @UiThread
  public WalletAdapter$WalletViewHolder_ViewBinding(WalletAdapter.WalletViewHolder target,
      View source) {
    this.target = target;

    target.ivWallet = Utils.findRequiredViewAsType(source, R.id.ivWallet, "field 'ivWallet'", ImageView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tvDayTime, "field 'tvDayTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.tvdesc, "field 'tvdesc'", TextView.class);
    // The divider is looked up as a plain View with no type cast, because WalletAdapter only
    // switches its visibility.
    target.ViewDivider = Utils.findRequiredView(source, R.id.ViewDivider, "field 'ViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAdapter.WalletViewHolder target = this.target;
    // Clearing target first makes any later call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWallet = null;
    target.tvTransactionId = null;
    target.tvDayTime = null;
    target.tvPrice = null;
    target.tvdesc = null;
    target.ViewDivider = null;
  }
}
