/*
 * Looks up the invoice screen's views inside a root view and stores them into InvoiceFragment's
 * fields, then undoes that on unbind. The constructor runs on the UI thread, fills each field from
 * its resource id and attaches a debounced click listener to the done button that forwards taps to
 * target.OnClick. unbind may be called once after construction: it drops the reference to the
 * fragment, nulls the same fields and detaches the button listener, and a second call throws.
 * Between the two calls the binding holds only the fragment and the button view.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set in the constructor and nulled by unbind, where a null
   * value marks the bindings as already cleared.
   */
  private InvoiceFragment target;

  /**
   * Done button kept apart from target.btnDone so unbind can still remove its listener after the
   * fragment field is nulled; the listener captures target, so leaving it attached keeps the
   * fragment reachable from the view.
   */
  private View btnDoneView;

  /**
   * source is the inflated root the ids are searched under. Utils.findRequiredViewAsType throws
   * IllegalStateException when an id is absent or its view is not of the given class, quoting the
   * field name, so a layout missing any of these ids fails here rather than leaving a null field
   * for later.
   */
  @UiThread
  public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
    this.target = target;

    // Holds the button between the untyped lookup and the cast, so the same object is stored in
    // btnDoneView and given the listener.
    View view;
    target.tvSummaryDetailsLBL = Utils.findRequiredViewAsType(source, R.id.tvSummaryDetailsLBL, "field 'tvSummaryDetailsLBL'", TextView.class);
    target.tvPriceRM = Utils.findRequiredViewAsType(source, R.id.tvPriceRM, "field 'tvPriceRM'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.ivPickDropLine = Utils.findRequiredViewAsType(source, R.id.ivPickDropLine, "field 'ivPickDropLine'", ImageView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tvPickUpAddress, "field 'tvPickUpAddress'", TextView.class);
    target.tvDropoffAddress = Utils.findRequiredViewAsType(source, R.id.tvDropoffAddress, "field 'tvDropoffAddress'", TextView.class);
    target.tvBookingIDLBL = Utils.findRequiredViewAsType(source, R.id.tvBookingIDLBL, "field 'tvBookingIDLBL'", TextView.class);
    target.tvBookingID = Utils.findRequiredViewAsType(source, R.id.tvBookingID, "field 'tvBookingID'", TextView.class);
    target.tvVehivleCategoryLBL = Utils.findRequiredViewAsType(source, R.id.tvVehivleCategoryLBL, "field 'tvVehivleCategoryLBL'", TextView.class);
    target.tvVehivleCategory = Utils.findRequiredViewAsType(source, R.id.tvVehivleCategory, "field 'tvVehivleCategory'", TextView.class);
    target.tvTotalDistanceLBL = Utils.findRequiredViewAsType(source, R.id.tvTotalDistanceLBL, "field 'tvTotalDistanceLBL'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tvTotalDistance, "field 'tvTotalDistance'", TextView.class);
    target.tvTotalFareLBL = Utils.findRequiredViewAsType(source, R.id.tvTotalFareLBL, "field 'tvTotalFareLBL'", TextView.class);
    target.tvTotalFare = Utils.findRequiredViewAsType(source, R.id.tvTotalFare, "field 'tvTotalFare'", TextView.class);
    // Looked up untyped first; the description names both the field and the OnClick handler, since
    // a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'OnClick'");
    // castView throws IllegalStateException if the view with this id is not a Button.
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one before a re-enable
    // posted to the main thread runs, so a fast double tap reaches target.OnClick once, with the
    // clicked view passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivCurveBg = Utils.findRequiredViewAsType(source, R.id.ivCurveBg, "field 'ivCurveBg'", ImageView.class);
    target.tvDiscountLBL = Utils.findRequiredViewAsType(source, R.id.tvDiscountLBL, "field 'tvDiscountLBL'", TextView.class);
    target.tvDiscountFare = Utils.findRequiredViewAsType(source, R.id.tvDiscountFare, "field 'tvDiscountFare'", TextView.class);
    target.tvPaymemttypeLBL = Utils.findRequiredViewAsType(source, R.id.tvPaymemttypeLBL, "field 'tvPaymemttypeLBL'", TextView.class);
    target.tvPaymemttype = Utils.findRequiredViewAsType(source, R.id.tvPaymemttype, "field 'tvPaymemttype'", TextView.class);
    // Several ids use underscores where the fields do not, e.g. R.id.ll_discount fills llDiscount;
    // the quoted text names the Java field, so an error points at the field rather than the layout
    // id.
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvpromeLBL = Utils.findRequiredViewAsType(source, R.id.tvpromeLBL, "field 'tvpromeLBL'", TextView.class);
    target.tvpromename = Utils.findRequiredViewAsType(source, R.id.tvpromename, "field 'tvpromename'", TextView.class);
    target.llPromo = Utils.findRequiredViewAsType(source, R.id.ll_promo, "field 'llPromo'", LinearLayout.class);
    target.tvparkingchargeLBL = Utils.findRequiredViewAsType(source, R.id.tvparkingchargeLBL, "field 'tvparkingchargeLBL'", TextView.class);
    target.tvparkingFare = Utils.findRequiredViewAsType(source, R.id.tvparkingFare, "field 'tvparkingFare'", TextView.class);
    target.llParkingcharge = Utils.findRequiredViewAsType(source, R.id.ll_parkingcharge, "field 'llParkingcharge'", LinearLayout.class);
    target.tvtalltaxLBL = Utils.findRequiredViewAsType(source, R.id.tvtalltaxLBL, "field 'tvtalltaxLBL'", TextView.class);
    target.tvtalltaxFare = Utils.findRequiredViewAsType(source, R.id.tvtalltaxFare, "field 'tvtalltaxFare'", TextView.class);
    target.llTalltax = Utils.findRequiredViewAsType(source, R.id.ll_talltax, "field 'llTalltax'", LinearLayout.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
    target.tvBaseFareLBL = Utils.findRequiredViewAsType(source, R.id.tvBaseFareLBL, "field 'tvBaseFareLBL'", TextView.class);
    target.tvBaseFare = Utils.findRequiredViewAsType(source, R.id.tvBaseFare, "field 'tvBaseFare'", TextView.class);
    target.llBasefare = Utils.findRequiredViewAsType(source, R.id.ll_basefare, "field 'llBasefare'", LinearLayout.class);
    target.tvParKMFareLBL = Utils.findRequiredViewAsType(source, R.id.tvParKMFareLBL, "field 'tvParKMFareLBL'", TextView.class);
    target.tvPaybleAmountLBL = Utils.findRequiredViewAsType(source, R.id.tvPaybleAmountLBL, "field 'tvPaybleAmountLBL'", TextView.class);
    target.tvParKMFare = Utils.findRequiredViewAsType(source, R.id.tvParKMFare, "field 'tvParKMFare'", TextView.class);
    target.llParkmfare = Utils.findRequiredViewAsType(source, R.id.ll_parkmfare, "field 'llParkmfare'", LinearLayout.class);
    target.tvParMINFareLBL = Utils.findRequiredViewAsType(source, R.id.tvParMINFareLBL, "field 'tvParMINFareLBL'", TextView.class);
    target.tvParMINFare = Utils.findRequiredViewAsType(source, R.id.tvParMINFare, "field 'tvParMINFare'", TextView.class);
    target.llPerminfare = Utils.findRequiredViewAsType(source, R.id.ll_perminfare, "field 'llPerminfare'", LinearLayout.class);
    target.tvwaitingLBL = Utils.findRequiredViewAsType(source, R.id.tvwaitingLBL, "field 'tvwaitingLBL'", TextView.class);
    target.tvwaitingFare = Utils.findRequiredViewAsType(source, R.id.tvwaitingFare, "field 'tvwaitingFare'", TextView.class);
    target.llWaitingtax = Utils.findRequiredViewAsType(source, R.id.ll_waitingtax, "field 'llWaitingtax'", LinearLayout.class);
    target.tvAditionalcharges = Utils.findRequiredViewAsType(source, R.id.tvAditionalcharges, "field 'tvAditionalcharges'", TextView.class);
    target.ll_PerMinfare = Utils.findRequiredViewAsType(source, R.id.ll_PerMinfare, "field 'll_PerMinfare'", LinearLayout.class);
    target.ll_Minfare = Utils.findRequiredViewAsType(source, R.id.ll_Minfare, "field 'll_Minfare'", LinearLayout.class);
    target.tvPerMinFareLBL = Utils.findRequiredViewAsType(source, R.id.tvPerMinFareLBL, "field 'tvPerMinFareLBL'", TextView.class);
    target.tvMinFareLBL = Utils.findRequiredViewAsType(source, R.id.tvMinFareLBL, "field 'tvMinFareLBL'", TextView.class);
    target.tvPerMinFare = Utils.findRequiredViewAsType(source, R.id.tvPerMinFare, "field 'tvPerMinFare'", TextView.class);
    target.tvMinFare = Utils.findRequiredViewAsType(source, R.id.tvMinFare, "field 'tvMinFare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing this.target lets the fields be nulled
    // afterwards, while a second unbind finds null and throws.
    InvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the fragment let go of its views once they are gone; these fields stay null
    // until a new binding fills them.
    target.tvSummaryDetailsLBL = null;
    target.tvPriceRM = null;
    target.tvDate = null;
    target.llAddress = null;
    target.ivPickDropLine = null;
    target.tvPickUpAddress = null;
    target.tvDropoffAddress = null;
    target.tvBookingIDLBL = null;
    target.tvBookingID = null;
    target.tvVehivleCategoryLBL = null;
    target.tvVehivleCategory = null;
    target.tvTotalDistanceLBL = null;
    target.tvTotalDistance = null;
    target.tvTotalFareLBL = null;
    target.tvTotalFare = null;
    target.btnDone = null;
    target.ivCurveBg = null;
    target.tvDiscountLBL = null;
    target.tvDiscountFare = null;
    target.tvPaymemttypeLBL = null;
    target.tvPaymemttype = null;
    target.llDiscount = null;
    target.tvpromeLBL = null;
    target.tvpromename = null;
    target.llPromo = null;
    target.tvparkingchargeLBL = null;
    target.tvparkingFare = null;
    target.llParkingcharge = null;
    target.tvtalltaxLBL = null;
    target.tvtalltaxFare = null;
    target.llTalltax = null;
    target.txtNote = null;
    target.tvBaseFareLBL = null;
    target.tvBaseFare = null;
    target.llBasefare = null;
    target.tvParKMFareLBL = null;
    target.tvPaybleAmountLBL = null;
    target.tvParKMFare = null;
    target.llParkmfare = null;
    target.tvParMINFareLBL = null;
    target.tvParMINFare = null;
    target.llPerminfare = null;
    target.tvwaitingLBL = null;
    target.tvwaitingFare = null;
    target.llWaitingtax = null;
    target.tvAditionalcharges = null;
    target.ll_PerMinfare = null;
    target.ll_Minfare = null;
    target.tvPerMinFareLBL = null;
    target.tvMinFareLBL = null;
    target.tvPerMinFare = null;
    target.tvMinFare = null;

    // Removed last so the button no longer reaches the fragment through the anonymous listener.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
