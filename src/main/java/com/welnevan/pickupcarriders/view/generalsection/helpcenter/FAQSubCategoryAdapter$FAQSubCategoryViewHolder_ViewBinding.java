/*
 * Fills the view fields of one FAQ subcategory row holder from the row layout and makes the row
 * container clickable, calling the holder's OnClick(View). unbind() clears the four fields and the
 * row listener, and throws if called a second time.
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

public class FAQSubCategoryAdapter$FAQSubCategoryViewHolder_ViewBinding implements Unbinder {
  private FAQSubCategoryAdapter.FAQSubCategoryViewHolder target;

  private View llmainView;

  @UiThread
  public FAQSubCategoryAdapter$FAQSubCategoryViewHolder_ViewBinding(
      final FAQSubCategoryAdapter.FAQSubCategoryViewHolder target, View source) {
    this.target = target;

    View view;
    // The listener goes on the row container, so a tap anywhere in the row reaches OnClick, which
    // turns it into an adapter position.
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
    // No cast is needed here: the field is typed View, and the adapter only changes its
    // visibility.
    target.ViewDivider = Utils.findRequiredView(source, R.id.ViewDivider, "field 'ViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQSubCategoryAdapter.FAQSubCategoryViewHolder target = this.target;
    // Throws on a repeat call, because target is already null.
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
