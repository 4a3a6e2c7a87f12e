/*
 * Connects FAQListFragment's four view fields to views in its inflated layout and routes taps on
 * the contact button to the fragment's OnClick(View). The constructor fills the fields and
 * attaches the one listener. unbind(), which is allowed only once, nulls the fields and removes
 * that listener.
 */
package com.welnevan.pickupcarriders.view.generalsection.helpcenter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class FAQListFragment_ViewBinding implements Unbinder {
  private FAQListFragment target;

  /**
   * Held separately because unbind() nulls target.btnContactUS before it removes the listener.
   */
  private View btnContactUSView;

  @UiThread
  public FAQListFragment_ViewBinding(final FAQListFragment target, View source) {
    this.target = target;

    View view;
    target.cardFaqList = Utils.findRequiredViewAsType(source, R.id.cardFaqList, "field 'cardFaqList'", CardView.class);
    target.tvBrowseHelpTopicsLBL = Utils.findRequiredViewAsType(source, R.id.tvBrowseHelpTopicsLBL, "field 'tvBrowseHelpTopicsLBL'", TextView.class);
    target.rvFaqList = Utils.findRequiredViewAsType(source, R.id.rvFaqList, "field 'rvFaqList'", RecyclerView.class);
    // Found untyped and then cast, so one object serves as both the field and the listener's view.
    // A missing id or a view that is not a Button throws.
    view = Utils.findRequiredView(source, R.id.btnContactUS, "field 'btnContactUS' and method 'OnClick'");
    target.btnContactUS = Utils.castView(view, R.id.btnContactUS, "field 'btnContactUS'", Button.class);
    btnContactUSView = view;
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
    FAQListFragment target = this.target;
    // A second unbind() throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardFaqList = null;
    target.tvBrowseHelpTopicsLBL = null;
    target.rvFaqList = null;
    target.btnContactUS = null;

    btnContactUSView.setOnClickListener(null);
    btnContactUSView = null;
  }
}
