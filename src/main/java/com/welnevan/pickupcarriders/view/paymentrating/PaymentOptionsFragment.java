/*
 * Shows the payment choices (wallet, cash, Molpay and a card list), lets the user pick one and
 * hands the choice back to the fragment that opened it. The flags isWalletClicked, isCashClicked
 * and isMolpayClicked hold the selection: onViewCreated seeds them from the saved "paymenttype"
 * preference, OnClick toggles them, and changeStatus redraws each indicator from its flag. A
 * wallet-balance request started in onViewCreated fills walletbalance, which must be known before
 * the wallet can be confirmed. The confirm button saves the choice, passes it to
 * getTargetFragment().onActivityResult and goes back, so the opener must set a target fragment and
 * request code first; status travels in the arguments and also steers the card list's navigation.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.CardModel;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.walletbalanceresponse.WalletBalanceApiResponse;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.Wallet.WalletFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PaymentOptionsFragment extends BaseFragment {
    @BindView(R.id.tvSelectedWallet)
    TextView tvSelectedWallet;
    @BindView(R.id.tvSelectedCash)
    TextView tvSelectedCash;
    @BindView(R.id.rvCard)
    RecyclerView rvCard;
    @BindView(R.id.btnAddNewCard)
    Button btnAddNewCard;
    @BindView(R.id.tvPriceRM)
    TextView tvPriceRM;
    @BindView(R.id.ivCurveBg)
    ImageView ivCurveBg;
    @BindView(R.id.tvWalletBalanceLBL)
    TextView tvWalletBalanceLBL;
    @BindView(R.id.tvCashLBL)
    TextView tvCashLBL;
    @BindView(R.id.tvCreditCardLBL)
    TextView tvCreditCardLBL;
    CardAdpter cardAdpter;
    /**
     * Replaced by CardModel.getList() in setRecyclearView; the empty list only exists before the
     * view is created.
     */
    List<CardModel> cardList = new ArrayList<>();
    @BindView(R.id.llWalletBalance)
    LinearLayout llWalletBalance;
    @BindView(R.id.llCash)
    LinearLayout llCash;
    @BindView(R.id.llCreditCard)
    LinearLayout llCreditCard;

    @BindView(R.id.llmolpay)
    LinearLayout llmolpay;
    @BindView(R.id.tvSelectedmolpay)
    TextView tvSelectedmolpay;

    @BindView(R.id.tvmolpayLBL)
    TextView tvmolpayLBL;
    View view;
    /**
     * Null until the balance request succeeds; checked before the wallet can be confirmed.
     */
    Double walletbalance;
    boolean isWalletClicked = false;
    /**
     * Cash is the default here, but onViewCreated overwrites all three flags from the saved
     * preference before anything is drawn.
     */
    boolean isCashClicked = true;
    boolean isMolpayClicked = false;
    /**
     * Value saved and returned on confirm, "Wallet", "Cash" or "Molpay"; starts empty and keeps
     * the last value set.
     */
    String paymenttype = "";
    /**
     * Tag trimmed by the constructor, read back from the arguments in onViewCreated and compared
     * with "HOME" in the card listener.
     */
    String status;
    /**
     * Holds the balance request's subscription so onDestroyView can cancel it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Used when the system recreates the fragment; status then comes only from the arguments the
     * other constructor stored.
     */
    public PaymentOptionsFragment() {
    }

    /**
     * Stores status without its first two characters, so "xxHOME" is kept as "HOME". The
     * assignment inside Log.e replaces the one above. A value shorter than two characters throws.
     * The kept value also goes into the arguments, so a fragment the system recreates has it.
     */
    @SuppressLint("ValidFragment")
    public PaymentOptionsFragment(String status) {
        this.status = status;
        Log.e("FSDdsfsdfdsf",this.status = status.substring(2,status.length()));
        Bundle args = new Bundle();
        args.putString("status", this.status);
        setArguments(args);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payment_options, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: setLabel, setRecyclearView and changeStatus all use @BindView fields,
        // which are null before this call.
        ButterKnife.bind(this, view);
        // Arguments survive recreation, so status is reloaded from them rather than taken from the
        // field.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        setLabel();
        getwalletBalanced();
        setRecyclearView();

        // The saved mode picks the initial selection, ignoring case: "Wallet" or "Cash" select
        // those, and any other value, including an empty one, selects Molpay. Example: a saved
        // "cash" leaves only isCashClicked true.
        String paymentmode= Utility.getStringSharedPreferences(base,"paymenttype");
        Log.e("paymentmode","paymentmode=> "+paymentmode);
        if(paymentmode.equalsIgnoreCase("Wallet")){
            this.isWalletClicked=true;
             this.isCashClicked=false;
            this.isMolpayClicked=false;
        }else if(paymentmode.equalsIgnoreCase("Cash")){
            this.isCashClicked=true;
            this.isMolpayClicked=false;
            this.isWalletClicked=false;
         }else{
            this.isMolpayClicked=true;
            this.isCashClicked=false;
            this.isWalletClicked=false;
        }

        // All three indicators are redrawn, replacing the Select and Selected texts that setLabel
        // wrote.
        changeStatus(isMolpayClicked, tvSelectedmolpay);
        changeStatus(isCashClicked, tvSelectedCash);
        changeStatus(isWalletClicked, tvSelectedWallet);
    }

    /**
     * Label texts come from shared preferences under their label keys rather than from string
     * resources.
     */
    private void setLabel() {
        tvWalletBalanceLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_WALLET_BALANCE));
        tvSelectedWallet.setText(Utility.getStringSharedPreferences(base, Label.LBL_SELECTED));
        tvSelectedCash.setText(Utility.getStringSharedPreferences(base, Label.LBL_SELECT));
        tvSelectedmolpay.setText(Utility.getStringSharedPreferences(base, Label.LBL_SELECT));

        tvCashLBL.setText(Utility.getStringSharedPreferences(base, "LBL_CASH"));
        tvCreditCardLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_CREDIT_CARD));

        // btnAddNewCard acts as the confirm button: it is labelled LBL_DONE and OnClick handles it
        // as the save step.
        btnAddNewCard.setText(Utility.getStringSharedPreferences(base, "LBL_DONE"));
        tvmolpayLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_MOLPAY));


    }

    /**
     * Fills the card list from CardModel.getList() and reacts to a card's pay action according to
     * where the screen was opened from.
     */
    private void setRecyclearView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base, RecyclerView.VERTICAL, false);
        rvCard.setLayoutManager(linearLayoutManager);
        cardList = CardModel.getList();
        cardAdpter = new CardAdpter(base, cardList);
        rvCard.setAdapter(cardAdpter);
        cardAdpter.setListener(new CardAdpter.OnSelectListner() {
            @Override
            public void selectedPayCost(int position) {
                  // With status "HOME", in any case, the toolbar is reset and this screen closed;
                  // any other status opens WalletFragment through base.setFragment.
                  if(status.equalsIgnoreCase("HOME")){
                      base.setToolbar("",true);
                      base.onBackPressed();
                  }else{
                      base.setFragment(new WalletFragment(), true, true);
                  }
            }

            @Override
            public void selectedPosition(int position) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the balance request if it is still running, so its callbacks cannot
        // write to views that are gone, and leaves the container usable if the view is created
        // again.
        compositeDisposable.clear();
        // Undoes the title set in onResume.
        base.setToolbar("", true);
    }

    /**
     * Each selector clears the other two flags and toggles its own, so tapping the selected option
     * deselects it and leaves none chosen; e.g. with cash selected, tapping cash sets all three
     * false and every indicator reads Select.
     */
    @OnClick({R.id.tvSelectedWallet, R.id.tvSelectedCash, R.id.btnAddNewCard, R.id.tvSelectedmolpay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tvSelectedWallet:
                isCashClicked = false;
                isMolpayClicked = false;
                if (isWalletClicked) {
                    isWalletClicked = false;
                } else {
                    isWalletClicked = true;
                }
                changeStatus(isMolpayClicked, tvSelectedmolpay);
                changeStatus(isCashClicked, tvSelectedCash);
                changeStatus(isWalletClicked, tvSelectedWallet);
                break;
            case R.id.tvSelectedCash:
                isMolpayClicked = false;
                isWalletClicked = false;
                if (isCashClicked) {
                    isCashClicked = false;
                } else {
                    isCashClicked = true;
                }
                changeStatus(isMolpayClicked, tvSelectedmolpay);
                changeStatus(isCashClicked, tvSelectedCash);
                changeStatus(isWalletClicked, tvSelectedWallet);
                break;
            case R.id.tvSelectedmolpay:
                isCashClicked = false;
                isWalletClicked = false;
                if (isMolpayClicked) {
                    isMolpayClicked = false;
                    isCashClicked = false;

                } else {
                    isMolpayClicked = true;
                }
                changeStatus(isCashClicked, tvSelectedCash);
                changeStatus(isMolpayClicked, tvSelectedmolpay);
                changeStatus(isWalletClicked, tvSelectedWallet);
                break;
            case R.id.btnAddNewCard:
                // Only one flag can be true. With none set, nothing is saved or returned.
                if (isWalletClicked) {
                    paymenttype = "Wallet";
                }
                if (isCashClicked) {
                    paymenttype = "Cash";
                }

                if (isMolpayClicked) {
                    paymenttype = "Molpay";
                }
                Log.e("fdjghjsdghdsgsdg", "isWalletClicked==>" + isWalletClicked);
                Log.e("fdjghjsdghdsgsdg", "isCashClicked==>" + isCashClicked);
                Log.e("fdjghjsdghdsgsdg", "isMolpayClicked==>" + isMolpayClicked);
               // Only the wallet needs a balance check; cash or Molpay alone skip both this branch
               // and the next and go straight to the save.
               if(isWalletClicked&&!isCashClicked&&!isMolpayClicked){
                   // balance is unknown until the wallet request has succeeded
                   if (walletbalance == null || walletbalance < AppPrefrence.getDoubleValue(status,"PAYMENT_OPTIONS") ){
                       Toast.makeText(base, "You have not sufficient balance ", Toast.LENGTH_SHORT).show();
                   }else{
                       // Saved in two preference stores; onViewCreated reads this Utility copy the
                       // next time the screen opens.
                       Utility.setStringSharedPreference(base, "paymenttype", paymenttype);
                       appPrefrence.putString("paymenttype", paymenttype);
                       Log.e("Paymenttypeeeee", paymenttype);
                       Intent intent = new Intent();
                       intent.putExtra("paymenttype", paymenttype);
                       // The result reaches the target fragment directly, before onBackPressed
                       // removes this screen, so the opener sees the choice as soon as it is shown
                       // again.
                       getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                       base.onBackPressed();
                   }

               }else if(!isCashClicked&&!isMolpayClicked){
                   Toast.makeText(base, Utility.getStringSharedPreferences(base, "PLEASE_SELECT_PAYMENT_METHOD"), Toast.LENGTH_SHORT).show();
               }else{
                   Utility.setStringSharedPreference(base, "paymenttype", paymenttype);
                   appPrefrence.putString("paymenttype", paymenttype);
                   Log.e("Paymenttypeeeee", paymenttype);
                   Intent intent = new Intent();
                   intent.putExtra("paymenttype", paymenttype);
                   getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                   base.onBackPressed();
               }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title returns after a screen opened on top is closed.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_PAYMENT_OPTIONS), false);

    }

    /**
     * Renders one indicator from its flag: selected gets bg_button, the LBL_SELECTED text and
     * white text; otherwise curve_blue_border, LBL_SELECT and black.
     */
    public void changeStatus(boolean selected, TextView textView) {
        if (selected) {
            textView.setBackground(base.getResources().getDrawable(R.drawable.bg_button));
            textView.setText(Utility.getStringSharedPreferences(base, Label.LBL_SELECTED));
            textView.setTextColor(base.getResources().getColor(R.color.white));
        } else {
            textView.setBackground(base.getResources().getDrawable(R.drawable.curve_blue_border));
            textView.setText(Utility.getStringSharedPreferences(base, Label.LBL_SELECT));
            textView.setTextColor(base.getResources().getColor(R.color.black));
        }
    }

    private void getwalletBalanced() {
        // Offline, no request is made and walletbalance stays null, so confirming the wallet then
        // shows the insufficient-balance toast.
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        String customer_id = appPrefrence.getString("customer_id");
        // The request runs on the io scheduler and its results arrive on the main thread, since
        // the callbacks update views and show messages.
        apiService.callgetWalletbalanceAPI(customer_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<WalletBalanceApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered first so onDestroyView can cancel the request even while it is still
                // loading.
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<WalletBalanceApiResponse> response) {
                hideLoading();
                // Success needs both HTTP 200 and a body status of "200"; a 200 with another body
                // status only hides the loader.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        String walletBalanceRsponse = response.body().getData().getWalletBalance();
                        // The raw string is shown as received, while its parsed value is kept for
                        // the wallet check.
                        walletbalance = AppPrefrence.getDoubleValue(walletBalanceRsponse, "5");
                        tvPriceRM.setText("" + walletBalanceRsponse);
                    }
                } else {
                    // Non-200 responses carry a JSON error body read as ErrorResponse; a missing
                    // body, malformed JSON or a missing error object lands in the catch and is
                    // only logged.
                    try {
                        hideLoading();
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing failure hides the loader and logs; walletbalance keeps its
                // previous value.
                hideLoading();
                Log.e("Exceptionnnn", "" + e.getMessage());

            }

            @Override
            public void onComplete() {
                // hideLoading runs again here after onNext, so it is called twice on success.
                hideLoading();
            }
        });
    }

}
