/*
 * Binds the fragment's toolbar title TextView from the given view by id, and nulls that field
 * again on unbind.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class AddAddressFragment_ViewBinding implements Unbinder {
  private AddAddressFragment target;

  @UiThread
  public AddAddressFragment_ViewBinding(AddAddressFragment target, View source) {
    this.target = target;

    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_toolbar_title = null;
  }
}
