/*
 * Connects a MessageDialog's message texts and its two buttons to views found by id inside a
 * source view, and undoes that on unbind. The constructor fills the dialog's fields and routes
 * clicks from both buttons into the dialog's single OnClick, which has to tell them apart by the
 * clicked view. unbind may run only once; it clears those fields and detaches both listeners.
 */
package com.welnevan.pickupcarriders.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class MessageDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MessageDialog target;

  /**
   * The button views are kept only so that unbind can remove the click listeners set on them.
   */
  private View viewBtCancel;

  private View viewBtOk;

  @UiThread
  public MessageDialog_ViewBinding(final MessageDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source view or the view has
    // another type, so a layout mismatch fails at bind time.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvMsgInfo = Utils.findRequiredViewAsType(source, R.id.tvMsgInfo, "field 'tvMsgInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'OnClick'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    viewBtCancel = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOk, "field 'btOk' and method 'OnClick'");
    target.btOk = Utils.castView(view, R.id.btOk, "field 'btOk'", Button.class);
    viewBtOk = view;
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
    MessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvMsgInfo = null;
    target.btCancel = null;
    target.btOk = null;

    // Removing the listener drops the anonymous class that still references the dialog.
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
