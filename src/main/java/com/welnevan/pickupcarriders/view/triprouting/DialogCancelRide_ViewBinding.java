/*
 * Binds DialogCancelRide's annotated fields to its inflated layout and connects two taps to its
 * OnClick method. The close icon and the confirm button get debounced click listeners that pass
 * the tapped view to the dialog, which selects the listener callback by id. The other icon and the
 * two texts are only looked up and assigned. unbind clears the dialog's fields and detaches both
 * listeners, and it may run only once.
 */
package com.welnevan.pickupcarriders.view.triprouting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class DialogCancelRide_ViewBinding implements Unbinder {
  private DialogCancelRide target;

  private View ivCloseView;

  private View btnYesCancelView;

  @UiThread
  public DialogCancelRide_ViewBinding(final DialogCancelRide target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ivCloseRide is assigned without a listener, so taps on it do nothing through this binding.
    target.ivCloseRide = Utils.findRequiredViewAsType(source, R.id.ivCloseRide, "field 'ivCloseRide'", ImageView.class);
    target.tvCancelTripLBL = Utils.findRequiredViewAsType(source, R.id.tvCancelTripLBL, "field 'tvCancelTripLBL'", TextView.class);
    target.tvReallyCancelTripLBL = Utils.findRequiredViewAsType(source, R.id.tvReallyCancelTripLBL, "field 'tvReallyCancelTripLBL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnYesCancel, "field 'btnYesCancel' and method 'OnClick'");
    target.btnYesCancel = Utils.castView(view, R.id.btnYesCancel, "field 'btnYesCancel'", Button.class);
    btnYesCancelView = view;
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
    // Clearing the target first makes a repeated unbind throw rather than repeat the work.
    DialogCancelRide target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivCloseRide = null;
    target.tvCancelTripLBL = null;
    target.tvReallyCancelTripLBL = null;
    target.btnYesCancel = null;

    // The stored views are used because the dialog's fields were already nulled; removing the
    // listeners drops their references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnYesCancelView.setOnClickListener(null);
    btnYesCancelView = null;
  }
}
