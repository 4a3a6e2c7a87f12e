/*
 * Binds a wallet row holder's date text and nested RecyclerView from its item view, and clears
 * them again on unbind. Both lookups are required, so a row layout that lacks either id fails when
 * the holder is created.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

// Name must match ButterKnife's reflective lookup for the nested view holder class.
public class WalletMainAdapter$WalletMainViewHolder_ViewBinding implements Unbinder {
  private WalletMainAdapter.WalletMainViewHolder target;

  @UiThread
  public WalletMainAdapter$WalletMainViewHolder_ViewBinding(WalletMainAdapter.WalletMainViewHolder target,
      View source) {
    this.target = target;

    target.tvDateDay = Utils.findRequiredViewAsType(source, R.id.tvDateDay, "field 'tvDateDay'", TextView.class);
    target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes any repeat unbind throw.
    WalletMainAdapter.WalletMainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateDay = null;
    target.rvWallet = null;
  }
}
