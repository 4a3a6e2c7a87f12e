/*
 * Finds the RecyclerView rvOnGoing in the fragment's view and stores it in the fragment. unbind
 * clears that field and throws if it is called a second time.
 */
package com.welnevan.pickupcarriders.view.trips.OnGoing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class OnGoingFragment_ViewBinding implements Unbinder {
  private OnGoingFragment target;

  @UiThread
  public OnGoingFragment_ViewBinding(OnGoingFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no RecyclerView with this id.
    target.rvOnGoing = Utils.findRequiredViewAsType(source, R.id.rvOnGoing, "field 'rvOnGoing'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnGoingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOnGoing = null;
  }
}
