/*
 * Connects ContactUsFragment's annotated fields to the views under a given root by id, and routes
 * btnSend taps to the fragment's OnClick; unbind undoes both. The constructor must run before the
 * fragment touches those fields, and unbind may be called only once.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View viewSend;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has a
    // different type.
    target.tvNeedhelpLBL = Utils.findRequiredViewAsType(source, R.id.tvNeedhelpLBL, "field 'tvNeedhelpLBL'", TextView.class);
    target.tvNeedhelpDescLBL = Utils.findRequiredViewAsType(source, R.id.tvNeedhelpDescLBL, "field 'tvNeedhelpDescLBL'", TextView.class);
    target.edtQuery = Utils.findRequiredViewAsType(source, R.id.edtQuery, "field 'edtQuery'", EditText.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'OnClick'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    viewSend = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // Clearing target below makes a second call fail here instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeedhelpLBL = null;
    target.tvNeedhelpDescLBL = null;
    target.edtQuery = null;
    target.tvCounter = null;
    target.btnSend = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
