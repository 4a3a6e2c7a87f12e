/*
 * Fills the view fields of one FAQ topic row holder from the row layout and attaches a click
 * listener to the row container that calls the holder's OnClick(View). unbind() clears those
 * fields and that listener, and throws if called a second time.
 */
package com.welnevan.pickupcarriders.view.generalsection.helpcenter;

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

public class FaqAdapter$FaqViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.FaqViewHolder target;

  /**
   * Kept so unbind() can still detach the listener after target.llmain has been nulled.
   */
  private View llmainView;

  @UiThread
  public FaqAdapter$FaqViewHolder_ViewBinding(final FaqAdapter.FaqViewHolder target, View source) {
    this.target = target;

    View view;
    // Found and then cast in two steps, so the same view fills the field and receives the
    // listener. The row's child views get no listener of their own.
    view = Utils.findRequiredView(source, R.id.llmain, "field 'llmain' and method 'OnClick'");
    target.llmain = Utils.castView(view, R.id.llmain, "field 'llmain'", LinearLayout.class);
    llmainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvFaqTitle = Utils.findRequiredViewAsType(source, R.id.tvFaqTitle, "field 'tvFaqTitle'", TextView.class);
    target.ivFaqTitle = Utils.findRequiredViewAsType(source, R.id.ivFaqTitle, "field 'ivFaqTitle'", ImageView.class);
    // Stays an uncast View because the field's type is View.
    target.ViewDivider = Utils.findRequiredView(source, R.id.ViewDivider, "field 'ViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.FaqViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llmain = null;
    target.tvFaqTitle = null;
    target.ivFaqTitle = null;
    target.ViewDivider = null;

    llmainView.setOnClickListener(null);
    llmainView = null;
  }
}
