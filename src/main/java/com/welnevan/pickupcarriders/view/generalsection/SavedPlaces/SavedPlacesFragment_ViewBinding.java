/*
 * Connects SavedPlacesFragment's view fields to views found in an inflated layout, and sends taps
 * on five of those views to the fragment's single OnClick(View) method. The constructor looks up
 * every view by id and casts it to the field's type. For each clickable view it also keeps its own
 * reference, so unbind() can later detach that view's listener. unbind() reverses the work: it
 * nulls the fragment's fields, removes the listeners, and may run only once per binding.
 */
package com.welnevan.pickupcarriders.view.generalsection.SavedPlaces;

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

public class SavedPlacesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private SavedPlacesFragment target;

  /**
   * Clickable views are held here apart from the fragment's fields. unbind() nulls those fields
   * before it removes the listeners, and it still needs each view at that point.
   */
  private View txt_DeleteWorkView;

  private View txt_DeleteHomeView;

  private View txt_AddMoewAddView;

  private View ll_add_address_homeView;

  private View ll_add_address_workView;

  /**
   * Must run on the main thread. Each required lookup throws if source lacks the id or if the view
   * has a different type, so the layout and the field types have to agree.
   */
  @UiThread
  public SavedPlacesFragment_ViewBinding(final SavedPlacesFragment target, View source) {
    this.target = target;

    View view;
    target.tvSavedPlaces = Utils.findRequiredViewAsType(source, R.id.tvSavedPlaces, "field 'tvSavedPlaces'", TextView.class);
    target.txt_lblFavourite = Utils.findRequiredViewAsType(source, R.id.txt_lblFavourite, "field 'txt_lblFavourite'", TextView.class);
    target.txt_lblHome = Utils.findRequiredViewAsType(source, R.id.txt_lblHome, "field 'txt_lblHome'", TextView.class);
    // Clickable views take two steps, an untyped lookup and then a cast, so the same View object
    // can both fill the field and receive a listener.
    view = Utils.findRequiredView(source, R.id.txt_DeleteHome, "field 'txt_DeleteHome' and method 'OnClick'");
    target.txt_DeleteHome = Utils.castView(view, R.id.txt_DeleteHome, "field 'txt_DeleteHome'", TextView.class);
    txt_DeleteHomeView = view;
    // All five listeners call the same OnClick, so the fragment must tell the views apart by id.
    // ButterKnife's debouncing base class drops a click that arrives before the re-enable from the
    // previous click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_DeleteWork, "field 'txt_DeleteWork' and method 'OnClick'");
    target.txt_DeleteWork = Utils.castView(view, R.id.txt_DeleteWork, "field 'txt_DeleteWork'", TextView.class);
    txt_DeleteWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.txt_Home = Utils.findRequiredViewAsType(source, R.id.txt_Home, "field 'txt_Home'", TextView.class);
    target.txt_lblWork = Utils.findRequiredViewAsType(source, R.id.txt_lblWork, "field 'txt_lblWork'", TextView.class);
    target.txt_Work = Utils.findRequiredViewAsType(source, R.id.txt_Work, "field 'txt_Work'", TextView.class);
    target.txt_lbl_more_place = Utils.findRequiredViewAsType(source, R.id.txt_lbl_more_place, "field 'txt_lbl_more_place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_AddMoewAdd, "field 'txt_AddMoewAdd' and method 'OnClick'");
    target.txt_AddMoewAdd = Utils.castView(view, R.id.txt_AddMoewAdd, "field 'txt_AddMoewAdd'", TextView.class);
    txt_AddMoewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_address_home, "field 'll_add_address_home' and method 'OnClick'");
    target.ll_add_address_home = Utils.castView(view, R.id.ll_add_address_home, "field 'll_add_address_home'", LinearLayout.class);
    ll_add_address_homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_address_work, "field 'll_add_address_work' and method 'OnClick'");
    target.ll_add_address_work = Utils.castView(view, R.id.ll_add_address_work, "field 'll_add_address_work'", LinearLayout.class);
    ll_add_address_workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rv_User_Address = Utils.findRequiredViewAsType(source, R.id.rv_User_Address, "field 'rv_User_Address'", RecyclerView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call has already cleared
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SavedPlacesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeat call fails at the check above instead of
    // repeating the clean-up.
    this.target = null;

    target.tvSavedPlaces = null;
    target.txt_lblFavourite = null;
    target.txt_lblHome = null;
    target.txt_DeleteHome = null;
    target.txt_DeleteWork = null;
    target.txt_Home = null;
    target.txt_lblWork = null;
    target.txt_Work = null;
    target.txt_lbl_more_place = null;
    target.txt_AddMoewAdd = null;
    target.ll_add_address_home = null;
    target.ll_add_address_work = null;
    target.rv_User_Address = null;

    // Each anonymous listener holds target. Removing it means a view that outlives this binding no
    // longer keeps the fragment reachable.
    txt_DeleteHomeView.setOnClickListener(null);
    txt_DeleteHomeView = null;
    txt_DeleteWorkView.setOnClickListener(null);
    txt_DeleteWorkView = null;
    txt_AddMoewAddView.setOnClickListener(null);
    txt_AddMoewAddView = null;
    ll_add_address_homeView.setOnClickListener(null);
    ll_add_address_homeView = null;
    ll_add_address_workView.setOnClickListener(null);
    ll_add_address_workView = null;
  }
}
