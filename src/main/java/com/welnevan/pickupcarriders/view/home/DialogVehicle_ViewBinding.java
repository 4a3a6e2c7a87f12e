/*
 * Connects the views of an inflated dialog layout to the fields of a DialogVehicle and later
 * releases them. The constructor looks up every id in the given root view, casts each view to its
 * field's type and assigns it. It also gives the close icon a click listener that calls the
 * dialog's OnClick. unbind clears the target reference first, then sets every field to null and
 * removes the click listener. After that the dialog no longer holds the views and the views no
 * longer hold the dialog; a second unbind throws.
 */
package com.welnevan.pickupcarriders.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class DialogVehicle_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private DialogVehicle target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View ivCloseView;

  @UiThread
  public DialogVehicle_ViewBinding(DialogVehicle target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from the layout; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has moved past the
    // previous one, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Each lookup throws if the id is absent or the view is not of the requested type, so the
    // layout must contain every one of these ids with matching view classes.
    target.ivVehicle = Utils.findRequiredViewAsType(source, R.id.ivVehicle, "field 'ivVehicle'", ImageView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tvVehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleCapacity = Utils.findRequiredViewAsType(source, R.id.tvVehicleCapacity, "field 'tvVehicleCapacity'", TextView.class);
    target.tvRMLBL = Utils.findRequiredViewAsType(source, R.id.tvRMLBL, "field 'tvRMLBL'", TextView.class);
    target.tvVehicleRM = Utils.findRequiredViewAsType(source, R.id.tvVehicleRM, "field 'tvVehicleRM'", TextView.class);
    target.tvBaseFareLBL = Utils.findRequiredViewAsType(source, R.id.tvBaseFareLBL, "field 'tvBaseFareLBL'", TextView.class);
    target.tvBaseFare = Utils.findRequiredViewAsType(source, R.id.tvBaseFare, "field 'tvBaseFare'", TextView.class);
    target.tvBookingFeeLBL = Utils.findRequiredViewAsType(source, R.id.tvBookingFeeLBL, "field 'tvBookingFeeLBL'", TextView.class);
    target.tvBookingFee = Utils.findRequiredViewAsType(source, R.id.tvBookingFee, "field 'tvBookingFee'", TextView.class);
    target.tvPerKMLBL = Utils.findRequiredViewAsType(source, R.id.tvPerKMLBL, "field 'tvPerKMLBL'", TextView.class);
    target.tvPerKM = Utils.findRequiredViewAsType(source, R.id.tvPerKM, "field 'tvPerKM'", TextView.class);
    target.tvPerMinLBL = Utils.findRequiredViewAsType(source, R.id.tvPerMinLBL, "field 'tvPerMinLBL'", TextView.class);
    target.tvPerMin = Utils.findRequiredViewAsType(source, R.id.tvPerMin, "field 'tvPerMin'", TextView.class);
    target.tvEstimatedChargesLBL = Utils.findRequiredViewAsType(source, R.id.tvEstimatedChargesLBL, "field 'tvEstimatedChargesLBL'", TextView.class);
    target.tvDistanceKM = Utils.findRequiredViewAsType(source, R.id.tvDistanceKM, "field 'tvDistanceKM'", TextView.class);
    target.tvEstimatedCharges = Utils.findRequiredViewAsType(source, R.id.tvEstimatedCharges, "field 'tvEstimatedCharges'", TextView.class);
    target.tvVehicleDescription = Utils.findRequiredViewAsType(source, R.id.tvVehicleDescription, "field 'tvVehicleDescription'", TextView.class);
    target.tvDistanceKMLBL = Utils.findRequiredViewAsType(source, R.id.tvDistanceKMLBL, "field 'tvDistanceKMLBL'", TextView.class);
    target.tvminimunLBL = Utils.findRequiredViewAsType(source, R.id.tvminimunLBL, "field 'tvminimunLBL'", TextView.class);
    target.tvminimumFareKM = Utils.findRequiredViewAsType(source, R.id.tvminimumFareKM, "field 'tvminimumFareKM'", TextView.class);
    target.tvminKMLBL = Utils.findRequiredViewAsType(source, R.id.tvminKMLBL, "field 'tvminKMLBL'", TextView.class);
    target.tvminkmFare = Utils.findRequiredViewAsType(source, R.id.tvminkmFare, "field 'tvminkmFare'", TextView.class);
    target.tvDurationLBL = Utils.findRequiredViewAsType(source, R.id.tvDurationLBL, "field 'tvDurationLBL'", TextView.class);
    target.tvDurationFare = Utils.findRequiredViewAsType(source, R.id.tvDurationFare, "field 'tvDurationFare'", TextView.class);
  }

  /**
   * The target is read and cleared before its fields, so any later call finds null and throws at
   * once.
   */
  @Override
  @CallSuper
  public void unbind() {
    DialogVehicle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivVehicle = null;
    target.tvVehicleType = null;
    target.tvVehicleCapacity = null;
    target.tvRMLBL = null;
    target.tvVehicleRM = null;
    target.tvBaseFareLBL = null;
    target.tvBaseFare = null;
    target.tvBookingFeeLBL = null;
    target.tvBookingFee = null;
    target.tvPerKMLBL = null;
    target.tvPerKM = null;
    target.tvPerMinLBL = null;
    target.tvPerMin = null;
    target.tvEstimatedChargesLBL = null;
    target.tvDistanceKM = null;
    target.tvEstimatedCharges = null;
    target.tvVehicleDescription = null;
    target.tvDistanceKMLBL = null;
    target.tvminimunLBL = null;
    target.tvminimumFareKM = null;
    target.tvminKMLBL = null;
    target.tvminkmFare = null;
    target.tvDurationLBL = null;
    target.tvDurationFare = null;

    // Removing the listener drops the close view's reference to the anonymous class, and through
    // it to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
