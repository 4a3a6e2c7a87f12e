/*
 * Assigns BookingFragment's tab strip and pager from the root view, throwing if either id is
 * missing, and sets both fields back to null on unbind.
 */
package com.welnevan.pickupcarriders.view.trips;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welnevan.pickupcarriders.R;

public class BookingFragment_ViewBinding implements Unbinder {
  private BookingFragment target;

  @UiThread
  public BookingFragment_ViewBinding(BookingFragment target, View source) {
    this.target = target;

    target.tabBookings = Utils.findRequiredViewAsType(source, R.id.tabBookings, "field 'tabBookings'", TabLayout.class);
    target.pagerBookings = Utils.findRequiredViewAsType(source, R.id.pagerBookings, "field 'pagerBookings'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingFragment target = this.target;
    // unbind may run only once. The target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBookings = null;
    target.pagerBookings = null;
  }
}
