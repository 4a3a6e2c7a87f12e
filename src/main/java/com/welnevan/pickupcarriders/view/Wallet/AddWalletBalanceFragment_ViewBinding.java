/*
 * Binds AddWalletBalanceFragment's fields to views found by id in the fragment's root view, and
 * clears them again on unbind. The constructor fills every bound field and routes pay-button
 * clicks into the fragment's OnClick through a debouncing listener. unbind nulls those fields and
 * detaches that listener. Because target is cleared first, a second unbind throws.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class AddWalletBalanceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  private AddWalletBalanceFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on the pay button.
   */
  private View viewBtnRegister;

  @UiThread
  public AddWalletBalanceFragment_ViewBinding(final AddWalletBalanceFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the field if the layout lacks the id or
    // the view has another type, so a layout change surfaces as soon as the fragment binds.
    target.txtYourBalance = Utils.findRequiredViewAsType(source, R.id.txt_your_balance, "field 'txtYourBalance'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtViewTransaction = Utils.findRequiredViewAsType(source, R.id.txt_view_transaction, "field 'txtViewTransaction'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivFirstName = Utils.findRequiredViewAsType(source, R.id.ivFirstName, "field 'ivFirstName'", ImageView.class);
    target.edtEnterAmount = Utils.findRequiredViewAsType(source, R.id.edt_enter_amount, "field 'edtEnterAmount'", EditText.class);
    // The button is found untyped and then cast because the plain view is also needed to attach
    // the listener and to be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'OnClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    viewBtnRegister = view;
    // Repeated taps before the first is handled are ignored, so one press opens at most one
    // payment screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.rvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.rvPaymentAmount, "field 'rvPaymentAmount'", RecyclerView.class);
    target.txtPleaseSelectAMT = Utils.findRequiredViewAsType(source, R.id.txtPleaseSelectAMT, "field 'txtPleaseSelectAMT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWalletBalanceFragment target = this.target;
    // Throws instead of nulling fields twice, which makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtYourBalance = null;
    target.txtAmount = null;
    target.txtViewTransaction = null;
    target.rlTop = null;
    target.ivFirstName = null;
    target.edtEnterAmount = null;
    target.btnRegister = null;
    target.llMoney = null;
    target.rvPaymentAmount = null;
    target.txtPleaseSelectAMT = null;

    // Detaching the listener removes the view's reference to the fragment held by the anonymous
    // class.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
