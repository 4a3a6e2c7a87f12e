/*
 * Connects DilogSchedule's fields to the views in its layout and routes clicks on four of them to
 * its OnClick method. Each lookup is required and throws if the id is missing from source or has
 * the wrong type, naming the field in the message. The clickable views are also kept here, so that
 * unbind can remove their listeners after it nulls the target's fields.
 */
package com.welnevan.pickupcarriders.view.home;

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

public class DilogSchedule_ViewBinding implements Unbinder {
  private DilogSchedule target;

  /**
   * These four fields exist only for unbind, which detaches the click listener from each view and
   * then drops the reference.
   */
  private View btnConfirmScheduleView;

  private View tvDateDayView;

  private View btnCancelScheduleView;

  private View tvTimeSlotView;

  @UiThread
  public DilogSchedule_ViewBinding(final DilogSchedule target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirmSchedule, "field 'btnConfirmSchedule' and method 'OnClick'");
    target.btnConfirmSchedule = Utils.castView(view, R.id.btnConfirmSchedule, "field 'btnConfirmSchedule'", Button.class);
    btnConfirmScheduleView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateDay, "field 'tvDateDay' and method 'OnClick'");
    target.tvDateDay = Utils.castView(view, R.id.tvDateDay, "field 'tvDateDay'", TextView.class);
    tvDateDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancelSchedule, "field 'btnCancelSchedule' and method 'OnClick'");
    target.btnCancelSchedule = Utils.castView(view, R.id.btnCancelSchedule, "field 'btnCancelSchedule'", Button.class);
    btnCancelScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // llScheduleBottomSheet and tvScheduleRideLBL are bound without a click listener, so unbind
    // only nulls them.
    target.llScheduleBottomSheet = Utils.findRequiredViewAsType(source, R.id.llScheduleBottomSheet, "field 'llScheduleBottomSheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTimeSlot, "field 'tvTimeSlot' and method 'OnClick'");
    target.tvTimeSlot = Utils.castView(view, R.id.tvTimeSlot, "field 'tvTimeSlot'", TextView.class);
    tvTimeSlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvScheduleRideLBL = Utils.findRequiredViewAsType(source, R.id.tvScheduleRideLBL, "field 'tvScheduleRideLBL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DilogSchedule target = this.target;
    // A second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirmSchedule = null;
    target.tvDateDay = null;
    target.btnCancelSchedule = null;
    target.llScheduleBottomSheet = null;
    target.tvTimeSlot = null;
    target.tvScheduleRideLBL = null;

    // Listeners are removed through the views kept in this binding, because the target's fields
    // were already set to null above.
    btnConfirmScheduleView.setOnClickListener(null);
    btnConfirmScheduleView = null;
    tvDateDayView.setOnClickListener(null);
    tvDateDayView = null;
    btnCancelScheduleView.setOnClickListener(null);
    btnCancelScheduleView = null;
    tvTimeSlotView.setOnClickListener(null);
    tvTimeSlotView = null;
  }
}
