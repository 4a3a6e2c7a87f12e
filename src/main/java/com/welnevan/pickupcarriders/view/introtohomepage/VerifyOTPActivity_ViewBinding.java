/*
 * Connects VerifyOTPActivity's annotated fields to its views and routes clicks on the menu icon,
 * resend text and next arrow to its OnClick method. The constructor looks up each view by id in
 * the source view and throws when a required one is missing or has another type. It keeps the
 * three clickable views so that unbind can detach their listeners. unbind nulls every bound field
 * and listener and can run only once.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class VerifyOTPActivity_ViewBinding implements Unbinder {
  private VerifyOTPActivity target;

  private View imgMenuClickView;

  private View tvResendCodeClickView;

  private View ivNextClickView;

  @UiThread
  public VerifyOTPActivity_ViewBinding(VerifyOTPActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOTPActivity_ViewBinding(final VerifyOTPActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'OnClick'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    imgMenuClickView = view;
    // The debouncing listener ignores a click that arrives right after another, which avoids
    // double submits from fast taps on next or resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.tvVerifyMobileLBL = Utils.findRequiredViewAsType(source, R.id.tvVerifyMobileLBL, "field 'tvVerifyMobileLBL'", TextView.class);
    target.tvVerifyDescriptionLBL = Utils.findRequiredViewAsType(source, R.id.tvVerifyDescriptionLBL, "field 'tvVerifyDescriptionLBL'", TextView.class);
    target.ivEdtOne = Utils.findRequiredViewAsType(source, R.id.ivEdtOne, "field 'ivEdtOne'", ImageView.class);
    target.ivEdtTwo = Utils.findRequiredViewAsType(source, R.id.ivEdtTwo, "field 'ivEdtTwo'", ImageView.class);
    target.ivEdtThree = Utils.findRequiredViewAsType(source, R.id.ivEdtThree, "field 'ivEdtThree'", ImageView.class);
    target.ivEdtFour = Utils.findRequiredViewAsType(source, R.id.ivEdtFour, "field 'ivEdtFour'", ImageView.class);
    target.edtNum1 = Utils.findRequiredViewAsType(source, R.id.edt_num1, "field 'edtNum1'", EditText.class);
    target.edtNum2 = Utils.findRequiredViewAsType(source, R.id.edt_num2, "field 'edtNum2'", EditText.class);
    target.edtNum3 = Utils.findRequiredViewAsType(source, R.id.edt_num3, "field 'edtNum3'", EditText.class);
    target.edtNum4 = Utils.findRequiredViewAsType(source, R.id.edt_num4, "field 'edtNum4'", EditText.class);
    target.tvDidntOtpLBL = Utils.findRequiredViewAsType(source, R.id.tvDidntOtpLBL, "field 'tvDidntOtpLBL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvResendCode, "field 'tvResendCode' and method 'OnClick'");
    target.tvResendCode = Utils.castView(view, R.id.tvResendCode, "field 'tvResendCode'", TextView.class);
    tvResendCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'OnClick'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOTPActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgMenu = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.tvVerifyMobileLBL = null;
    target.tvVerifyDescriptionLBL = null;
    target.ivEdtOne = null;
    target.ivEdtTwo = null;
    target.ivEdtThree = null;
    target.ivEdtFour = null;
    target.edtNum1 = null;
    target.edtNum2 = null;
    target.edtNum3 = null;
    target.edtNum4 = null;
    target.tvDidntOtpLBL = null;
    target.tvResendCode = null;
    target.ivNext = null;

    // Removing the listeners drops their reference to the activity, and nulling the views lets
    // them be collected after unbinding.
    imgMenuClickView.setOnClickListener(null);
    imgMenuClickView = null;
    tvResendCodeClickView.setOnClickListener(null);
    tvResendCodeClickView = null;
    ivNextClickView.setOnClickListener(null);
    ivNextClickView = null;
  }
}
