/*
 * Binds a CardAdpter.CardViewHolder to the views of one card row and undoes that binding. Nine row
 * views are found by id and written into the holder's fields. Three of them, the row container,
 * the select label and the pay button, also get debounced click listeners that all call the same
 * holder OnClick, which tells them apart by id. The three clickable views are kept in fields so
 * unbind can detach their listeners after nulling the holder's fields. unbind throws if it runs a
 * second time.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class CardAdpter$CardViewHolder_ViewBinding implements Unbinder {
  private CardAdpter.CardViewHolder target;

  /**
   * This field and the two below hold the views that received click listeners, one per clickable
   * view; only unbind reads them.
   */
  private View llCardMainClickView;

  private View tvSelectedCardClickView;

  private View btnPayCostClickView;

  @UiThread
  public CardAdpter$CardViewHolder_ViewBinding(final CardAdpter.CardViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the row, so
    // the row layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.llCardMain, "field 'llCardMain' and method 'OnClick'");
    target.llCardMain = Utils.castView(view, R.id.llCardMain, "field 'llCardMain'", LinearLayout.class);
    llCardMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber, "field 'tvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectedCard, "field 'tvSelectedCard' and method 'OnClick'");
    target.tvSelectedCard = Utils.castView(view, R.id.tvSelectedCard, "field 'tvSelectedCard'", TextView.class);
    tvSelectedCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llCVV = Utils.findRequiredViewAsType(source, R.id.llCVV, "field 'llCVV'", LinearLayout.class);
    target.edtEnterCVV = Utils.findRequiredViewAsType(source, R.id.edtEnterCVV, "field 'edtEnterCVV'", EditText.class);
    target.ivCVV = Utils.findRequiredViewAsType(source, R.id.ivCVV, "field 'ivCVV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnPayCost, "field 'btnPayCost' and method 'OnClick'");
    target.btnPayCost = Utils.castView(view, R.id.btnPayCost, "field 'btnPayCost'", Button.class);
    btnPayCostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ViewDivider is bound as a plain View with no cast, because the holder field is typed View.
    target.ViewDivider = Utils.findRequiredView(source, R.id.ViewDivider, "field 'ViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CardAdpter.CardViewHolder target = this.target;
    // Clearing target first means a repeated unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCardMain = null;
    target.ivCard = null;
    target.tvCardNumber = null;
    target.tvSelectedCard = null;
    target.llCVV = null;
    target.edtEnterCVV = null;
    target.ivCVV = null;
    target.btnPayCost = null;
    target.ViewDivider = null;

    // Listeners are removed through the stored views rather than the holder's fields, because
    // those fields were already set to null above.
    llCardMainClickView.setOnClickListener(null);
    llCardMainClickView = null;
    tvSelectedCardClickView.setOnClickListener(null);
    tvSelectedCardClickView = null;
    btnPayCostClickView.setOnClickListener(null);
    btnPayCostClickView = null;
  }
}
