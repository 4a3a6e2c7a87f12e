/*
 * Connects a SuggestionAmountAdapter.ViewHolder to its row layout: the constructor looks up the
 * required TextView by id and stores it in the holder's field, and unbind clears that field again.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class SuggestionAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestionAmountAdapter.ViewHolder target;

  @UiThread
  public SuggestionAmountAdapter$ViewHolder_ViewBinding(SuggestionAmountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSuggestionAmount = Utils.findRequiredViewAsType(source, R.id.tvSuggestionAmount, "field 'tvSuggestionAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionAmountAdapter.ViewHolder target = this.target;
    // Because target is set to null right after this check, a second unbind throws instead of
    // clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestionAmount = null;
  }
}
