/*
 * Binds PrivacyPolicyFragment's webview_privacy_policy field to the WebView with that id under the
 * given root view, and clears the field again on unbind.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class PrivacyPolicyFragment_ViewBinding implements Unbinder {
  private PrivacyPolicyFragment target;

  @UiThread
  public PrivacyPolicyFragment_ViewBinding(PrivacyPolicyFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or is not a WebView, naming the field in the
    // message.
    target.webview_privacy_policy = Utils.findRequiredViewAsType(source, R.id.webview_privacy_policy, "field 'webview_privacy_policy'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_privacy_policy = null;
  }
}
