/*
 * Connects HomePageActivity's annotated fields and click handler to views in its layout, and later
 * undoes that. The one-argument constructor searches from the window's decor view. The
 * two-argument one looks up each view, assigns it to the target field, and wires clicks on
 * llReferFriend and ivCustomerProfile to OnClick. unbind clears the fields and both listeners, and
 * may run only once.
 */
package com.welnevan.pickupcarriders.view.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private HomePageActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can remove their
   * listeners.
   */
  private View llReferFriendView;

  private View ivCustomerProfileView;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // The decor view is the window's root, so any view in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.framMain = Utils.findRequiredViewAsType(source, R.id.framMain, "field 'framMain'", FrameLayout.class);
    target.rlDrawer = Utils.findRequiredViewAsType(source, R.id.rl_drawer, "field 'rlDrawer'", RelativeLayout.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.llCustomerDetails = Utils.findRequiredViewAsType(source, R.id.llCustomerDetails, "field 'llCustomerDetails'", LinearLayout.class);
    target.listDrawer = Utils.findRequiredViewAsType(source, R.id.listDrawer, "field 'listDrawer'", RecyclerView.class);
    target.btnBecomeDriver = Utils.findRequiredViewAsType(source, R.id.btnBecomeDriver, "field 'btnBecomeDriver'", Button.class);
    // This view is both stored in a field and given the click handler, so the lookup message names
    // both.
    view = Utils.findRequiredView(source, R.id.llReferFriend, "field 'llReferFriend' and method 'OnClick'");
    target.llReferFriend = Utils.castView(view, R.id.llReferFriend, "field 'llReferFriend'", LinearLayout.class);
    llReferFriendView = view;
    // DebouncingOnClickListener ignores further clicks until shortly after one is handled, so
    // rapid taps open only one fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvReferFriend = Utils.findRequiredViewAsType(source, R.id.tvReferFriend, "field 'tvReferFriend'", TextView.class);
    target.ivReferFriend = Utils.findRequiredViewAsType(source, R.id.ivReferFriend, "field 'ivReferFriend'", ImageView.class);
    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tvCopyRight, "field 'tvCopyRight'", TextView.class);
    // ivCustomerProfile gets only the click handler; the activity fills its static field itself
    // with findViewById.
    view = Utils.findRequiredView(source, R.id.ivCustomerProfile, "method 'OnClick'");
    ivCustomerProfileView = view;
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
    HomePageActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.toolbar = null;
    target.imgMenu = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.framMain = null;
    target.rlDrawer = null;
    target.llCustomer = null;
    target.llCustomerDetails = null;
    target.listDrawer = null;
    target.btnBecomeDriver = null;
    target.llReferFriend = null;
    target.tvReferFriend = null;
    target.ivReferFriend = null;
    target.tvCopyRight = null;

    // Removing the listeners stops these views from holding a reference to the old activity.
    llReferFriendView.setOnClickListener(null);
    llReferFriendView = null;
    ivCustomerProfileView.setOnClickListener(null);
    ivCustomerProfileView = null;
  }
}
