package com.welnevan.pickupcarriders.view.generalsection.helpcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class FaqSubcategoryFragment_ViewBinding implements Unbinder {
  private FaqSubcategoryFragment target;

  @UiThread
  public FaqSubcategoryFragment_ViewBinding(FaqSubcategoryFragment target, View source) {
    this.target = target;

    target.tvPopularQuestionsLBL = Utils.findRequiredViewAsType(source, R.id.tvPopularQuestionsLBL, "field 'tvPopularQuestionsLBL'", TextView.class);
    target.rvFaqSubCategoryList = Utils.findRequiredViewAsType(source, R.id.rvFaqSubCategoryList, "field 'rvFaqSubCategoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqSubcategoryFragment target = this.target;
    // target is cleared first, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopularQuestionsLBL = null;
    target.rvFaqSubCategoryList = null;
  }
}
