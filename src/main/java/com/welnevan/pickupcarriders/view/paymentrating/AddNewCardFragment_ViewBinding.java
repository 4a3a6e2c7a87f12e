/*
 * Connects an AddNewCardFragment to the views of its layout and later disconnects it. The
 * constructor finds each required view in the source view by id, casts it to the field's type and
 * stores it on the fragment. For the save-card button it also keeps the view and installs a
 * debounced click listener that forwards to the fragment's OnClick. unbind must follow the
 * constructor and run only once: it clears the fragment's view fields and then removes the click
 * listener.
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

public class AddNewCardFragment_ViewBinding implements Unbinder {
  private AddNewCardFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View btnSaveCardClickView;

  @UiThread
  public AddNewCardFragment_ViewBinding(final AddNewCardFragment target, View source) {
    this.target = target;

    View view;
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
    target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edtFullName, "field 'edtFullName'", EditText.class);
    target.edtExpiryDate = Utils.findRequiredViewAsType(source, R.id.edtExpiryDate, "field 'edtExpiryDate'", EditText.class);
    target.edtCVV = Utils.findRequiredViewAsType(source, R.id.edtCVV, "field 'edtCVV'", EditText.class);
    // Looked up as a plain View first because this one reference is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btnSaveCard, "field 'btnSaveCard' and method 'OnClick'");
    target.btnSaveCard = Utils.castView(view, R.id.btnSaveCard, "field 'btnSaveCard'", Button.class);
    btnSaveCardClickView = view;
    // ButterKnife's DebouncingOnClickListener passes the tap on to doClick, which hands the tapped
    // view to the fragment's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llInfoSecurely = Utils.findRequiredViewAsType(source, R.id.llInfoSecurely, "field 'llInfoSecurely'", LinearLayout.class);
    target.ivInfoSecurely = Utils.findRequiredViewAsType(source, R.id.ivInfoSecurely, "field 'ivInfoSecurely'", ImageView.class);
    target.tvInfoSecurely = Utils.findRequiredViewAsType(source, R.id.tvInfoSecurely, "field 'tvInfoSecurely'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewCardFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must call unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCardNumber = null;
    target.edtFullName = null;
    target.edtExpiryDate = null;
    target.edtCVV = null;
    target.btnSaveCard = null;
    target.llInfoSecurely = null;
    target.ivInfoSecurely = null;
    target.tvInfoSecurely = null;

    btnSaveCardClickView.setOnClickListener(null);
    btnSaveCardClickView = null;
  }
}
