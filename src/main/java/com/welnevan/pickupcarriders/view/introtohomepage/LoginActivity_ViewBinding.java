/*
 * Assigns the login screen's nine views from its layout to LoginActivity's fields and forwards
 * clicks on llDone to its OnClick method. Only llDone gets a listener, so it alone is kept here
 * for unbind to detach. unbind can succeed only once; after it the activity's fields are null and
 * llDone no longer calls back.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcarriders.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View llDoneView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up under the window's decor view, so every ID must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvLoginTitleLBL = Utils.findRequiredViewAsType(source, R.id.tvLoginTitleLBL, "field 'tvLoginTitleLBL'", TextView.class);
    target.tvLoginDescriptionLBL = Utils.findRequiredViewAsType(source, R.id.tvLoginDescriptionLBL, "field 'tvLoginDescriptionLBL'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    // A missing ID or a wrong view type fails with an exception whose text names the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.llDone, "field 'llDone' and method 'OnClick'");
    target.llDone = Utils.castView(view, R.id.llDone, "field 'llDone'", LinearLayout.class);
    llDoneView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a rapid double tap on done does not run validation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.txtsignup = Utils.findRequiredViewAsType(source, R.id.txtsignup, "field 'txtsignup'", TextView.class);
    target.txtsignupdesc = Utils.findRequiredViewAsType(source, R.id.txtsignupdesc, "field 'txtsignupdesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails fast; the binding cannot be reused after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginTitleLBL = null;
    target.tvLoginDescriptionLBL = null;
    target.ccp = null;
    target.edtPhoneNumber = null;
    target.llDone = null;
    target.tvDone = null;
    target.ivDone = null;
    target.txtsignup = null;
    target.txtsignupdesc = null;

    // Clearing the listener drops its captured reference to the activity.
    llDoneView.setOnClickListener(null);
    llDoneView = null;
  }
}
