/*
 * Wires a notification row's views into its holder and later detaches them. The constructor looks
 * up each required view by id in the row and stores it in the matching holder field; unbind nulls
 * those fields again so the row views can be released, and it can run only once per binding.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationAdapter$NotificationViewHolder_ViewBinding(NotificationAdapter.NotificationViewHolder target,
      View source) {
    this.target = target;

    target.llMainNotifications = Utils.findRequiredViewAsType(source, R.id.llMainNotifications, "field 'llMainNotifications'", LinearLayout.class);
    target.tvNotificationsTitle = Utils.findRequiredViewAsType(source, R.id.tvNotificationsTitle, "field 'tvNotificationsTitle'", TextView.class);
    target.tvNotificationsDec = Utils.findRequiredViewAsType(source, R.id.tvNotificationsDec, "field 'tvNotificationsDec'", TextView.class);
    // Looked up as a plain View with no type cast, since the row code only changes its visibility.
    target.ViewDivider = Utils.findRequiredView(source, R.id.ViewDivider, "field 'ViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainNotifications = null;
    target.tvNotificationsTitle = null;
    target.tvNotificationsDec = null;
    target.ViewDivider = null;
  }
}
