/*
 * Holds the bindings that ButterKnife.bind creates for DialogAddPrmoCode. The constructor fills
 * all six view fields. For the close, Cancel and Apply views it also keeps a reference and sets a
 * click listener that forwards to the dialog's OnClick method. unbind reverses both steps: it
 * nulls the fields and removes the listeners.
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

public class DialogAddPrmoCode_ViewBinding implements Unbinder {
  private DialogAddPrmoCode target;

  /**
   * Kept only so that unbind can remove the listener from this same view.
   */
  private View ivCloseView;

  private View tvCancelView;

  private View btnApplyView;

  @UiThread
  public DialogAddPrmoCode_ViewBinding(final DialogAddPrmoCode target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // re-enables them, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and OnClick chooses what to do by switching on its id.
        target.OnClick(p0);
      }
    });
    target.ivPromoCode = Utils.findRequiredViewAsType(source, R.id.ivPromoCode, "field 'ivPromoCode'", ImageView.class);
    target.tvAddPromoCodeLBL = Utils.findRequiredViewAsType(source, R.id.tvAddPromoCodeLBL, "field 'tvAddPromoCodeLBL'", TextView.class);
    target.edtPromoCode = Utils.findRequiredViewAsType(source, R.id.edtPromoCode, "field 'edtPromoCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'OnClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'OnClick'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyView = view;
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
    DialogAddPrmoCode target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivPromoCode = null;
    target.tvAddPromoCodeLBL = null;
    target.edtPromoCode = null;
    target.tvCancel = null;
    target.btnApply = null;

    // Removing the listeners means that later clicks on these views no longer call into the
    // dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
