/*
 * Butter Knife view binding for VehicleAdapter.VehicleViewHolder. The constructor finds each
 * required child of the item view by id, casts it to the field's type, stores it in the holder and
 * routes clicks on llMain and ivVehicleRM to the holder's OnClick. The two clickable views are
 * also kept here so that unbind can detach their listeners after it has nulled the holder's
 * fields. unbind may run only once per binding.
 */
package com.welnevan.pickupcarriders.view.home;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class VehicleAdapter$VehicleViewHolder_ViewBinding implements Unbinder {
  private VehicleAdapter.VehicleViewHolder target;

  private View llMainView;

  private View ivVehicleRMView;

  @UiThread
  public VehicleAdapter$VehicleViewHolder_ViewBinding(VehicleAdapter.VehicleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the row layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.llMain, "field 'llMain' and method 'OnClick'");
    target.llMain = Utils.castView(view, R.id.llMain, "field 'llMain'", LinearLayout.class);
    llMainView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // its reset has run on the main thread, so a double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivVehicle = Utils.findRequiredViewAsType(source, R.id.ivVehicle, "field 'ivVehicle'", CircleImageView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tvVehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleRM = Utils.findRequiredViewAsType(source, R.id.tvVehicleRM, "field 'tvVehicleRM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivVehicleRM, "field 'ivVehicleRM' and method 'OnClick'");
    target.ivVehicleRM = Utils.castView(view, R.id.ivVehicleRM, "field 'ivVehicleRM'", ImageView.class);
    ivVehicleRMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSeatCapacity = Utils.findRequiredViewAsType(source, R.id.tvSeatCapacity, "field 'tvSeatCapacity'", TextView.class);
    target.tvEstimatedTime = Utils.findRequiredViewAsType(source, R.id.tvEstimatedTime, "field 'tvEstimatedTime'", TextView.class);
    // Bound as a plain View, so no cast is made.
    target.ViewDivider = Utils.findRequiredView(source, R.id.ViewDivider, "field 'ViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAdapter.VehicleViewHolder target = this.target;
    // A second unbind fails here instead of silently working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivVehicle = null;
    target.tvVehicleType = null;
    target.tvVehicleRM = null;
    target.ivVehicleRM = null;
    target.tvSeatCapacity = null;
    target.tvEstimatedTime = null;
    target.ViewDivider = null;

    // Removing the listeners stops the views from keeping the holder reachable through the
    // anonymous listeners once the binding is cleared.
    llMainView.setOnClickListener(null);
    llMainView = null;
    ivVehicleRMView.setOnClickListener(null);
    ivVehicleRMView = null;
  }
}
