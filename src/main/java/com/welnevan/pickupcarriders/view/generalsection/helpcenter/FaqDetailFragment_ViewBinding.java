/*
 * Holds the bindings that ButterKnife.bind creates for FaqDetailFragment. The constructor finds
 * each of the three TextViews by id in the inflated layout and stores it in the fragment's field,
 * and unbind sets those fields back to null.
 */
package com.welnevan.pickupcarriders.view.generalsection.helpcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class FaqDetailFragment_ViewBinding implements Unbinder {
  private FaqDetailFragment target;

  @UiThread
  public FaqDetailFragment_ViewBinding(FaqDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so the
    // layout must contain all three ids.
    target.tvQuestionsLBL = Utils.findRequiredViewAsType(source, R.id.tvQuestionsLBL, "field 'tvQuestionsLBL'", TextView.class);
    target.tvDescriptionLBL = Utils.findRequiredViewAsType(source, R.id.tvDescriptionLBL, "field 'tvDescriptionLBL'", TextView.class);
    target.tvAnswerLBL = Utils.findRequiredViewAsType(source, R.id.tvAnswerLBL, "field 'tvAnswerLBL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqDetailFragment target = this.target;
    // unbind can succeed only once per binding, because the first call clears target and a second
    // call then throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionsLBL = null;
    target.tvDescriptionLBL = null;
    target.tvAnswerLBL = null;
  }
}
