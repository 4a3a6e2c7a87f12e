package com.welnevan.pickupcarriders.view.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

/**
 * Binds HomeFragment's views and click handlers from fragment_home. Every id must be present with
 * the declared type, or the constructor throws.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view7f0901b1;

  private View view7f0901b2;

  private View view7f0901b3;

  private View view7f0901b4;

  private View view7f0901b5;

  private View view7f090091;

  private View view7f090092;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llPickUpLocation, "method 'OnClick'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPickUpLocation = Utils.findRequiredViewAsType(source, R.id.tvPickUpLocation, "field 'tvPickUpLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDropOffLocation, "method 'OnClick'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvDropOffLocation = Utils.findRequiredViewAsType(source, R.id.tvDropOffLocation, "field 'tvDropOffLocation'", TextView.class);
    target.tvChooseVehicleLBL = Utils.findRequiredViewAsType(source, R.id.tvChooseVehicleLBL, "field 'tvChooseVehicleLBL'", TextView.class);
    target.rvVehicle = Utils.findRequiredViewAsType(source, R.id.rvVehicle, "field 'rvVehicle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llNote, "method 'OnClick'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNoteLBL = Utils.findRequiredViewAsType(source, R.id.tvNoteLBL, "field 'tvNoteLBL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPromoCode, "method 'OnClick'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPromoCodeLBL = Utils.findRequiredViewAsType(source, R.id.tvPromoCodeLBL, "field 'tvPromoCodeLBL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPaymentType, "method 'OnClick'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPaymentTypeLBL = Utils.findRequiredViewAsType(source, R.id.tvPaymentTypeLBL, "field 'tvPaymentTypeLBL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSchedule, "field 'btnSchedule' and method 'OnClick'");
    target.btnSchedule = Utils.castView(view, R.id.btnSchedule, "field 'btnSchedule'", Button.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBookNow, "field 'btnBookNow' and method 'OnClick'");
    target.btnBookNow = Utils.castView(view, R.id.btnBookNow, "field 'btnBookNow'", Button.class);
    view7f090092 = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickUpLocation = null;
    target.tvDropOffLocation = null;
    target.tvChooseVehicleLBL = null;
    target.rvVehicle = null;
    target.tvNoteLBL = null;
    target.tvPromoCodeLBL = null;
    target.tvPaymentTypeLBL = null;
    target.btnSchedule = null;
    target.btnBookNow = null;

    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
