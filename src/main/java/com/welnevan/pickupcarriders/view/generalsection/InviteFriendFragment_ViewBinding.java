/*
 * Binds the invite-friends layout's views into the fragment's fields, failing fast when an id is
 * missing or of the wrong type, and wires a click listener on the invite button that forwards to
 * the fragment's OnClick. unbind clears every field and that listener and may run only once.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class InviteFriendFragment_ViewBinding implements Unbinder {
  private InviteFriendFragment target;

  /**
   * Kept so unbind can detach the button's listener after target.btnInvite is cleared.
   */
  private View btnInviteView;

  @UiThread
  public InviteFriendFragment_ViewBinding(final InviteFriendFragment target, View source) {
    this.target = target;

    // view is used only for the button, the one bound view that also needs a listener.
    View view;
    target.ivInviteBack = Utils.findRequiredViewAsType(source, R.id.ivInviteBack, "field 'ivInviteBack'", ImageView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    target.llInviteFriends = Utils.findRequiredViewAsType(source, R.id.llInviteFriends, "field 'llInviteFriends'", LinearLayout.class);
    target.tvInviteFriendsLBL = Utils.findRequiredViewAsType(source, R.id.tvInviteFriendsLBL, "field 'tvInviteFriendsLBL'", TextView.class);
    target.tvInviteFriendNotw1 = Utils.findRequiredViewAsType(source, R.id.tvInviteFriendNotw1, "field 'tvInviteFriendNotw1'", TextView.class);
    target.tvInviteFriendNotw2 = Utils.findRequiredViewAsType(source, R.id.tvInviteFriendNotw2, "field 'tvInviteFriendNotw2'", TextView.class);
    target.rvInviteFriends = Utils.findRequiredViewAsType(source, R.id.rvInviteFriends, "field 'rvInviteFriends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'OnClick'");
    target.btnInvite = Utils.castView(view, R.id.btnInvite, "field 'btnInvite'", Button.class);
    btnInviteView = view;
    // The listener captures target, so the fragment stays reachable until unbind removes it.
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
    InviteFriendFragment target = this.target;
    // After the first call target is null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInviteBack = null;
    target.tvInviteCode = null;
    target.llInviteFriends = null;
    target.tvInviteFriendsLBL = null;
    target.tvInviteFriendNotw1 = null;
    target.tvInviteFriendNotw2 = null;
    target.rvInviteFriends = null;
    target.btnInvite = null;

    // Detaching drops the reference this binding's listener holds to the fragment.
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
  }
}
