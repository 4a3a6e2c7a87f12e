/*
 * Wires one recent-place row. The constructor finds the row's container, icon and address views in
 * the inflated source view and stores them on the holder. It also sends taps on the container to
 * the holder's OnClick through a debouncing listener. unbind runs after construction and clears
 * those fields and the click listener; a second call throws.
 */
package com.welnevan.pickupcarriders.view.home.favouritescreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class RecentPlaceAdapter$RecentPlaceViewHolder_ViewBinding implements Unbinder {
  private RecentPlaceAdapter.RecentPlaceViewHolder target;

  private View llMainView;

  @UiThread
  public RecentPlaceAdapter$RecentPlaceViewHolder_ViewBinding(
      final RecentPlaceAdapter.RecentPlaceViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if llMain is missing from the row layout. Its message names both the
    // field and the click method that depend on that view.
    view = Utils.findRequiredView(source, R.id.llMain, "field 'llMain' and method 'OnClick'");
    target.llMain = Utils.castView(view, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // Kept so unbind can remove the click listener after the holder's own field has been set to
    // null.
    llMainView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reports the row only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivRecent = Utils.findRequiredViewAsType(source, R.id.ivRecent, "field 'ivRecent'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentPlaceAdapter.RecentPlaceViewHolder target = this.target;
    // Copying the target to a local and nulling the field first makes a repeated unbind fail here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivRecent = null;
    target.tvAddress = null;

    llMainView.setOnClickListener(null);
    llMainView = null;
  }
}
