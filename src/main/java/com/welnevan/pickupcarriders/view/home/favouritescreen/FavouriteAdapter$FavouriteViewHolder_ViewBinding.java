/*
 * Butter Knife view binding for FavouriteAdapter.FavouriteViewHolder. It looks up the row's five
 * required children by id, casts them into the holder's fields and sends clicks on the row body
 * and on the delete icon to the holder's OnClick. It keeps those two clickable views so that
 * unbind can clear their listeners after it has nulled the holder's fields, and it throws if
 * unbind is called a second time.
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

public class FavouriteAdapter$FavouriteViewHolder_ViewBinding implements Unbinder {
  private FavouriteAdapter.FavouriteViewHolder target;

  private View llMainView;

  private View ivDeleteView;

  @UiThread
  public FavouriteAdapter$FavouriteViewHolder_ViewBinding(
      FavouriteAdapter.FavouriteViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw; the string only describes the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.llMain, "field 'llMain' and method 'OnClick'");
    target.llMain = Utils.castView(view, R.id.llMain, "field 'llMain'", LinearLayout.class);
    llMainView = view;
    // Debouncing drops repeat taps until the current click has finished, so a quick double tap on
    // a row reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.ivHeart, "field 'ivHeart'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressDescrition = Utils.findRequiredViewAsType(source, R.id.tvAddressDescrition, "field 'tvAddressDescrition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'OnClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // Same debounced routing for the delete icon, so a double tap does not ask the listener to
    // delete twice.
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
    FavouriteAdapter.FavouriteViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivHeart = null;
    target.tvAddress = null;
    target.tvAddressDescrition = null;
    target.ivDelete = null;

    // Listeners are detached so the row views stop referencing the holder once the binding is
    // released.
    llMainView.setOnClickListener(null);
    llMainView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
