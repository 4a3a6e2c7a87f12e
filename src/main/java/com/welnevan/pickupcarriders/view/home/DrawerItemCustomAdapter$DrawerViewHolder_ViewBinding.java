/*
 * Binds one drawer row to a DrawerViewHolder: it fills the holder's icon and title fields and
 * sends taps on the row to the holder's OnClick. unbind clears those fields and the listener, and
 * calling it a second time throws.
 */
package com.welnevan.pickupcarriders.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

/**
 * Connects DrawerViewHolder's fields to the views of one drawer row. Taps on llDrawerRow go to
 * OnClick.
 */
public class DrawerItemCustomAdapter$DrawerViewHolder_ViewBinding implements Unbinder {
  private DrawerItemCustomAdapter.DrawerViewHolder target;

  private View llDrawerRowView;

  @UiThread
  public DrawerItemCustomAdapter$DrawerViewHolder_ViewBinding(final DrawerItemCustomAdapter.DrawerViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the row layout has no llDrawerRow, and the text names the
    // missing binding in that error.
    view = Utils.findRequiredView(source, R.id.llDrawerRow, "method 'OnClick'");
    llDrawerRowView = view;
    // The debouncing listener ignores repeated taps that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivDrawerIcon = Utils.findRequiredViewAsType(source, R.id.ivDrawerIcon, "field 'ivDrawerIcon'", ImageView.class);
    target.tvDrawerTitle = Utils.findRequiredViewAsType(source, R.id.tvDrawerTitle, "field 'tvDrawerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerItemCustomAdapter.DrawerViewHolder target = this.target;
    // A null target means the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDrawerIcon = null;
    target.tvDrawerTitle = null;

    llDrawerRowView.setOnClickListener(null);
    llDrawerRowView = null;
  }
}
