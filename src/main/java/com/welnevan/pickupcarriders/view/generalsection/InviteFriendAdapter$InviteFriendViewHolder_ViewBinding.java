/*
 * Binds a friend row's image and tick views into the view holder and forwards taps on the image to
 * the holder's OnClick; unbind clears both fields and the listener, and can run only once.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.widgets.RoundRectCornerImageView;

public class InviteFriendAdapter$InviteFriendViewHolder_ViewBinding implements Unbinder {
  private InviteFriendAdapter.InviteFriendViewHolder target;

  /**
   * Holds the tapped image view so unbind can remove its listener after the field is nulled.
   */
  private View ivFriendImageView;

  @UiThread
  public InviteFriendAdapter$InviteFriendViewHolder_ViewBinding(
      final InviteFriendAdapter.InviteFriendViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivFriendImage, "field 'ivFriendImage' and method 'OnClick'");
    target.ivFriendImage = Utils.castView(view, R.id.ivFriendImage, "field 'ivFriendImage'", RoundRectCornerImageView.class);
    ivFriendImageView = view;
    // Only the image gets a listener; taps on the tick view are not forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivTickInviteFriend = Utils.findRequiredViewAsType(source, R.id.ivTickInviteFriend, "field 'ivTickInviteFriend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendAdapter.InviteFriendViewHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFriendImage = null;
    target.ivTickInviteFriend = null;

    ivFriendImageView.setOnClickListener(null);
    ivFriendImageView = null;
  }
}
