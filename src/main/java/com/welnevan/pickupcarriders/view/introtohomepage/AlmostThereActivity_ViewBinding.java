/*
 * Binds AlmostThereActivity's six views to its fields, finding each by id in a root view and
 * checking its type. Construction must come before the activity reads those fields. unbind,
 * allowed once, sets them all back to null.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class AlmostThereActivity_ViewBinding implements Unbinder {
  private AlmostThereActivity target;

  @UiThread
  public AlmostThereActivity_ViewBinding(AlmostThereActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlmostThereActivity_ViewBinding(AlmostThereActivity target, View source) {
    this.target = target;

    // No click listeners are attached here; the activity sets its own listeners on btngotIt and
    // txtContactUs in code.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.btngotIt = Utils.findRequiredViewAsType(source, R.id.btngotIt, "field 'btngotIt'", Button.class);
    target.tvThankyou = Utils.findRequiredViewAsType(source, R.id.tv_thankyou, "field 'tvThankyou'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.txtContactUs = Utils.findRequiredViewAsType(source, R.id.txt_contactUs, "field 'txtContactUs'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlmostThereActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.btngotIt = null;
    target.tvThankyou = null;
    target.txtDesc = null;
    target.txtContactUs = null;
    target.tvTitle = null;
  }
}
