/*
 * Binds a DialogRatingDriver to the views of its layout and releases them again. Eight views are
 * looked up by id, cast and stored on the dialog. The close icon and submit button also get
 * debounced listeners that call the dialog's OnClick with the tapped view. Those two views are
 * kept here so unbind, after clearing the dialog's view fields, can still remove the listeners; a
 * second unbind throws.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.welnevan.pickupcarriders.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogRatingDriver_ViewBinding implements Unbinder {
  private DialogRatingDriver target;

  /**
   * Held only for unbind, which needs these view objects after the dialog's own fields have been
   * set to null.
   */
  private View ivCloseClickView;

  private View btnSubmitClickView;

  @UiThread
  public DialogRatingDriver_ViewBinding(final DialogRatingDriver target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so one reference can be both cast into ivClose and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // Both listeners call the same dialog method, which tells close from submit by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType fails if the layout declares a different view class under these ids,
    // including the CircleImageView and SimpleRatingBar types.
    target.ivDriverProfilePhoto = Utils.findRequiredViewAsType(source, R.id.ivDriverProfilePhoto, "field 'ivDriverProfilePhoto'", CircleImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverLBL = Utils.findRequiredViewAsType(source, R.id.tvDriverLBL, "field 'tvDriverLBL'", TextView.class);
    target.tvRateUsLBL = Utils.findRequiredViewAsType(source, R.id.tvRateUsLBL, "field 'tvRateUsLBL'", TextView.class);
    target.ratingbarDriver = Utils.findRequiredViewAsType(source, R.id.ratingbarDriver, "field 'ratingbarDriver'", SimpleRatingBar.class);
    target.edtYourFeedback = Utils.findRequiredViewAsType(source, R.id.edtYourFeedback, "field 'edtYourFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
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
    DialogRatingDriver target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivDriverProfilePhoto = null;
    target.tvDriverName = null;
    target.tvDriverLBL = null;
    target.tvRateUsLBL = null;
    target.ratingbarDriver = null;
    target.edtYourFeedback = null;
    target.btnSubmit = null;

    // Once the listeners are detached, later taps on these views no longer reach the dialog.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
