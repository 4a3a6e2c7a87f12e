/*
 * Wires the home screen's views into HomeFragment's fields and sends taps on seven views to its
 * single OnClick method. The constructor looks up each id in the given root view, keeps its own
 * references to the clickable views, and sets a debouncing listener on each one. unbind must be
 * called once after the view is gone. It clears the fragment's view fields and removes every
 * listener it set, so the views stop pointing back at the fragment.
 */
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
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Kept so unbind can take this view's listener off again, since the fragment has no field for
   * it. The other layout fields below work the same way; the two button fields hold views the
   * fragment also keeps.
   */
  private View llPickUpLocationView;

  private View llDropOffLocationView;

  private View llNoteView;

  private View llPromoCodeView;

  private View llPaymentTypeView;

  private View btnScheduleView;

  private View btnBookNowView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llPickUpLocation, "method 'OnClick'");
    llPickUpLocationView = view;
    // DebouncingOnClickListener drops a further tap that arrives before the previous one has been
    // handled, so a double tap calls OnClick once. Each listener passes the tapped view on, so
    // OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPickUpLocation = Utils.findRequiredViewAsType(source, R.id.tvPickUpLocation, "field 'tvPickUpLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDropOffLocation, "method 'OnClick'");
    llDropOffLocationView = view;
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
    llNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNoteLBL = Utils.findRequiredViewAsType(source, R.id.tvNoteLBL, "field 'tvNoteLBL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPromoCode, "method 'OnClick'");
    llPromoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPromoCodeLBL = Utils.findRequiredViewAsType(source, R.id.tvPromoCodeLBL, "field 'tvPromoCodeLBL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPaymentType, "method 'OnClick'");
    llPaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPaymentTypeLBL = Utils.findRequiredViewAsType(source, R.id.tvPaymentTypeLBL, "field 'tvPaymentTypeLBL'", TextView.class);
    // btnSchedule is both a field and a click source, so it is looked up once and then cast to
    // Button. castView throws if the view with this id is not a Button.
    view = Utils.findRequiredView(source, R.id.btnSchedule, "field 'btnSchedule' and method 'OnClick'");
    target.btnSchedule = Utils.castView(view, R.id.btnSchedule, "field 'btnSchedule'", Button.class);
    btnScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBookNow, "field 'btnBookNow' and method 'OnClick'");
    target.btnBookNow = Utils.castView(view, R.id.btnBookNow, "field 'btnBookNow'", Button.class);
    btnBookNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Call at most once per object; a second call throws IllegalStateException and does not touch
   * the views again.
   */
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

    // Each stored view gets a null listener, so it no longer holds the anonymous listener, which
    // in turn holds the fragment.
    llPickUpLocationView.setOnClickListener(null);
    llPickUpLocationView = null;
    llDropOffLocationView.setOnClickListener(null);
    llDropOffLocationView = null;
    llNoteView.setOnClickListener(null);
    llNoteView = null;
    llPromoCodeView.setOnClickListener(null);
    llPromoCodeView = null;
    llPaymentTypeView.setOnClickListener(null);
    llPaymentTypeView = null;
    btnScheduleView.setOnClickListener(null);
    btnScheduleView = null;
    btnBookNowView.setOnClickListener(null);
    btnBookNowView = null;
  }
}
