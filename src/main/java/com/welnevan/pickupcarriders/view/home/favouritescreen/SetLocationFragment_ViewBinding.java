/*
 * Binds the set-location fragment's views from its root view. Three views are only looked up and
 * cast. The like icon, the current-location icon and the apply button also get debounced click
 * listeners, and all of them call the fragment's single OnClick with the tapped view. References
 * to those three clickable views are kept so unbind can detach their listeners. unbind nulls all
 * six view fields and may run only once; a second call throws IllegalStateException.
 */
package com.welnevan.pickupcarriders.view.home.favouritescreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class SetLocationFragment_ViewBinding implements Unbinder {
  private SetLocationFragment target;

  private View ivAddressLikeView;

  private View ivCurrentLocationView;

  private View btnApplyView;

  @UiThread
  public SetLocationFragment_ViewBinding(final SetLocationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the view is missing or has
    // another type. A layout change therefore fails here rather than as a null later on.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.ivLocationType = Utils.findRequiredViewAsType(source, R.id.ivLocationType, "field 'ivLocationType'", ImageView.class);
    target.edtLocationAddress = Utils.findRequiredViewAsType(source, R.id.edtLocationAddress, "field 'edtLocationAddress'", EditText.class);
    // Found as a plain View first, so the same reference can take the click listener and be kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ivAddressLike, "field 'ivAddressLike' and method 'OnClick'");
    target.ivAddressLike = Utils.castView(view, R.id.ivAddressLike, "field 'ivAddressLike'", ImageView.class);
    ivAddressLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCurrentLocation, "field 'ivCurrentLocation' and method 'OnClick'");
    target.ivCurrentLocation = Utils.castView(view, R.id.ivCurrentLocation, "field 'ivCurrentLocation'", ImageView.class);
    ivCurrentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'OnClick'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // All three listeners share the fragment's OnClick and pass the clicked view, whose id shows
    // which one fired.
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
    SetLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind hits the check above.
    this.target = null;

    target.llAddress = null;
    target.ivLocationType = null;
    target.edtLocationAddress = null;
    target.ivAddressLike = null;
    target.ivCurrentLocation = null;
    target.btnApply = null;

    // Listeners are removed through the kept views rather than the fragment's fields, because
    // those fields were just set to null.
    ivAddressLikeView.setOnClickListener(null);
    ivAddressLikeView = null;
    ivCurrentLocationView.setOnClickListener(null);
    ivCurrentLocationView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
