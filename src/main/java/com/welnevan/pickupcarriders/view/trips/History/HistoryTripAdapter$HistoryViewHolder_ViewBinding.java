/*
 * Wires one inflated trip row to a history holder's sixteen view fields and routes three of those
 * views to the holder's click handler. The constructor looks up each view by id. For ivInfo,
 * tvConfirm and llMainTrip it also keeps the raw view and attaches a debouncing listener that
 * calls the holder's OnClick. unbind clears every field and removes those listeners, and it may
 * succeed only once per binding.
 */
package com.welnevan.pickupcarriders.view.trips.History;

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

public class HistoryTripAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings were already released.
   */
  private HistoryTripAdapter.HistoryViewHolder target;

  /**
   * Raw clickable views, kept only so unbind can remove the listeners set on them.
   */
  private View ivInfoView;

  private View tvConfirmView;

  private View llMainTripView;

  @UiThread
  public HistoryTripAdapter$HistoryViewHolder_ViewBinding(
      final HistoryTripAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the row has no view with
    // this id or the view is of another type. A layout change that drops or retypes a view
    // therefore fails here, when the row is built.
    target.tvBookingIDLBL = Utils.findRequiredViewAsType(source, R.id.tvBookingIDLBL, "field 'tvBookingIDLBL'", TextView.class);
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tvBooking, "field 'tvBooking'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.ivPickDropLine = Utils.findRequiredViewAsType(source, R.id.ivPickDropLine, "field 'ivPickDropLine'", ImageView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tvPickUpAddress, "field 'tvPickUpAddress'", TextView.class);
    target.tvDropoffAddress = Utils.findRequiredViewAsType(source, R.id.tvDropoffAddress, "field 'tvDropoffAddress'", TextView.class);
    // Fetched untyped first so one reference can be kept for unbind, then cast for the holder's
    // typed field.
    view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'OnClick'");
    target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    ivInfoView = view;
    // Further clicks that arrive before the main thread's next pass are dropped, so a fast double
    // tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.btnTrackNow = Utils.findRequiredViewAsType(source, R.id.btnTrackNow, "field 'btnTrackNow'", Button.class);
    target.llRMConfirm = Utils.findRequiredViewAsType(source, R.id.llRMConfirm, "field 'llRMConfirm'", LinearLayout.class);
    target.tvVehicleRM = Utils.findRequiredViewAsType(source, R.id.tvVehicleRM, "field 'tvVehicleRM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'OnClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Same handler as ivInfo. OnClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llCancelRideEditTime = Utils.findRequiredViewAsType(source, R.id.llCancelRideEditTime, "field 'llCancelRideEditTime'", LinearLayout.class);
    target.btnCancelRide = Utils.findRequiredViewAsType(source, R.id.btnCancelRide, "field 'btnCancelRide'", Button.class);
    target.btnEditPickUPTime = Utils.findRequiredViewAsType(source, R.id.btnEditPickUPTime, "field 'btnEditPickUPTime'", Button.class);
    view = Utils.findRequiredView(source, R.id.llMainTrip, "field 'llMainTrip' and method 'OnClick'");
    target.llMainTrip = Utils.castView(view, R.id.llMainTrip, "field 'llMainTrip'", LinearLayout.class);
    llMainTripView = view;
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
    HistoryTripAdapter.HistoryViewHolder target = this.target;
    // Reading and nulling target first makes a repeat call fail fast instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the anonymous classes' references to the holder, so a view that
    // outlives it does not keep it reachable.
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llMainTripView.setOnClickListener(null);
    llMainTripView = null;
  }
}
