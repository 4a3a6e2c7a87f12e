/*
 * Binds the wallet fragment's view fields to views found in a root view, and sends clicks on the
 * coin image and the date row to the fragment's OnClick. The constructor looks up each view by id
 * and throws if one is missing or has the wrong type. It also keeps the two clickable views so
 * that unbind can detach their listeners. Call unbind exactly once: it nulls the fragment's fields
 * and listeners, and a second call throws.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * These views are kept here, apart from the fragment's fields, because unbind nulls those fields
   * before it clears the listeners.
   */
  private View ivCoinPinkView;
  private View llDateView;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    target.tvYourBalanceLBL = Utils.findRequiredViewAsType(source, R.id.tvYourBalanceLBL, "field 'tvYourBalanceLBL'", TextView.class);
    target.tvRMPrice = Utils.findRequiredViewAsType(source, R.id.tvRMPrice, "field 'tvRMPrice'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.ivCoinPink, "field 'ivCoinPink' and method 'OnClick'");
    target.ivCoinPink = Utils.castView(view, R.id.ivCoinPink, "field 'ivCoinPink'", ImageView.class);
    ivCoinPinkView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvAddLBL = Utils.findRequiredViewAsType(source, R.id.tvAddLBL, "field 'tvAddLBL'", TextView.class);
    target.tvRecentsLBL = Utils.findRequiredViewAsType(source, R.id.tvRecentsLBL, "field 'tvRecentsLBL'", TextView.class);
    target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'OnClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    // Both clickable views call the same OnClick, so the fragment must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.txtNotrip = Utils.findRequiredViewAsType(source, R.id.txt_notrip, "field 'txtNotrip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and this.target is nulled first, so a second unbind hits the guard
    // instead of reaching the null fields.
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYourBalanceLBL = null;
    target.tvRMPrice = null;
    target.ivCoinPink = null;
    target.tvAddLBL = null;
    target.tvRecentsLBL = null;
    target.rvWallet = null;
    target.txtDate = null;
    target.llDate = null;
    target.txtNotrip = null;

    // The listeners are removed through the kept references, because the fragment's own fields are
    // already null at this point.
    ivCoinPinkView.setOnClickListener(null);
    ivCoinPinkView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
