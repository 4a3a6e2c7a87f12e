/*
 * Connects PaymentOptionsFragment's view fields to the widgets of an inflated layout and releases
 * them again. The constructor looks up each id under source, checks it against the field's type
 * and stores it in the fragment. Four selectable entries get a debounced click listener: the
 * wallet, cash, add-card button and molpay entry. All four forward to the fragment's single
 * OnClick(View), so that method must tell them apart by view id. Each clickable view is also kept
 * in a field here, so unbind can detach its listener after the fragment's fields are cleared, and
 * unbind works once per instance.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.view.View;
import android.widget.Button;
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

public class PaymentOptionsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private PaymentOptionsFragment target;

  /**
   * The same view as target.tvSelectedWallet, held here so its listener can still be removed after
   * unbind nulls the fragment field; the other three View fields do the same job.
   */
  private View tvSelectedWalletView;

  private View tvSelectedCashView;

  private View btnAddNewCardView;

  private View tvSelectedmolpayView;

  /**
   * Runs on the UI thread with source as the inflated root. Every lookup throws if the id is
   * absent under source or the view is not of the requested class. A layout missing any one of
   * these ids therefore fails here, and the fields bound before it stay set.
   */
  @UiThread
  public PaymentOptionsFragment_ViewBinding(final PaymentOptionsFragment target, View source) {
    this.target = target;

    View view;
    target.llWalletBalance = Utils.findRequiredViewAsType(source, R.id.llWalletBalance, "field 'llWalletBalance'", LinearLayout.class);
    target.tvWalletBalanceLBL = Utils.findRequiredViewAsType(source, R.id.tvWalletBalanceLBL, "field 'tvWalletBalanceLBL'", TextView.class);
    target.tvPriceRM = Utils.findRequiredViewAsType(source, R.id.tvPriceRM, "field 'tvPriceRM'", TextView.class);
    // The view is found untyped and then cast, so the same View can also be stored and given a
    // listener; the description string names both the field and the click method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tvSelectedWallet, "field 'tvSelectedWallet' and method 'OnClick'");
    target.tvSelectedWallet = Utils.castView(view, R.id.tvSelectedWallet, "field 'tvSelectedWallet'", TextView.class);
    tvSelectedWalletView = view;
    // A debounced listener ignores a rapid repeat tap, so a quick double tap on the wallet entry
    // reaches OnClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llCash = Utils.findRequiredViewAsType(source, R.id.llCash, "field 'llCash'", LinearLayout.class);
    target.tvCashLBL = Utils.findRequiredViewAsType(source, R.id.tvCashLBL, "field 'tvCashLBL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectedCash, "field 'tvSelectedCash' and method 'OnClick'");
    target.tvSelectedCash = Utils.castView(view, R.id.tvSelectedCash, "field 'tvSelectedCash'", TextView.class);
    tvSelectedCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llCreditCard = Utils.findRequiredViewAsType(source, R.id.llCreditCard, "field 'llCreditCard'", LinearLayout.class);
    target.tvCreditCardLBL = Utils.findRequiredViewAsType(source, R.id.tvCreditCardLBL, "field 'tvCreditCardLBL'", TextView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rvCard, "field 'rvCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddNewCard, "field 'btnAddNewCard' and method 'OnClick'");
    target.btnAddNewCard = Utils.castView(view, R.id.btnAddNewCard, "field 'btnAddNewCard'", Button.class);
    btnAddNewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivCurveBg = Utils.findRequiredViewAsType(source, R.id.ivCurveBg, "field 'ivCurveBg'", ImageView.class);
        // The molpay label, selector and container follow the same pattern as the wallet and cash
        // groups; only the selector is clickable, not the container.
        target.tvmolpayLBL = Utils.findRequiredViewAsType(source, R.id.tvmolpayLBL, "field 'tvmolpayLBL'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSelectedmolpay, "field 'tvSelectedmolpay' and method 'OnClick'");
        target.tvSelectedmolpay = Utils.castView(view, R.id.tvSelectedmolpay, "field 'tvSelectedmolpay'", TextView.class);
        tvSelectedmolpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.llmolpay = Utils.findRequiredViewAsType(source, R.id.llmolpay, "field 'llmolpay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared first, so a repeated call hits the null check and
    // throws instead of running the clearing twice.
    PaymentOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments remove the fragment's references to the released view tree.
    target.llWalletBalance = null;
    target.tvWalletBalanceLBL = null;
    target.tvPriceRM = null;
    target.tvSelectedWallet = null;
    target.llCash = null;
    target.tvCashLBL = null;
    target.tvSelectedCash = null;
    target.llCreditCard = null;
    target.tvCreditCardLBL = null;
    target.rvCard = null;
    target.btnAddNewCard = null;
    target.ivCurveBg = null;
        target.tvmolpayLBL = null;
        target.tvSelectedmolpay = null;
        target.llmolpay = null;

    // Listeners are detached through the views stored at bind time, because the matching fragment
    // fields were nulled just above; this also drops each listener's reference back to the
    // fragment.
    tvSelectedWalletView.setOnClickListener(null);
    tvSelectedWalletView = null;
    tvSelectedCashView.setOnClickListener(null);
    tvSelectedCashView = null;
    btnAddNewCardView.setOnClickListener(null);
    btnAddNewCardView = null;
      tvSelectedmolpayView.setOnClickListener(null);
      tvSelectedmolpayView = null;
  }
}
