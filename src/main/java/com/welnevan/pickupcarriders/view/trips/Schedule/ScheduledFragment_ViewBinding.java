/*
 * Fills ScheduledFragment's two view fields from its inflated layout by id and clears them again.
 * Each lookup fails at once, quoting the field name, if the view is missing or has another type.
 * unbind nulls both fields and throws IllegalStateException if it is called a second time.
 */
package com.welnevan.pickupcarriders.view.trips.Schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class ScheduledFragment_ViewBinding implements Unbinder {
  private ScheduledFragment target;

  @UiThread
  public ScheduledFragment_ViewBinding(ScheduledFragment target, View source) {
    this.target = target;

    target.rvScheduled = Utils.findRequiredViewAsType(source, R.id.rvScheduled, "field 'rvScheduled'", RecyclerView.class);
    target.tvNoScheduledTrip = Utils.findRequiredViewAsType(source, R.id.tvNoScheduledTrip, "field 'tvNoScheduledTrip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduledFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScheduled = null;
    target.tvNoScheduledTrip = null;
  }
}
