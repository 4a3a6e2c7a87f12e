/*
 * Runs the phone-number login screen: it shows labels read from shared preferences, checks the
 * entered number and sends it, with device details, to the sign-in API. A tap on the done button
 * goes through checkvalidation, which stores device values in preferences and calls SignInApi.
 * Depending on the reply's codes, the screen then opens OTP verification, registration or another
 * screen, or shows a message. The sign-in call runs on the io scheduler and delivers its results
 * on the main thread, with a loading indicator shown from subscription until a result. A separate
 * background geocoding of the last known location only prints a country code.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.content.Intent;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.signinapiresponse.SignInApiResponse;
import com.welnevan.pickupcarriders.utils.AppHelper;
import com.welnevan.pickupcarriders.utils.GlobalMethods;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.utils.Validate;
import com.welnevan.pickupcarriders.view.BaseActivity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.tvLoginTitleLBL)
    TextView tvLoginTitleLBL;
    @BindView(R.id.tvLoginDescriptionLBL)
    TextView tvLoginDescriptionLBL;
    @BindView(R.id.llDone)
    LinearLayout llDone;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.ivDone)
    ImageView ivDone;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    /**
     * Set by getLocation and read inside its background action.
     */
    Location location;
    /**
     * Filled by checkvalidation on each accepted attempt. The register branch of the sign-in reply
     * reads number from here.
     */
    String number, mobile_country_code, device_type, device_id, device_name, device_token;

    @BindView(R.id.txtsignup)
    TextView txtsignup;
    @BindView(R.id.txtsignupdesc)
    TextView txtsignupdesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        changeStatusbarColor(this, R.color.white);
        // The light status bar flag draws dark status icons so they show on the white bar.
        // setSystemUiVisibility replaces any flags set earlier on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Only the geocoding step runs off the UI thread; the provider check and last-location
        // read happen here.
        getLocation();

        setLable();
        // Opens registration without passing a number, unlike the reply-driven path, which passes
        // the number and code.
        txtsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);

            }
        });
    }

    private void setLable() {
        // Every text comes from shared preferences by label key, so the screen shows whatever is
        // stored under these keys.
        tvLoginTitleLBL.setText(Utility.getStringSharedPreferences(this, "LBL_FANTASTIC_ARE_YOU_READY_TO_GET_FETCHED"));
        tvLoginDescriptionLBL.setText(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_YOUR_NUMBER"));
        edtPhoneNumber.setHint(Utility.getStringSharedPreferences(this, "LBL_YOUR_NUMBER"));
        txtsignupdesc.setText(Utility.getStringSharedPreferences(this, "LBL_YOU_DONT_HAVE_AN_ACCOUNT"));
        txtsignup.setText(Utility.getStringSharedPreferences(this, "LBL_SIGNUP"));
        // OR-ing keeps the existing paint flags and adds the underline.
        txtsignup.setPaintFlags(txtsignup.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvDone.setText(Utility.getStringSharedPreferences(LoginActivity.this, "LBL_DONE"));
    }

    /**
     * Clicks reach this handler through the binding for llDone, which starts validation.
     */
    @OnClick(R.id.llDone)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.imgMenu:
                finish();
                break;
            case R.id.llDone:
                checkvalidation();
                break;
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Prints the country code of the last known location, if a location provider is enabled
    public void getLocation() {
        // Geocoding runs only with an enabled location provider and an available Geocoder. The
        // lookup may wait on the network, so it runs on the io scheduler, off the UI thread. An
        // IOException from the lookup is logged and ignored.
        if (AppHelper.isLocationProviderEnabled(this)) {
            location = AppHelper.getLastKnownLocation(this);
            Geocoder gcd = new Geocoder(this);
            if (Geocoder.isPresent()) {
                Completable.fromAction(() -> {
                    try {
                        List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            Address address = addresses.get(0);
                            System.out.println("@@@@@@@@@@@@@@@@@@--------------->" + address.getCountryCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }
        }
    }

    private void checkvalidation() {
        // Trimming makes input of spaces alone count as empty, and surrounding spaces do not count
        // toward the length.
        number = edtPhoneNumber.getText().toString().trim();

        if (!Validate.isNotNull(number)) {
            showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_MOBILE_NUMBER"));
            edtPhoneNumber.requestFocus();
        } else if (number.length() < 8) {
            showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER"));
            edtPhoneNumber.requestFocus();
        } else {
            // The picker's code has no plus sign. For example, "91" becomes "+91", and the
            // register branch later strips it back to "91".
            mobile_country_code = "+" + ccp.getSelectedCountryCode();
            device_type = "android";
            // Device values are saved to preferences before the call, so they stay stored even if
            // the call fails or is skipped while offline.
            device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            device_name = GlobalMethods.getDeviceName();
            device_token = appPrefrence.getString("FCM_TOKEN");
            appPrefrence.putString("DEVICE_ID", device_id);
            appPrefrence.putString("DEVICE_NAME", device_name);
            appPrefrence.putString("DEVICE_TOCKEN", device_token);

            // The login type is fixed as "Normal", and the language code is whatever preferences
            // hold under LANGUAGECODE.
            SignInApi(number, mobile_country_code, "Normal", appPrefrence.getString("LANGUAGECODE"),
                    device_id, device_token, device_name, device_type);
        }
    }

    /**
     * Sends the sign-in request and turns the reply into navigation or a message. Inside the
     * observer, mobile_country_code is this parameter, not the field of the same name.
     */
    private void SignInApi(String number, String mobile_country_code, String device_login_type, String language_code,
                           String device_id, String device_token, String device_name, String device_type) {

        // While offline, nothing is sent and no loading indicator is shown.
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);

        // The network work runs on an io thread and every observer callback runs on the main
        // thread, so the callbacks can touch views.
        Observable<Response<SignInApiResponse>> responseObservable = apiService
                .callSignInAPI("login", number, mobile_country_code, device_login_type, language_code,
                        device_id, device_token, device_name, device_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        responseObservable.subscribe(new Observer<Response<SignInApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The indicator is hidden again in onNext, onError and onComplete.
                showLoading();
            }

            @Override
            public void onNext(Response<SignInApiResponse> response) {
                hideLoading();
                // The HTTP code is checked first, then the body's own status string. An HTTP 200
                // with a null body shows no message.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        Log.e("DSgdsgdsgdsgsd", response.body().getStatus() + "");
                        // The body status is compared as text, case-insensitively, against "200".
                        // Any other status shows the generic failure message.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            Log.e("DSgdsgdsgdsgsd", response.body().getData().isIsregistered() + "");
                            // Registered users go to OTP, with profile fields stored and IS_LOGIN
                            // set to false.
                            if (response.body().getData().isIsregistered()) {
                                startActivity(new Intent(LoginActivity.this, VerifyOTPActivity.class));
                                appPrefrence.putBoolean("IS_LOGIN", false);
                                appPrefrence.putString("PHOTO", response.body().getData().getProfilePicture());
                                appPrefrence.putString("customer_id", response.body().getData().getConsumerId());
                                appPrefrence.putString("name", response.body().getData().getFirstName() + " " + response.body().getData().getLastName());
                                appPrefrence.putString("email", response.body().getData().getEmail());
                                appPrefrence.putString("mobile", response.body().getData().getMobile());
                                appPrefrence.putString("mobile_country_code", response.body().getData().getMobileCountryCode());
                                appPrefrence.putString("invitecode", response.body().getData().getInvite_code());

                            } else {
                                // Unregistered numbers go to registration with the number and the
                                // country code without its plus sign.
                                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                intent.putExtra("number", LoginActivity.this.number);
                                intent.putExtra("code", mobile_country_code.substring(1));
                                startActivity(intent);
                            }

                        }else {
                            Log.e("responsecode","Dsfgdsgd");
                            showMsg(Utility.getStringSharedPreferences(LoginActivity.this, Label.SOMETHING_WENT_WRONG));
                        }
                    }
                } else if (response.code() == 401) {
                    showMsg(Utility.getStringSharedPreferences(LoginActivity.this, Label.LBL_UNAUTHORIZED_ACCESS_TO_RESOURCE));
                } else if (response.code() == 500) {
                    showMsg(Utility.getStringSharedPreferences(LoginActivity.this, Label.MSG_INTERNAL_SERVER_ERROR));
                }else if(response.code() == 201){
                    startActivity(new Intent(LoginActivity.this,AlmostThereActivity.class));
                } else {
                    try {
                        hideLoading();
                        // Any other code is read as an ErrorResponse JSON error body. A read or
                        // parse failure is only logged, and no message is shown.
                        ErrorResponse error = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        showMsg(error.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                Log.e("FSDfsdfsdfsd", "" + e.getMessage());
                showMsg(Utility.getStringSharedPreferences(LoginActivity.this, Label.SOMETHING_WENT_WRONG));

            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }


}
