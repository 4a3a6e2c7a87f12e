/*
 * Lets the user top up a wallet. It loads suggested amounts into a horizontal list, takes either a
 * tapped or a typed amount, and opens the MOLPay payment screen. When that screen reports success,
 * it asks the server to credit the wallet. State passes through selectedAmount, which is set by a
 * tap or on pay and read again when the payment result returns, and through alAmount, which the
 * list callback indexes by position. Views are bound in onViewCreated and released in
 * onDestroyView after the list request is disposed.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.GetSuggestionAmountResponses.Datum_GetSuggestionAmountResponse;
import com.welnevan.pickupcarriders.model.GetSuggestionAmountResponses.GetSuggestionAmountResponse;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.molpay.molpayxdk.MOLPayActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AddWalletBalanceFragment extends BaseFragment {
    View view;
    @BindView(R.id.txt_your_balance)
    TextView txtYourBalance;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_view_transaction)
    TextView txtViewTransaction;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ivFirstName)
    ImageView ivFirstName;
    @BindView(R.id.edt_enter_amount)
    EditText edtEnterAmount;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.rvPaymentAmount)
    RecyclerView rvPaymentAmount;
    @BindView(R.id.txtPleaseSelectAMT)
    TextView txtPleaseSelectAMT;
    SuggestionAmountAdapter adapter;
    /**
     * GetAmountList's onNext replaces this with the same list it hands to the adapter, so a tapped
     * position indexes the row that was shown.
     */
    ArrayList<Datum_GetSuggestionAmountResponse> alAmount = new ArrayList<>();
    /**
     * Holds the digits-only amount from a tap, which a typed amount overwrites on pay; it is read
     * again in onActivityResult to credit the wallet.
     */
    String selectedAmount;
    Unbinder unbinder;
    /**
     * Only the suggestion-list request is added here, so clearing it never cancels a wallet
     * credit.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_wallet_balance, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setLabel and setRecyclearView, which write to the bound views.
        unbinder = ButterKnife.bind(this, view);
// setup toolbar
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_ADD_BALANCE), false, false);
        setLabel();
        setRecyclearView();
    }

    private void setLabel() {
        edtEnterAmount.setHint(Utility.getStringSharedPreferences(base,Label.LBL_ENTER_AMOUNT));
        btnRegister.setText(Utility.getStringSharedPreferences(base,Label.LBL_PAY));
        txtPleaseSelectAMT.setText(Utility.getStringSharedPreferences(base,Label.LBL_PLEASE_SELECT_AMOUNT));
    }

    private void setRecyclearView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, LinearLayoutManager.HORIZONTAL, false);
        rvPaymentAmount.setLayoutManager(layoutManager);
        rvPaymentAmount.setItemAnimator(new DefaultItemAnimator());
        // The response is delivered on the main thread after this method returns, so the adapter
        // created below exists by the time onNext uses it.
        GetAmountList();
        adapter = new SuggestionAmountAdapter(base);
        adapter.setListener((i) -> {
            String amount=alAmount.get(i).getAmount();
             // Every non-digit is stripped, so an amount such as "100 MYR" becomes "100".
             selectedAmount=amount.replaceAll("[^0-9]", "");
            Log.e("getedAmount",amount+"=Selected=>>"+selectedAmount);
        });
    }

    public void GetAmountList() {
        // When offline, no request is made and the list stays without an adapter.
        if (!isOnline()) return;
        Log.e("GetAmountList","parameters=> "+appPrefrence.getString("customer_id") + " - "+appPrefrence.getString("LANGUAGECODE") + " - ");
        Observable<Response<GetSuggestionAmountResponse>> observable = NetworkManager.createRetrofit().create(ApiService.class).AountListAPI();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<GetSuggestionAmountResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                showLoading();
            }

            @Override
            public void onNext(@NonNull Response<GetSuggestionAmountResponse> response) {
                Log.e("GetAmountList","response.code()=> "+response.code());
                hideLoading();
                // Only HTTP 200 with a body status of "200" fills the list; an HTTP 200 with any
                // other body status changes nothing on screen.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        alAmount = new ArrayList<>();
                        alAmount.addAll(response.body().getData());
                        // An empty suggestion list hides the picker instead of showing an empty
                        // strip.
                        if(alAmount.size() != 0){
                            rvPaymentAmount.setVisibility(View.VISIBLE);
                            adapter.refreshList(alAmount);
                            rvPaymentAmount.setAdapter(adapter);
                        }else {
                            rvPaymentAmount.setVisibility(View.GONE);
                        }
                    }
                }
                else if (response.code() == 500) {
                    base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                }
                else {
                    // Other codes are expected to carry ErrorResponse JSON in the error body; if
                    // reading or parsing it fails, the failure is only logged.
                    try {
                        hideLoading();
                        Gson gson = new Gson();
                        ErrorResponse errerResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errerResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or conversion failures are logged without any message to the user.
                hideLoading();
                Log.e("GetAmountList","eXCEPTION=> "+e.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbinding stops a pending list response from writing to views that
        // unbind is about to null.
        disposables.clear();
        unbinder.unbind();
    }

    @OnClick(R.id.btnRegister)
    public void OnClick(View view){
        if(view.getId() == R.id.btnRegister){
           // A typed amount wins over a tapped one.
           if(!TextUtils.isEmpty(edtEnterAmount.getText().toString().trim())){
               selectedAmount = edtEnterAmount.getText().toString().trim();
           }
           // Covers both an empty string and a null field, which is the case when nothing was
           // tapped or typed.
           if(TextUtils.isEmpty(selectedAmount)){
               base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_PLEASE_SELECT_AMOUNT));
           }else {
               makepayment(selectedAmount);
           }
        }
    }


    /**
     * Packs the payment settings into a map sent as the "paymentDetails" extra; the amount is
     * passed as the given string, with currency MYR, country MY and development mode on.
     */
    private void makepayment(String paymentAmount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mp_dev_mode", true);
        map.put("mp_username", "YOUR_MOLPAY_USERNAME");
        map.put("mp_password", "YOUR_MOLPAY_PASSWORD");
        map.put("mp_merchant_ID", "YOUR_MERCHANT_ID");
        map.put("mp_app_name", "FETCH");
        map.put("mp_verification_key", "YOUR_VERIFICATION_KEY");
        map.put("mp_amount", paymentAmount);
        map.put("mp_order_ID", "orderid123");
        map.put("mp_currency", "MYR");
        map.put("mp_country", "MY");

        Intent intent = new Intent(base, MOLPayActivity.class);
        intent.putExtra("paymentDetails", map);
        // 9999 is the request code that onActivityResult checks to recognise this payment result.
        startActivityForResult(intent, 9999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code or result code are ignored, so a cancelled payment
        // credits nothing.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("transactionResult");
            String TransactionId = data.getStringExtra("mp_transaction_id");
            Log.d("MOLPAY", "MOLPayresult====>" + result);
            Log.d("MOLPAY", "MOLPayresult====>" + TransactionId);

            //Process the result...
            try {
                // The transactionResult extra is parsed as JSON; a missing key or malformed text
                // lands in the catch and is only printed.
                JSONObject jsonObject = new JSONObject(result);
                String TR_TRANSACTIONID = jsonObject.getString("status_code");
                Log.e("jfdhjgfdgsdsg",TR_TRANSACTIONID);
                // Only status_code "00" leads to a credit, using the amount saved at pay time and
                // txn_ID from the result; any other code shows err_desc.
                if (TR_TRANSACTIONID.equalsIgnoreCase("00")) {
                    //Add this amount to wallet
                    AddwalletBalanced(selectedAmount,jsonObject.getString("txn_ID"));
                } else {
                    base.showMsg(jsonObject.getString("err_desc"));

                    //Payment is failed
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the customer id, amount and transaction id to the wallet API; on success it shows the
     * server's data text as a toast and leaves the screen through a back press.
     */
    private void AddwalletBalanced(String selectedAmount,String IdTransPaction) {
        Log.e("GetAmountList","AddwalletBalanced=> ");
        if (!isOnline()) return;
        Observable<Response<SuccessResponse>> observable = NetworkManager.createRetrofit().
                create(ApiService.class).calladdWalletAPI(appPrefrence.getString("customer_id"),selectedAmount,IdTransPaction);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<SuccessResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Not disposed with the view: cancelling it could drop a credit already paid for.
                showLoading();
            }

            @Override
            public void onNext(@NonNull Response<SuccessResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        Toast.makeText(base,response.body().getData(),Toast.LENGTH_SHORT).show();
                        base.onBackPressed();
                    }
                } else {
                    try {
                        hideLoading();
                        //parsing the error
                        Gson gson = new Gson();
                        ErrorResponse errerResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errerResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                Log.e("Exceptionnnn", "" + e.getMessage());
                // Any transport failure is reported to the user as a connectivity problem.
                base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION));
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }


}
