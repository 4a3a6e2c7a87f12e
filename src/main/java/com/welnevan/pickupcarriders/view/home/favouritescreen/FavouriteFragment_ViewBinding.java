/*
 * Connects FavouriteFragment's annotated fields to their views and routes clicks to its OnClick
 * method. The constructor looks up each view by id in source and checks its type; a missing view
 * fails with an exception naming the field. ivAddressLike and llTapMap get listeners that call
 * target.OnClick, and those views are kept so that unbind() can detach the listeners. unbind()
 * nulls every field and listener, and a second call fails.
 */
package com.welnevan.pickupcarriders.view.home.favouritescreen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class FavouriteFragment_ViewBinding implements Unbinder {
  private FavouriteFragment target;

  private View ivAddressLikeView;

  private View llTapMapView;

  @UiThread
  public FavouriteFragment_ViewBinding(final FavouriteFragment target, View source) {
    this.target = target;

    View view;
    target.cardPlaces = Utils.findRequiredViewAsType(source, R.id.cardPlaces, "field 'cardPlaces'", CardView.class);
    target.ivLocationType = Utils.findRequiredViewAsType(source, R.id.ivLocationType, "field 'ivLocationType'", ImageView.class);
    target.edtLocationAddress = Utils.findRequiredViewAsType(source, R.id.edtLocationAddress, "field 'edtLocationAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivAddressLike, "field 'ivAddressLike' and method 'OnClick'");
    target.ivAddressLike = Utils.castView(view, R.id.ivAddressLike, "field 'ivAddressLike'", ImageView.class);
    ivAddressLikeView = view;
    // DebouncingOnClickListener ignores a click that comes right after one already being handled,
    // so a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvFavouritePlaceLBL = Utils.findRequiredViewAsType(source, R.id.tvFavouritePlaceLBL, "field 'tvFavouritePlaceLBL'", TextView.class);
    target.rvFavouritePlace = Utils.findRequiredViewAsType(source, R.id.rvFavouritePlace, "field 'rvFavouritePlace'", RecyclerView.class);
    target.tvRecentPlaceLBL = Utils.findRequiredViewAsType(source, R.id.tvRecentPlaceLBL, "field 'tvRecentPlaceLBL'", TextView.class);
    target.rvRecentPlace = Utils.findRequiredViewAsType(source, R.id.rvRecentPlace, "field 'rvRecentPlace'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llTapMap, "field 'llTapMap' and method 'OnClick'");
    target.llTapMap = Utils.castView(view, R.id.llTapMap, "field 'llTapMap'", LinearLayout.class);
    llTapMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivTapMap = Utils.findRequiredViewAsType(source, R.id.ivTapMap, "field 'ivTapMap'", ImageView.class);
    target.tvTapMapLBL = Utils.findRequiredViewAsType(source, R.id.tvTapMapLBL, "field 'tvTapMapLBL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteFragment target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardPlaces = null;
    target.ivLocationType = null;
    target.edtLocationAddress = null;
    target.ivAddressLike = null;
    target.tvFavouritePlaceLBL = null;
    target.rvFavouritePlace = null;
    target.tvRecentPlaceLBL = null;
    target.rvRecentPlace = null;
    target.llTapMap = null;
    target.ivTapMap = null;
    target.tvTapMapLBL = null;

    // The listeners are removed through the stored views, because the fragment's fields were
    // already nulled above.
    ivAddressLikeView.setOnClickListener(null);
    ivAddressLikeView = null;
    llTapMapView.setOnClickListener(null);
    llTapMapView = null;
  }
}
