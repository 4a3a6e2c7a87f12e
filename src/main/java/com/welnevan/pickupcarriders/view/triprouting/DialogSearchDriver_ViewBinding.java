/*
 * Binds DialogSearchDriver's annotated fields to views under the given root and wires the two
 * clickable views to its OnClick method. unbind reverses all of this. Each lookup is required, so
 * a layout without one of the ids throws while the binding is built. Click handlers extend
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.welnevan.pickupcarriders.view.triprouting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogSearchDriver_ViewBinding implements Unbinder {
  private DialogSearchDriver target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View llCancelTripView;

  private View btnCancelView;

  @UiThread
  public DialogSearchDriver_ViewBinding(final DialogSearchDriver target, View source) {
    this.target = target;

    View view;
    target.tvConfirmingRideLBL = Utils.findRequiredViewAsType(source, R.id.tvConfirmingRideLBL, "field 'tvConfirmingRideLBL'", TextView.class);
    target.ivCarRide = Utils.findRequiredViewAsType(source, R.id.ivCarRide, "field 'ivCarRide'", ImageView.class);
    // The view is fetched once as a plain View, then the same reference is cast into the field,
    // stored, and given the click listener.
    view = Utils.findRequiredView(source, R.id.llCancelTrip, "field 'llCancelTrip' and method 'OnClick'");
    target.llCancelTrip = Utils.castView(view, R.id.llCancelTrip, "field 'llCancelTrip'", LinearLayout.class);
    llCancelTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; OnClick switches on its id to pick the callback.
        target.OnClick(p0);
      }
    });
    target.ivCancelMap = Utils.findRequiredViewAsType(source, R.id.ivCancelMap, "field 'ivCancelMap'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'OnClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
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
    DialogSearchDriver target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any repeat call fails at the check above.
    this.target = null;

    target.tvConfirmingRideLBL = null;
    target.ivCarRide = null;
    target.llCancelTrip = null;
    target.ivCancelMap = null;
    target.btnCancel = null;

    // Removing the listeners stops these views from holding the fragment through their click
    // handlers.
    llCancelTripView.setOnClickListener(null);
    llCancelTripView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
