/*
 * Binds HistoryFragment's list, empty-state text, date text and date row. Each is a required
 * lookup that throws if its id is missing. Clicks on the date row go to OnClick through a
 * debouncing listener that drops rapid repeat clicks. unbind sets the fields back to null, removes
 * the click listener, and may run only once.
 */
package com.welnevan.pickupcarriders.view.trips.History;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Kept so unbind can remove the click listener from the date row.
   */
  private View llDateView;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.tvNoTripHistory = Utils.findRequiredViewAsType(source, R.id.tvNoTripHistory, "field 'tvNoTripHistory'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    // The description names both the field and the method, so a missing id reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'OnClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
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
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.rvHistory = null;
    target.tvNoTripHistory = null;
    target.txtDate = null;
    target.llDate = null;

    // Removing the listener stops the row from holding the fragment after unbind.
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
