/*
 * Wires one trip row. It looks up eleven views by id into the holder's fields and fails at once,
 * quoting the field name, if a view is absent or has another type. Clicks on the cancel and
 * edit-time buttons are routed to the holder's single OnClick, which tells the two apart by view
 * id. unbind reverses all of this, and a second call throws IllegalStateException.
 */
package com.welnevan.pickupcarriders.view.trips.Schedule;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class ScheduledTripAdapter$ScheduledTripViewHolder_ViewBinding implements Unbinder {
  private ScheduledTripAdapter.ScheduledTripViewHolder target;

  /**
   * Kept apart from target.btnCancelRide so unbind can still remove the click listener after it
   * has nulled the holder's fields.
   */
  private View btnCancelRideView;

  private View btnEditPickUPTimeView;

  @UiThread
  public ScheduledTripAdapter$ScheduledTripViewHolder_ViewBinding(
      final ScheduledTripAdapter.ScheduledTripViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvBookingIDLBL = Utils.findRequiredViewAsType(source, R.id.tvBookingIDLBL, "field 'tvBookingIDLBL'", TextView.class);
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tvBooking, "field 'tvBooking'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tvPickUpAddress, "field 'tvPickUpAddress'", TextView.class);
    target.tvDropoffAddress = Utils.findRequiredViewAsType(source, R.id.tvDropoffAddress, "field 'tvDropoffAddress'", TextView.class);
    target.llRMConfirm = Utils.findRequiredViewAsType(source, R.id.llRMConfirm, "field 'llRMConfirm'", LinearLayout.class);
    target.tvVehicleRM = Utils.findRequiredViewAsType(source, R.id.tvVehicleRM, "field 'tvVehicleRM'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.llCancelRideEditTime = Utils.findRequiredViewAsType(source, R.id.llCancelRideEditTime, "field 'llCancelRideEditTime'", LinearLayout.class);
    // One lookup serves as both the field and the click source. The description names both the
    // field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btnCancelRide, "field 'btnCancelRide' and method 'OnClick'");
    target.btnCancelRide = Utils.castView(view, R.id.btnCancelRide, "field 'btnCancelRide'", Button.class);
    btnCancelRideView = view;
    // The debouncing listener ignores further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditPickUPTime, "field 'btnEditPickUPTime' and method 'OnClick'");
    target.btnEditPickUPTime = Utils.castView(view, R.id.btnEditPickUPTime, "field 'btnEditPickUPTime'", Button.class);
    btnEditPickUPTimeView = view;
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
    ScheduledTripAdapter.ScheduledTripViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookingIDLBL = null;
    target.tvBooking = null;
    target.tvDateTime = null;
    target.tvPickUpAddress = null;
    target.tvDropoffAddress = null;
    target.llRMConfirm = null;
    target.tvVehicleRM = null;
    target.tvConfirm = null;
    target.llCancelRideEditTime = null;
    target.btnCancelRide = null;
    target.btnEditPickUPTime = null;

    // Listeners are removed so the row's buttons no longer call into a holder whose fields are now
    // null.
    btnCancelRideView.setOnClickListener(null);
    btnCancelRideView = null;
    btnEditPickUPTimeView.setOnClickListener(null);
    btnEditPickUPTimeView = null;
  }
}
