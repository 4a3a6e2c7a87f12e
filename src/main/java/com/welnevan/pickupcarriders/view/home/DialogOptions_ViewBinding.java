/*
 * Holds the bindings that ButterKnife.bind creates for DialogOptions. The constructor fills the
 * four view fields and gives the close and Confirm views click listeners that forward to the
 * dialog's OnClick method. unbind clears both the fields and the listeners.
 */
package com.welnevan.pickupcarriders.view.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class DialogOptions_ViewBinding implements Unbinder {
  private DialogOptions target;

  private View ivCloseView;

  /**
   * Held so that unbind can remove the listener from the Confirm view.
   */
  private View btnConfirmView;

  @UiThread
  public DialogOptions_ViewBinding(final DialogOptions target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView, so the layout must provide a matching view.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvOptionsLBL = Utils.findRequiredViewAsType(source, R.id.tvOptionsLBL, "field 'tvOptionsLBL'", TextView.class);
    target.edtNoteToDriver = Utils.findRequiredViewAsType(source, R.id.edtNoteToDriver, "field 'edtNoteToDriver'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'OnClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Debounced like the close listener, so a quick double tap on Confirm calls OnClick only once.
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
    DialogOptions target = this.target;
    // unbind works only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvOptionsLBL = null;
    target.edtNoteToDriver = null;
    target.btnConfirm = null;

    // With the listeners removed, later clicks on these views no longer reach the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
