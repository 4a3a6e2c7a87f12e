/*
 * Wires one inflated trip row to an ongoing-trip holder's sixteen view fields and routes two of
 * those views to the holder's click handler. The constructor looks up each view by id. For
 * btnTrackNow and llMainTrip it also keeps the raw view and attaches a debouncing listener that
 * calls the holder's OnClick. ivInfo is bound only as a field, so taps on it start nothing here.
 * unbind clears every field, removes both listeners and throws if called again.
 */
package com.welnevan.pickupcarriders.view.trips.OnGoing;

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

public class OnGoingTripAdapter$OnGoingTripViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  private OnGoingTripAdapter.OnGoingTripViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View btnTrackNowView;

  private View llMainTripView;

  @UiThread
  public OnGoingTripAdapter$OnGoingTripViewHolder_ViewBinding(
      final OnGoingTripAdapter.OnGoingTripViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the row has no view with
    // this id or the view is of another type.
    target.tvBookingIDLBL = Utils.findRequiredViewAsType(source, R.id.tvBookingIDLBL, "field 'tvBookingIDLBL'", TextView.class);
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tvBooking, "field 'tvBooking'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.ivPickDropLine = Utils.findRequiredViewAsType(source, R.id.ivPickDropLine, "field 'ivPickDropLine'", ImageView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tvPickUpAddress, "field 'tvPickUpAddress'", TextView.class);
    target.tvDropoffAddress = Utils.findRequiredViewAsType(source, R.id.tvDropoffAddress, "field 'tvDropoffAddress'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    // Fetched untyped and stored for unbind, then cast for the typed field, so one view reference
    // serves both uses.
    view = Utils.findRequiredView(source, R.id.btnTrackNow, "field 'btnTrackNow' and method 'OnClick'");
    target.btnTrackNow = Utils.castView(view, R.id.btnTrackNow, "field 'btnTrackNow'", Button.class);
    btnTrackNowView = view;
    // Repeated clicks before the main thread's next pass are dropped, so a fast double tap reaches
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llRMConfirm = Utils.findRequiredViewAsType(source, R.id.llRMConfirm, "field 'llRMConfirm'", LinearLayout.class);
    target.tvVehicleRM = Utils.findRequiredViewAsType(source, R.id.tvVehicleRM, "field 'tvVehicleRM'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.llCancelRideEditTime = Utils.findRequiredViewAsType(source, R.id.llCancelRideEditTime, "field 'llCancelRideEditTime'", LinearLayout.class);
    target.btnCancelRide = Utils.findRequiredViewAsType(source, R.id.btnCancelRide, "field 'btnCancelRide'", Button.class);
    target.btnEditPickUPTime = Utils.findRequiredViewAsType(source, R.id.btnEditPickUPTime, "field 'btnEditPickUPTime'", Button.class);
    view = Utils.findRequiredView(source, R.id.llMainTrip, "field 'llMainTrip' and method 'OnClick'");
    target.llMainTrip = Utils.castView(view, R.id.llMainTrip, "field 'llMainTrip'", LinearLayout.class);
    llMainTripView = view;
    // Same handler as btnTrackNow. OnClick tells the two views apart by id.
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
    OnGoingTripAdapter.OnGoingTripViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call hit the check above.
    this.target = null;

    target.tvBookingIDLBL = null;
    target.tvBooking = null;
    target.tvDateTime = null;
    target.llAddress = null;
    target.ivPickDropLine = null;
    target.tvPickUpAddress = null;
    target.tvDropoffAddress = null;
    target.ivInfo = null;
    target.btnTrackNow = null;
    target.llRMConfirm = null;
    target.tvVehicleRM = null;
    target.tvConfirm = null;
    target.llCancelRideEditTime = null;
    target.btnCancelRide = null;
    target.btnEditPickUPTime = null;
    target.llMainTrip = null;

    // Removing the listeners drops their references to the holder.
    btnTrackNowView.setOnClickListener(null);
    btnTrackNowView = null;
    llMainTripView.setOnClickListener(null);
    llMainTripView = null;
  }
}
