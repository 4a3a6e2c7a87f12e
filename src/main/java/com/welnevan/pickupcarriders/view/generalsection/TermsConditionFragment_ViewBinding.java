/*
 * Connects TermsConditionFragment's WebView field to its layout view, throwing if the view is
 * missing, and clears that field on unbind.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class TermsConditionFragment_ViewBinding implements Unbinder {
  private TermsConditionFragment target;

  @UiThread
  public TermsConditionFragment_ViewBinding(TermsConditionFragment target, View source) {
    this.target = target;

    target.webviewTermsCondition = Utils.findRequiredViewAsType(source, R.id.webviewTermsCondition, "field 'webviewTermsCondition'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsConditionFragment target = this.target;
    // Throws if unbind is called a second time, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewTermsCondition = null;
  }
}
