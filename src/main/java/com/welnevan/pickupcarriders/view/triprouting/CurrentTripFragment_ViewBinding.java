/*
 * Wires CurrentTripFragment's many view fields to an inflated trip-detail layout and clears them
 * on unbind. The constructor fetches each widget by id under source, type-checks it and assigns it
 * to the fragment. The fragment's fields cover the driver card, vehicle and booking labels, pickup
 * and drop-off addresses, distance, time and two price rows. Six views also receive a debounced
 * click listener, and all of them call the fragment's one OnClick(View), which must branch on the
 * clicked view's id: the bottom sheet container, the panic row, two call icons, the cancel button
 * and the edit-pickup-time button. Those six views are also kept here so unbind can remove their
 * listeners after nulling the fragment's fields. The order is fixed: bind once, then unbind once.
 */
package com.welnevan.pickupcarriders.view.triprouting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CurrentTripFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes any later unbind throw.
   */
  private CurrentTripFragment target;

  /**
   * Each private View field mirrors one clickable fragment field and exists only so unbind can
   * reach the view after the fragment reference to it is gone.
   */
  private View llTripDetailBottomSheetView;

  private View llPanicView;

  private View ivCallView;

  private View btnCancelRideView;

  private View ivCallScheduleView;

  private View btnEditPickUpTimeView;

  /**
   * Must be called on the UI thread. A missing id or a widget of the wrong class throws from the
   * first failing lookup, leaving earlier fields assigned and later ones unset.
   */
  @UiThread
  public CurrentTripFragment_ViewBinding(final CurrentTripFragment target, View source) {
    this.target = target;

    View view;
    target.coordinatorTripDetail = Utils.findRequiredViewAsType(source, R.id.coordinatorTripDetail, "field 'coordinatorTripDetail'", CoordinatorLayout.class);
    // The whole bottom sheet container is clickable, so a tap anywhere on it that no child
    // consumes arrives at OnClick with this container as the view.
    view = Utils.findRequiredView(source, R.id.llTripDetailBottomSheet, "field 'llTripDetailBottomSheet' and method 'OnClick'");
    target.llTripDetailBottomSheet = Utils.castView(view, R.id.llTripDetailBottomSheet, "field 'llTripDetailBottomSheet'", LinearLayout.class);
    llTripDetailBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llBottomTripDetail = Utils.findRequiredViewAsType(source, R.id.llBottomTripDetail, "field 'llBottomTripDetail'", LinearLayout.class);
    target.llDriverDetails = Utils.findRequiredViewAsType(source, R.id.llDriverDetails, "field 'llDriverDetails'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    // The panic row is the click target; tvPanic, bound further down, gets no listener of its own,
    // so taps on the text are handled at the row level.
    view = Utils.findRequiredView(source, R.id.llPanic, "field 'llPanic' and method 'OnClick'");
    target.llPanic = Utils.castView(view, R.id.llPanic, "field 'llPanic'", LinearLayout.class);
    llPanicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llTopTripDetail = Utils.findRequiredViewAsType(source, R.id.llTopTripDetail, "field 'llTopTripDetail'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.ivTopArrow = Utils.findRequiredViewAsType(source, R.id.ivTopArrow, "field 'ivTopArrow'", ImageView.class);
    // Cast to CircleImageView, so the layout must use that class for this id or the cast check
    // throws.
    target.ivDriverProfile = Utils.findRequiredViewAsType(source, R.id.ivDriverProfile, "field 'ivDriverProfile'", CircleImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.ivRatingStar = Utils.findRequiredViewAsType(source, R.id.ivRatingStar, "field 'ivRatingStar'", ImageView.class);
    target.tvRatingCount = Utils.findRequiredViewAsType(source, R.id.tvRatingCount, "field 'tvRatingCount'", TextView.class);
    // The first of two call icons; ivCallSchedule below is a separate view with its own listener,
    // and OnClick receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.ivCall, "field 'ivCall' and method 'OnClick'");
    target.ivCall = Utils.castView(view, R.id.ivCall, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tvVehicleType, "field 'tvVehicleType'", TextView.class);
    target.llRideDetail = Utils.findRequiredViewAsType(source, R.id.llRideDetail, "field 'llRideDetail'", LinearLayout.class);
    target.tvVehicleNumberLBL = Utils.findRequiredViewAsType(source, R.id.tvVehicleNumberLBL, "field 'tvVehicleNumberLBL'", TextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tvVehicleNumber, "field 'tvVehicleNumber'", TextView.class);
    target.tvBookingIDLBL = Utils.findRequiredViewAsType(source, R.id.tvBookingIDLBL, "field 'tvBookingIDLBL'", TextView.class);
    target.tvBookingID = Utils.findRequiredViewAsType(source, R.id.tvBookingID, "field 'tvBookingID'", TextView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tvPickUpAddress, "field 'tvPickUpAddress'", TextView.class);
    target.tvDropoffAddress = Utils.findRequiredViewAsType(source, R.id.tvDropoffAddress, "field 'tvDropoffAddress'", TextView.class);
    target.tvDistanceLBL = Utils.findRequiredViewAsType(source, R.id.tvDistanceLBL, "field 'tvDistanceLBL'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvTimeLBL = Utils.findRequiredViewAsType(source, R.id.tvTimeLBL, "field 'tvTimeLBL'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // Prices come in pairs: tvPriceLBL with tvPriceRM and tvPriceLBLSec with tvPriceRMSec. Only
    // the container llPriceView groups them, and none of them is clickable.
    target.tvPriceLBL = Utils.findRequiredViewAsType(source, R.id.tvPriceLBL, "field 'tvPriceLBL'", TextView.class);
    target.tvPriceRM = Utils.findRequiredViewAsType(source, R.id.tvPriceRM, "field 'tvPriceRM'", TextView.class);
    target.tvPriceLBLSec = Utils.findRequiredViewAsType(source, R.id.tvPriceLBLSec, "field 'tvPriceLBLSec'", TextView.class);
    target.tvPanic = Utils.findRequiredViewAsType(source, R.id.tvPanic, "field 'tvPanic'", TextView.class);
    target.tvPriceRMSec = Utils.findRequiredViewAsType(source, R.id.tvPriceRMSec, "field 'tvPriceRMSec'", TextView.class);
    target.llPriceView = Utils.findRequiredViewAsType(source, R.id.llPriceView, "field 'llPriceView'", LinearLayout.class);
    // Cancelling goes through the same OnClick as every other clickable here; the listener only
    // forwards the view and does not act on the tap itself.
    view = Utils.findRequiredView(source, R.id.btnCancelRide, "field 'btnCancelRide' and method 'OnClick'");
    target.btnCancelRide = Utils.castView(view, R.id.btnCancelRide, "field 'btnCancelRide'", Button.class);
    btnCancelRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivCurveBg = Utils.findRequiredViewAsType(source, R.id.ivCurveBg, "field 'ivCurveBg'", ImageView.class);
    // The second call icon and the edit-pickup-time button are bound last; their position matters
    // only for which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ivCallSchedule, "field 'ivCallSchedule' and method 'OnClick'");
    target.ivCallSchedule = Utils.castView(view, R.id.ivCallSchedule, "field 'ivCallSchedule'", ImageView.class);
    ivCallScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditPickUpTime, "field 'btnEditPickUpTime' and method 'OnClick'");
    target.btnEditPickUpTime = Utils.castView(view, R.id.btnEditPickUpTime, "field 'btnEditPickUpTime'", Button.class);
    btnEditPickUpTimeView = view;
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
    // The target is copied out and the field cleared before anything else, so a second call fails
    // at the null check.
    CurrentTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled so the fragment stops holding the torn-down views.
    target.coordinatorTripDetail = null;
    target.llTripDetailBottomSheet = null;
    target.llBottomTripDetail = null;
    target.llDriverDetails = null;
    target.llTime = null;
    target.llPanic = null;
    target.llTopTripDetail = null;
    target.llAddress = null;
    target.ivTopArrow = null;
    target.ivDriverProfile = null;
    target.tvDriverName = null;
    target.ivRatingStar = null;
    target.tvRatingCount = null;
    target.ivCall = null;
    target.tvVehicleType = null;
    target.llRideDetail = null;
    target.tvVehicleNumberLBL = null;
    target.tvVehicleNumber = null;
    target.tvBookingIDLBL = null;
    target.tvBookingID = null;
    target.tvPickUpAddress = null;
    target.tvDropoffAddress = null;
    target.tvDistanceLBL = null;
    target.tvDistance = null;
    target.tvTimeLBL = null;
    target.tvTime = null;
    target.tvPriceLBL = null;
    target.tvPriceRM = null;
    target.tvPriceLBLSec = null;
    target.tvPanic = null;
    target.tvPriceRMSec = null;
    target.llPriceView = null;
    target.btnCancelRide = null;
    target.ivCurveBg = null;
    target.ivCallSchedule = null;
    target.btnEditPickUpTime = null;

    // The listeners are removed through the stored views in the same six-view set as at bind time;
    // without this, each view would keep a listener pointing at the fragment.
    llTripDetailBottomSheetView.setOnClickListener(null);
    llTripDetailBottomSheetView = null;
    llPanicView.setOnClickListener(null);
    llPanicView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    btnCancelRideView.setOnClickListener(null);
    btnCancelRideView = null;
    ivCallScheduleView.setOnClickListener(null);
    ivCallScheduleView = null;
    btnEditPickUpTimeView.setOnClickListener(null);
    btnEditPickUpTimeView = null;
  }
}
