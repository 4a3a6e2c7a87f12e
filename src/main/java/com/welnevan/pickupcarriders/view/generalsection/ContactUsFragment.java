/*
 * Lets the signed-in customer type a message and send it to the contact-us endpoint. Once the view
 * exists, onViewCreated binds the views, attaches a watcher that shows how many of 500 characters
 * remain, and fills the texts from strings stored under LBL_ keys. A Send click checks the trimmed
 * text and hands it to contactUs. contactUs posts the customer id, the literal "consumer" and the
 * message on an IO thread and handles the reply on the main thread. A 200 reply with a body shows
 * a toast and leaves the screen; any other status shows the server's error message or a fallback.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.contactusresponse.ContactUsApiResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.tvNeedhelpLBL)TextView tvNeedhelpLBL;
    @BindView(R.id.tvNeedhelpDescLBL)TextView tvNeedhelpDescLBL;
    @BindView(R.id.edtQuery)EditText edtQuery;
    @BindView(R.id.tvCounter)TextView tvCounter;
    @BindView(R.id.btnSend)Button btnSend;
    /**
     * Character budget that the watcher subtracts from; nothing here changes it, so it stays 500.
     */
    int counter = 500;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the two calls below, since both use the bound fields and
        // would meet null views otherwise.
        ButterKnife.bind(this,view);
        edtQueryEventListner();
        setlable();
    }

    private void setlable() {
        // Every visible text comes from the strings Utility reads out of shared preferences under
        // these keys, not from layout resources.
        tvNeedhelpLBL.setText(Utility.getStringSharedPreferences(base,"LBL_NEED_HELP"));
        tvNeedhelpDescLBL.setText(Utility.getStringSharedPreferences(base,"LBL_OUR_CUSTOMER_CARE_TEAM_WILL_BE_IN_TOUCH_WITH_YOU_WITHIN_THE_NEXT_12_HOURS"));
        btnSend.setText(Utility.getStringSharedPreferences(base,"LBL_SEND"));
        edtQuery.setHint(Utility.getStringSharedPreferences(base,"LBL_TYPE_YOUR_MESSAGE_HERE"));
    }

    @OnClick({R.id.btnSend})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btnSend:
                // Trimming makes a message of only spaces count as empty, so the prompt is shown
                // instead of sending; the same trimmed text is what gets sent.
                if(TextUtils.isEmpty(edtQuery.getText().toString().trim())){
                    base.showMsg(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_MESSAGE"));
                }else {
                    contactUs(edtQuery.getText().toString().trim());
                }
                break;
        }
    }

    private void edtQueryEventListner() {
        edtQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed from the full, untrimmed text on every change: after 120 characters
                // are typed the label reads 380.
                int remaining = counter - s.length();
                // Concatenating with "" turns the number into text; passing the int itself to
                // setText would be taken as a string resource id.
                tvCounter.setText(""+remaining);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than once, so the toolbar title comes back each time this screen
        // returns to the front.
        base.setToolbar(Utility.getStringSharedPreferences(base,"LBL_CONTACT_US"),false);
    }

    private void contactUs(String message) {
        // When isOnline reports false, no request is made and nothing more happens here.
        if (!isOnline()) return;
        Retrofit retrofit = NetworkManager.createRetrofit();
        ApiService interfaces = retrofit.create(ApiService.class);
        // Subscribed on the IO scheduler so the network call stays off the main thread, and
        // observed on the main thread because every callback touches views or shows messages.
        interfaces.callContactUsAPI(appPrefrence.getString("customer_id"),"consumer",message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ContactUsApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The spinner shown here is hidden in onNext, onError and onComplete, so
                        // it goes away whichever way the call ends.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<ContactUsApiResponse> response) {
                        hideLoading();
                        // Because the observer takes a Response, non-2xx replies also arrive in
                        // onNext and the status code picks the branch; a 200 with a null body
                        // leaves the screen as it is.
                        if (response.code() == 200) {
                            if(response.body() != null){
                                Toast.makeText(base, Utility.getStringSharedPreferences(base, "LBL_YOUR_MESSAGE_SUBMITTED_SUCCESSFULLY"), Toast.LENGTH_SHORT).show();
                                // Hands control to the activity's back handling once the message
                                // is accepted, so the user leaves this screen.
                                base.onBackPressed();
                            }
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                // Any failure here goes to the catch, which shows the server
                                // error message. That covers a missing error body, JSON that does
                                // not match ErrorResponse, or a null error.
                                ErrorResponse mError = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(mError.getError().getMessage());
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                                base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures such as a lost connection end here; only the spinner
                        // is hidden and no message is shown.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
