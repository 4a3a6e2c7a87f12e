/*
 * Shows the fare breakdown of one trip loaded from the trip-detail endpoint, then runs the
 * post-trip flow from the Done button. TripDetailApi fills the views and records paymenttype,
 * driver name and driver photo. OnClick reads those fields and either opens the rating dialog
 * directly (Cash or Wallet) or launches the MOLPay activity with the displayed payable amount.
 * onActivityResult reports a successful transaction through makePayment, whose success dialog
 * leads to the rating dialog, and RatingAPI then clears the back stack and shows HomeFragment. All
 * three requests add their subscriptions to one CompositeDisposable, which onDestroyView clears.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.TripDetailApiResponses.Data_TripDetailApiResponse;
import com.welnevan.pickupcarriders.model.TripDetailApiResponses.TripDetailApiResponse;
import com.welnevan.pickupcarriders.model.commonapiresponse.CommanApiResposne;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.home.HomeFragment;
import com.molpay.molpayxdk.MOLPayActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Used in two modes: with an empty backstack it drives payment and rating after a trip, and with
 * backstack "HistoryTrip" it only displays the invoice with the Done button hidden.
 */
public class InvoiceFragment extends BaseFragment {

    @BindView(R.id.tvBookingIDLBL)
    TextView tvBookingIDLBL;
    @BindView(R.id.tvBookingID)
    TextView tvBookingID;
    @BindView(R.id.tvVehivleCategoryLBL)
    TextView tvVehivleCategoryLBL;
    @BindView(R.id.tvVehivleCategory)
    TextView tvVehivleCategory;
    @BindView(R.id.tvTotalDistanceLBL)
    TextView tvTotalDistanceLBL;
    @BindView(R.id.tvTotalDistance)
    TextView tvTotalDistance;
    @BindView(R.id.tvTotalFareLBL)
    TextView tvTotalFareLBL;
    @BindView(R.id.tvTotalFare)
    TextView tvTotalFare;
    @BindView(R.id.tvpromeLBL)
    TextView tvpromeLBL;
    @BindView(R.id.tvpromename)
    TextView tvpromename;
    @BindView(R.id.tvPaymemttypeLBL)
    TextView tvPaymemttypeLBL;
    @BindView(R.id.tvPaymemttype)
    TextView tvPaymemttype;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ll_basefare)
    LinearLayout llBasefare;
    @BindView(R.id.tvBaseFareLBL)
    TextView tvBaseFareLBL;
    @BindView(R.id.tvBaseFare)
    TextView tvBaseFare;
    @BindView(R.id.ll_parkmfare)
    LinearLayout llParkmfare;
    @BindView(R.id.tvParKMFareLBL)
    TextView tvParKMFareLBL;
    @BindView(R.id.tvParKMFare)
    TextView tvParKMFare;
    @BindView(R.id.ll_perminfare)
    LinearLayout llPerminfare;
    @BindView(R.id.tvParMINFareLBL)
    TextView tvParMINFareLBL;
    @BindView(R.id.tvParMINFare)
    TextView tvParMINFare;
    @BindView(R.id.tvPaybleAmountLBL)
    TextView tvPaybleAmountLBL;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tvDiscountFare)
    TextView tvDiscountFare;
    @BindView(R.id.ll_promo)
    LinearLayout llPromo;
    @BindView(R.id.btnDone)
    Button btnDone;
    @BindView(R.id.tvSummaryDetailsLBL)
    TextView tvSummaryDetailsLBL;
    @BindView(R.id.tvPriceRM)
    TextView tvPriceRM;
    @BindView(R.id.tvPickUpAddress)
    TextView tvPickUpAddress;
    @BindView(R.id.tvDropoffAddress)
    TextView tvDropoffAddress;
    @BindView(R.id.ll_PerMinfare)
    LinearLayout ll_PerMinfare;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.ivCurveBg)
    ImageView ivCurveBg;
    @BindView(R.id.ivPickDropLine)
    ImageView ivPickDropLine;
    @BindView(R.id.ll_Minfare)
    LinearLayout ll_Minfare;
    @BindView(R.id.tvMinFare)
    TextView tvMinFare;
    @BindView(R.id.tvMinFareLBL)
    TextView tvMinFareLBL;
    @BindView(R.id.tvAditionalcharges)
    TextView tvAditionalcharges;
    @BindView(R.id.ll_talltax)
    LinearLayout llTalltax;
    @BindView(R.id.tvtalltaxFare)
    TextView tvtalltaxFare;
    @BindView(R.id.tvtalltaxLBL)
    TextView tvtalltaxLBL;
    @BindView(R.id.ll_parkingcharge)
    LinearLayout llParkingcharge;
    @BindView(R.id.tvparkingFare)
    TextView tvparkingFare;
    @BindView(R.id.tvparkingchargeLBL)
    TextView tvparkingchargeLBL;
    @BindView(R.id.ll_waitingtax)
    LinearLayout llWaitingtax;
    @BindView(R.id.tvwaitingFare)
    TextView tvwaitingFare;
    @BindView(R.id.tvwaitingLBL)
    TextView tvwaitingLBL;
    @BindView(R.id.tvPerMinFare)
    TextView tvPerMinFare;
    @BindView(R.id.tvPerMinFareLBL)
    TextView tvPerMinFareLBL;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.tvDiscountLBL)
    TextView tvDiscountLBL;

    Double talltexcharge,parkingcharge;
    /**
     * Payment-done dialog, assigned only in makePayment's success path; RatingAPI dismisses it
     * when the payment type is molpay.
     */
    DilogPaymentDone dialog;
    /**
     * Filled by TripDetailApi and passed to both the rating and the payment-done dialogs; they
     * stay null until the trip detail arrives.
     */
    String drivername, driverpic;
    /**
     * Empty means the post-trip flow; "HistoryTrip" hides Done in onViewCreated and makes Done go
     * back in OnClick.
     */
    String backstack = "";
    /**
     * Holds "none" until TripDetailApi replaces it; "none" is neither Cash nor Wallet, so before
     * the detail loads Done takes the makepayment branch.
     */
    String paymenttype = "none";
    List<Data_TripDetailApiResponse.Charge> chargeList=new ArrayList<>();
    /**
     * Collects every request subscription so onDestroyView can cancel all of them together.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    View view;
    /**
     * Set by the two-argument constructor, but a "tripID" argument in the fragment's arguments
     * overrides it in onViewCreated.
     */
    String tripID;

    /**
     * The framework recreates fragments through this constructor, so after recreation backstack is
     * "" and tripID can only come from the arguments.
     */
    public InvoiceFragment() {
    }

    /**
     * Values passed here are held in plain fields and are not put in the arguments bundle, so they
     * do not survive recreation by the framework.
     */
    @SuppressLint("ValidFragment")
    public InvoiceFragment(String backstack, String tripID) {
        this.tripID = tripID;
        this.backstack = backstack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_invoice, container, false);
        // The root view must be focusable in touch mode and hold focus, or it never receives key
        // events and the listener below never fires.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Returning true consumes BACK on key down, so the user cannot leave the
                    // invoice with the back key while this view has focus.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Log.e("SFAsfsafafasf", "KEYCODE_BACK");
                        return true;
                    } else {
                        Log.e("SFAsfsafafasf", "ELSE");
                    }
                }

                // Every other key, and every key-up event, is left to normal handling.
                return false;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are null until bound, so binding must happen before setLabel and before any
        // response callback writes to them.
        ButterKnife.bind(this, view);
        setLabel();

        // In history mode the button is relabelled and then hidden; the other views still fill
        // from the same trip-detail request.
        if (!TextUtils.isEmpty(backstack)) {
            if (backstack.equalsIgnoreCase("HistoryTrip")) {
                btnDone.setText(Utility.getStringSharedPreferences(getContext(), "LBL_DONE"));
                btnDone.setVisibility(View.GONE);
            }
        }
        // Arguments take priority over the constructor value, so either way of creating the
        // fragment supplies the trip.
        if (getArguments() != null && getArguments().containsKey("tripID")) {
            tripID = getArguments().getString("tripID");
        }
        // With no trip id nothing is requested, and the views keep only their labels and layout
        // defaults.
        if (!TextUtils.isEmpty(tripID)) {
            TripDetailApi(tripID);
        }
    }

    @OnClick({R.id.btnDone})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnDone:
                // A non-empty backstack other than "HistoryTrip" makes the click do nothing at
                // all.
                if (!TextUtils.isEmpty(backstack)) {
                    if (backstack.equalsIgnoreCase("HistoryTrip")) {
                        base.onBackPressed();
                    }
                } else {
                    // The comparison is case-insensitive, so "cash" or "WALLET" also skip online
                    // payment and go straight to rating.
                    if (paymenttype.equalsIgnoreCase("Cash") || paymenttype.equalsIgnoreCase("Wallet")) {
                        openDriverRatingDialog(driverpic,drivername);

                    } else {
                        // The amount is read back from the price text that TripDetailApi set from
                        // getAmount_pay, parsed through AppPrefrence.getDoubleValue and sent as a
                        // string.
                        makepayment(""+AppPrefrence.getDoubleValue(tvPriceRM.getText().toString(),"4"));
                    }
                }
                break;
        }
    }

    /**
     * The local dialog shadows the field of the same name, so this rating dialog is never stored
     * on the fragment.
     */
    public void  openDriverRatingDialog(String driverPic,String driverName){
        DialogRatingDriver dialog= new DialogRatingDriver(driverPic,driverName);
        // Not cancelable, so the only ways out are the dismiss and submit callbacks.
        dialog.setCancelable(false);
        dialog.setListener(new DialogRatingDriver.OnClick() {
            @Override
            public void setDismissEvent() {
                dialog.dismiss();
            }

            @Override
            public void setSubmitEvent(float rating, String feedback) {
                Log.e("Fsdsdfsdfdsf","rating==>"+rating);
                Log.e("Fsdsdfsdfdsf","feedback==>"+feedback);
                // paymenttype is read at submit time and decides whether RatingAPI also closes the
                // payment-done dialog.
                RatingAPI(tripID,rating,feedback,paymenttype);
                dialog.dismiss();
            }
        });

        // Shown through the child fragment manager, which ties the dialog's lifetime to this
        // fragment.
        dialog.show(getChildFragmentManager(),"");

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar title comes back after returning from the payment
        // activity.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_TRIP_INVOICE), false);
    }

    /**
     * Each caption is looked up in shared preferences by a Label constant or a literal key, so the
     * text follows whichever translations were stored there.
     */
    private void setLabel() {
        tvBookingIDLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_BOOKING_ID));
        tvVehivleCategoryLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_VEHICAL_CATEGORY));
        tvTotalDistanceLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_TOTAL_DISTANCE));
        tvTotalFareLBL.setText(Utility.getStringSharedPreferences(getContext(), "LBL_TOTAL_FARE"));
        tvDiscountLBL.setText(Utility.getStringSharedPreferences(getContext(), "LBL_DISCOUNT"));
        tvpromeLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_PROMO_CODE));
        tvPaymemttypeLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_PAYMENT_TYPE));
        txtNote.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_NOTE_TRIP_INVOICE));
        btnDone.setText(Utility.getStringSharedPreferences(getContext(), "LBL_DONE"));
        tvBaseFareLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_BASE_FARE));
        tvParKMFareLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_PER_KM_FARE));
        tvPaybleAmountLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_PAYBLE_AMOUNT));
        tvAditionalcharges.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_ADDITIONAL_CHARGES));
        tvtalltaxLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_TALL_TAX_CHARGES));
        tvparkingchargeLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_PARKING_CHARGES));
        tvMinFareLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_MIN_FARE));
        tvPerMinFareLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_PER_MIN));
    }

    private void TripDetailApi(String tripId) {
        // When isOnline() is false the method returns without a request, a loader or a message of
        // its own.
        if (!isOnline()) {
            return;
        }
        Log.e("tripIDtripID", "tripID==>" + tripId);
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // which the view updates below require; the language code picks the language of the
        // returned text.
        apiService.TripDetailAPI(tripId, appPrefrence.getString("LANGUAGECODE")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Response<TripDetailApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered before the loader shows, so leaving the view can
                // cancel a request that is still in flight.
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<TripDetailApiResponse> value) {
                hideLoading();
                if (value.code() == 200) {
                    if (value.body() != null) {
                        tvSummaryDetailsLBL.setText(value.body().getData().getDriverName());
                        drivername = value.body().getData().getDriverName();
                        driverpic = value.body().getData().getDriverPhoto();
                        tvPriceRM.setText(value.body().getData().getAmount_pay());
                        tvPickUpAddress.setText(value.body().getData().getStartAddress());
                        tvDropoffAddress.setText(value.body().getData().getFinishAddress());
                        tvBookingID.setText(value.body().getData().getTripId());
                        tvVehivleCategory.setText(value.body().getData().getVehicleName());
                        // The distance is divided by 1000 and suffixed with KM, so a value of
                        // 12500 is shown as "12.5 KM".
                        tvTotalDistance.setText(value.body().getData().getDistance().doubleValue() / 1000 + " KM");
                        tvTotalFare.setText(value.body().getData().getTotalPrice());
                        tvParMINFare.setText(value.body().getData().getPer_min_fare());
                        // Minimum-fare trips show only the minimum-fare row and hide the base,
                        // per-km and per-minute rows; other trips do the reverse.
                        if (value.body().getData().isIs_minimum()) {
                            ll_Minfare.setVisibility(View.VISIBLE);
                            ll_PerMinfare.setVisibility(View.GONE);
                            llBasefare.setVisibility(View.GONE);
                            llParkmfare.setVisibility(View.GONE);
                            tvMinFareLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_MINIMUM_FARE));
                            tvMinFare.setText(value.body().getData().getMinimum_fare());

                        } else {
                            ll_Minfare.setVisibility(View.GONE);
                            ll_PerMinfare.setVisibility(View.VISIBLE);
                            llBasefare.setVisibility(View.VISIBLE);
                            llParkmfare.setVisibility(View.VISIBLE);
                            tvPerMinFare.setText(value.body().getData().getPer_min_fare());
                            tvParKMFare.setText(value.body().getData().getPer_km_fare());
                            tvBaseFare.setText(value.body().getData().getBase_fare());
                        }
                        tvDate.setText(value.body().getData().getTimeString());
                        // Stored for OnClick and RatingAPI, which both branch on it.
                        paymenttype = value.body().getData().getPaymentType();
                        tvPaymemttype.setText(paymenttype);
                        // Discount and promo rows appear only for a non-empty discount; otherwise
                        // they keep their layout visibility. A discount of "10" is shown as "-
                        // 10".
                        if (!TextUtils.isEmpty(value.body().getData().getDiscount())) {
                            llDiscount.setVisibility(View.VISIBLE);
                            llPromo.setVisibility(View.VISIBLE);
                            tvpromename.setText(value.body().getData().getCoupon_code());
                            tvDiscountFare.setText("- " + value.body().getData().getDiscount());
                        }

                        chargeList=value.body().getData().getCharges();

                        // Titles are matched case-insensitively; only "Toll Tax Charge" and
                        // "Parking Charge" reveal a row along with the additional-charges heading,
                        // other titles are ignored, and a repeated title leaves the last amount
                        // shown, such as "+5" for an amount of 5.
                        if(value.body().getData().getCharges().size() >0){
                            for(int i =0; i<value.body().getData().getCharges().size(); i++){
                                if(!TextUtils.isEmpty(value.body().getData().getCharges().get(i).getTitle())){
                                    if(value.body().getData().getCharges().get(i).getTitle().equalsIgnoreCase("Toll Tax Charge")){
                                        llTalltax.setVisibility(View.VISIBLE);
                                        tvAditionalcharges.setVisibility(View.VISIBLE);
                                        tvtalltaxFare.setText("+"+(value.body().getData().getCharges().get(i).getAmount()));

                                    }else {
                                        if(value.body().getData().getCharges().get(i).getTitle().equalsIgnoreCase("Parking Charge")){

                                            llParkingcharge.setVisibility(View.VISIBLE);
                                            tvAditionalcharges.setVisibility(View.VISIBLE);
                                            tvparkingFare.setText("+"+(value.body().getData().getCharges().get(i).getAmount()));
                                        }
                                    }
                                }
                            }
                        }

                        // Only molpay changes the button text; other types keep the "LBL_DONE"
                        // caption from setLabel.
                        if(paymenttype.equalsIgnoreCase("molpay")){
                            btnDone.setText("Pay");
                        }
                    }
                } else {
                    // A non-200 response has its error body parsed as ErrorResponse and its
                    // message shown; any failure while reading or parsing is caught and only
                    // logged.
                    try {
                        hideLoading();
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(value.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("HistoryListApi", "Error==>" + value.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing failure is reported as a connectivity problem, whatever
                // its real cause.
                hideLoading();
                base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION));
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * type carries the payment type at the moment the rating was submitted.
     */
    private void RatingAPI(String tripId, float rating, String feedback,String type) {
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.callRatingAPI(tripId, rating, feedback).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Response<CommanApiResposne>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<CommanApiResposne> value) {
                hideLoading();
                if (value.code() == 200) {
                    if (value.body() != null) {

                        // After an online payment the payment-done dialog is still open under the
                        // rating dialog, so it is closed here first.
                        if(type.equalsIgnoreCase("molpay")){
                            dialog.dismiss();
                        }
                        // Popping the whole back stack before adding HomeFragment means back
                        // navigation cannot return to the trip screens.
                        removeAllFragments(base.getSupportFragmentManager());
                        base.setFragment(new HomeFragment(), false, false);
                        base.showMsg(Utility.getStringSharedPreferences(getContext(),Label.LBL_SUCCESSFULLY_GIVEN_RATING));
                        Toast.makeText(base, Utility.getStringSharedPreferences(getContext(),Label.LBL_SUCCESSFULLY_GIVEN_RATING),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        hideLoading();
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(value.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + value.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures only hide the loader; no message is shown and the user stays on the
                // invoice.
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Builds the parameter map the MOLPay activity reads from the "paymentDetails" extra: dev mode
     * on, merchant settings, the amount, currency MYR and country MY.
     */
    private void makepayment(String amount) {
        HashMap<String, Object> paywithmolpay = new HashMap<String, Object>();

        paywithmolpay.put("mp_dev_mode", true);

        paywithmolpay.put("mp_username", "YOUR_MOLPAY_USERNAME");

        paywithmolpay.put("mp_password", "YOUR_MOLPAY_PASSWORD");

        paywithmolpay.put("mp_merchant_ID", "YOUR_MOLPAY_MERCHANT_ID");

        paywithmolpay.put("mp_app_name", "FETCH");

        paywithmolpay.put("mp_verification_key", "YOUR_MOLPAY_VERIFICATION_KEY");

        paywithmolpay.put("mp_amount", amount);

        paywithmolpay.put("mp_order_ID", "orderid123");

        paywithmolpay.put("mp_currency", "MYR");

        paywithmolpay.put("mp_country", "MY");


        // after fill up all the necessary payment details, execute the payment using the following code
        Intent intent = new Intent(base, MOLPayActivity.class);

        intent.putExtra("paymentDetails", paywithmolpay);

        // Request code 9999 is what onActivityResult matches to recognise this payment's result.
        startActivityForResult(intent, 9999);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handle the result of MOLPay transaction
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result for request 9999 with RESULT_OK is handled; any other result, such as a
        // cancelled screen, is ignored without a message.
        if (requestCode == 9999 && resultCode == MOLPayActivity.RESULT_OK) {

            Log.d("MOLPAY", "MOLPayresult====>" + data.getStringExtra("transactionResult"));
            Log.d("MOLPAY", "MOLPayresult====>" + data.getStringExtra("mp_transaction_id"));
            try {
                // transactionResult arrives as a JSON string; a missing string or a missing key
                // throws JSONException and leads to the generic retry message.
                JSONObject jsonObject = new JSONObject(data.getStringExtra("transactionResult"));

                String status_code = jsonObject.getString("status_code");
                Log.e("jfdhjgfdgsdsg", status_code);
                // Only a status_code of "00" reports the transaction to the server with its txn_ID
                // and "success"; any other code shows the err_desc text.
                if (status_code.equalsIgnoreCase("00")) {
                    makePayment(tripID,jsonObject.getString("txn_ID"),"success");
                }else {
                    base.showMsg(jsonObject.getString("err_desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                base.showMsg(Utility.getStringSharedPreferences(base, "MSG_SOMETING_WENT_WRONG_PLEASE_TRY_AGAIN"));
            }
        }

    }


    /**
     * Records the gateway transaction for the trip on the server; on success it shows the
     * payment-done dialog, whose ok callback opens the rating dialog.
     */
    private void makePayment(String tripId, String txn_id, String status) {
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.callmakepayment(tripId, txn_id,status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Response<SuccessResponse>>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<SuccessResponse> value) {
                hideLoading();
                if (value.code() == 200) {
                    if (value.body() != null) {
                        // The server's success text in data is shown as a toast before the dialog
                        // appears.
                        Toast.makeText(base, value.body().getData(),Toast.LENGTH_SHORT).show();

                        dialog= new DilogPaymentDone(driverpic,drivername);
                        // Not cancelable; cancel() does nothing, so ok is the only way on to
                        // rating.
                        dialog.setCancelable(false);
                        dialog.setListener(new DilogPaymentDone.OnClicks() {
                            @Override
                            public void ok() {
                                openDriverRatingDialog(driverpic,drivername);
                            }

                            @Override
                            public void cancel() {

                            }
                        });

                        dialog.show(getChildFragmentManager(),"");
                    }
                } else {
                    // The loader was already hidden at the start of onNext, so the error path only
                    // has to show the message.
                    try {
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(value.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + value.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the user sees no message and can press Pay again.
                hideLoading();
                Log.e("Complateeeeeer", "Error==>" + e.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * popBackStackImmediate pops one entry at a time without waiting, so the count drops each pass
     * and the loop ends once the stack is empty.
     */
    private static void removeAllFragments(FragmentManager fragmentManager) {
        while (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes every pending request so no callback writes to unbound views, and it
        // leaves the container usable if the view is created again.
        compositeDisposable.clear();
    }
}
