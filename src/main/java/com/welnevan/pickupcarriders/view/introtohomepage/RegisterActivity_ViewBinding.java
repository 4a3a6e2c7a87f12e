/*
 * Connects RegisterActivity's @BindView fields and @OnClick method to the views of its layout. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id, casts the view to its field's type and assigns it, and gives btnRegister and
 * llFrontNRIC click listeners that forward to target.OnClick. unbind nulls every field and those
 * two listeners, and works only once.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcarriders.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View btnRegisterView;

  private View llFrontNRICView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Passing the decor view makes the whole window the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so a layout change fails at binding time rather than as
    // a later null.
    target.tvCreateAccountLBL = Utils.findRequiredViewAsType(source, R.id.tvCreateAccountLBL, "field 'tvCreateAccountLBL'", TextView.class);
    target.ivFirstName = Utils.findRequiredViewAsType(source, R.id.ivFirstName, "field 'ivFirstName'", ImageView.class);
    target.edtFirstname = Utils.findRequiredViewAsType(source, R.id.edtFirstname, "field 'edtFirstname'", EditText.class);
    target.ivLastName = Utils.findRequiredViewAsType(source, R.id.ivLastName, "field 'ivLastName'", ImageView.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.ivEmailAddress = Utils.findRequiredViewAsType(source, R.id.ivEmailAddress, "field 'ivEmailAddress'", ImageView.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", EditText.class);
    // findRequiredView plus castView is used instead of one call because the view object is also
    // needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'OnClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread resets its flag,
    // so a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    target.ivNRIC = Utils.findRequiredViewAsType(source, R.id.ivNRIC, "field 'ivNRIC'", ImageView.class);
    target.edtNRIC = Utils.findRequiredViewAsType(source, R.id.edtNRIC, "field 'edtNRIC'", EditText.class);
    target.ivPassportNo = Utils.findRequiredViewAsType(source, R.id.ivPassportNo, "field 'ivPassportNo'", ImageView.class);
    target.edtPassportNo = Utils.findRequiredViewAsType(source, R.id.edtPassportNo, "field 'edtPassportNo'", EditText.class);
    target.imgFrontNRIC = Utils.findRequiredViewAsType(source, R.id.imgFrontNRIC, "field 'imgFrontNRIC'", ImageView.class);
    target.tvFrontNRIC = Utils.findRequiredViewAsType(source, R.id.tvFrontNRIC, "field 'tvFrontNRIC'", TextView.class);
    target.imgFrontPassport = Utils.findRequiredViewAsType(source, R.id.imgFrontPassport, "field 'imgFrontPassport'", ImageView.class);
    target.tvFrontPassport = Utils.findRequiredViewAsType(source, R.id.tvFrontPassport, "field 'tvFrontPassport'", TextView.class);
    target.tvReferralCodeLabel = Utils.findRequiredViewAsType(source, R.id.tvReferralCodeLabel, "field 'tvReferralCodeLabel'", TextView.class);
    target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.edtReferralCode, "field 'edtReferralCode'", EditText.class);
    // No listener is attached here; onCreate sets the passport tile's click itself.
    target.llFrontPassport = Utils.findRequiredViewAsType(source, R.id.llFrontPassport, "field 'llFrontPassport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llFrontNRIC, "field 'llFrontNRIC' and method 'OnClick'");
    target.llFrontNRIC = Utils.castView(view, R.id.llFrontNRIC, "field 'llFrontNRIC'", LinearLayout.class);
    llFrontNRICView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cvFrontPassword = Utils.findRequiredViewAsType(source, R.id.cvFrontPassword, "field 'cvFrontPassword'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateAccountLBL = null;
    target.ivFirstName = null;
    target.edtFirstname = null;
    target.ivLastName = null;
    target.edtLastName = null;
    target.ivEmailAddress = null;
    target.edtEmailAddress = null;
    target.btnRegister = null;
    target.ccp = null;
    target.edtPhoneNumber = null;
    target.ivNRIC = null;
    target.edtNRIC = null;
    target.ivPassportNo = null;
    target.edtPassportNo = null;
    target.imgFrontNRIC = null;
    target.tvFrontNRIC = null;
    target.imgFrontPassport = null;
    target.tvFrontPassport = null;
    target.tvReferralCodeLabel = null;
    target.edtReferralCode = null;
    target.llFrontPassport = null;
    target.llFrontNRIC = null;
    target.cvFrontPassword = null;

    // Removing the listeners drops their references to the activity, which they captured through
    // target.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    llFrontNRICView.setOnClickListener(null);
    llFrontNRICView = null;
  }
}
