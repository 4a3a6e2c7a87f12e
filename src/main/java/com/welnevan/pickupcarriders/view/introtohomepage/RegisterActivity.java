/*
 * Collects a new user's name, phone, email, optional NRIC or passport number and images, and
 * referral code, checks them, and posts a signup request. onCreate binds the views, fills in the
 * phone number and country code passed in the launching Intent, starts a background
 * reverse-geocode of the last known location, and sets hints and labels from shared-preference
 * strings. Tapping the NRIC or passport tile sets isNRICImage and opens one shared ImagePicker.
 * Each picked file is uploaded at once, and the returned URL goes into nric_image_url or
 * passport_image_url. Register runs checkvalidation, which on success calls SignUpApi with those
 * URLs; both requests add their subscription to disposables, which onDestroy disposes.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.CommanUploadResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.signinapiresponse.SignInApiResponse;
import com.welnevan.pickupcarriders.utils.AppHelper;
import com.welnevan.pickupcarriders.utils.GlobalMethods;
import com.welnevan.pickupcarriders.utils.ImagePicker;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.utils.Validate;
import com.welnevan.pickupcarriders.view.BaseActivity;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Relies on BaseActivity for appPrefrence, isOnline, showLoading, hideLoading, showMsg and
 * changeStatusbarColor, none of which is declared here.
 */
public class RegisterActivity extends BaseActivity  {

    @BindView(R.id.tvCreateAccountLBL)
    TextView tvCreateAccountLBL;
    @BindView(R.id.ivFirstName)
    ImageView ivFirstName;
    @BindView(R.id.edtFirstname)
    EditText edtFirstname;
    @BindView(R.id.ivLastName)
    ImageView ivLastName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.ivEmailAddress)
    ImageView ivEmailAddress;
    @BindView(R.id.edtEmailAddress)
    EditText edtEmailAddress;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.ivNRIC)
    ImageView ivNRIC;
    @BindView(R.id.edtNRIC)
    EditText edtNRIC;
    @BindView(R.id.ivPassportNo)
    ImageView ivPassportNo;
    @BindView(R.id.edtPassportNo)
    EditText edtPassportNo;
    @BindView(R.id.imgFrontNRIC)
    ImageView imgFrontNRIC;
    @BindView(R.id.tvFrontNRIC)
    TextView tvFrontNRIC;
    @BindView(R.id.imgFrontPassport)
    ImageView imgFrontPassport;
    @BindView(R.id.tvFrontPassport)
    TextView tvFrontPassport;
    @BindView(R.id.tvReferralCodeLabel)
    TextView tvReferralCodeLabel;
    @BindView(R.id.edtReferralCode)
    EditText edtReferralCode;
    @BindView(R.id.llFrontPassport)
    LinearLayout llFrontPassport;
    @BindView(R.id.llFrontNRIC)
    LinearLayout llFrontNRIC;
    @BindView(R.id.cvFrontPassword)
    CardView cvFrontPassword;

    private final int CAMERA_REQUEST = 1;
    private final int GALLARY_IMAGE = 2;
    /**
     * The two image URLs start as empty strings, so a signup made without uploading an image sends
     * "" for that field rather than null.
     */
    String number, code, countrycode,nric_image_url="",passport_image_url="";
    String mobile_country_code, email, firstname, lastname,nric,passport;
    String device_id, device_type, device_name, device_token,refferal_code;
    Location location;
    ImagePicker picker;
    Uri uri;
    RequestBody useridbody;
    /**
     * Holds the part for the most recently picked image, whichever tile it was for; each new pick
     * replaces it.
     */
    MultipartBody.Part file_profilepic = null;
    MultipartBody.Part file_NRICUpload = null;
    MultipartBody.Part file_PassportUpload = null;
    /**
     * Chooses the field and ImageView that the next upload result fills: true for NRIC, false for
     * passport. It is set on tap but read only when the upload response arrives, so the value at
     * response time decides where the URL lands.
     */
    private boolean isNRICImage = true;
    /**
     * The requests in flight; onDestroy ends them so their callbacks no longer touch this screen.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        changeStatusbarColor(RegisterActivity.this, R.color.colorPrimary);
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are optional; an empty or missing value leaves the field or picker at
            // its default.
            number = intent.getStringExtra("number");
            if (!TextUtils.isEmpty(number)) {
                edtPhoneNumber.setText(number);
            }
            code = intent.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                // Integer.parseInt throws NumberFormatException on a non-numeric extra; a code of
                // "60" selects the country whose dialing code is 60.
                ccp.setCountryForPhoneCode(Integer.parseInt(code));
            }
        }
        // The passport tile's click is wired here, while the NRIC tile goes through the @OnClick
        // method; both set isNRICImage before opening the picker.
        llFrontPassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNRICImage=false;
                // imagePicker builds the picker only on first use, so it must run before
                // picker.show, or picker would still be null on the first tap.
                imagePicker();
                picker.show(getSupportFragmentManager(), "");
                Log.e("Register","OnClick:  Passport");
            }
        });



        // The country code found by getLocation is only printed; nothing on this screen stores it.
        getLocation();
        setlable();


    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending upload and signup callbacks from calling showMsg, Glide or
        // startActivity on a destroyed screen.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Creates one ImagePicker and reuses it for both tiles; its listener turns each chosen file
     * path into a multipart part and uploads it straight away.
     */
    private void imagePicker() {
        if (picker == null) {
            picker = new ImagePicker();
            picker.setListener(new ImagePicker.onUpdate() {
                @Override
                public void set(String path) {
                    uri = Uri.fromFile(new File(path));
                    File file = new File(path);
                    // create RequestBody instance from file

                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);

                    // The form field is named "photo" and the file name sent is the file's full
                    // absolute path.
                    file_profilepic = MultipartBody.Part.createFormData("photo", file.getAbsolutePath(), requestFile);

                    callComanUploadAPi(file_profilepic);



                }
            });
        }
    }
    /**
     * Each hint and label is looked up in shared preferences by its key, for example
     * "LBL_FIRST_NAME"; what a missing key yields depends on Utility.getStringSharedPreferences.
     */
    private void setlable() {
        edtFirstname.setHint(Utility.getStringSharedPreferences(this, "LBL_FIRST_NAME"));
        edtLastName.setHint(Utility.getStringSharedPreferences(this, "LBL_LAST_NAME"));
        edtEmailAddress.setHint(Utility.getStringSharedPreferences(this, "LBL_YOUR_EMAIL_ADDRESS"));
        edtPhoneNumber.setHint(Utility.getStringSharedPreferences(this, "LBL_YOUR_NUMBER"));
        btnRegister.setText(Utility.getStringSharedPreferences(this, "LBL_REGISTER"));
        tvCreateAccountLBL.setText(Utility.getStringSharedPreferences(this, "LBL_CREATE_AN_ACCOUNT"));
        edtNRIC.setHint(Utility.getStringSharedPreferences(this, "LBL_NRIC_MALAYSIAN_ONLY"));
        edtPassportNo.setHint(Utility.getStringSharedPreferences(this, "LBL_PASSPORT_NO_FOR_NON_MALAYSIAN_ONLY"));
        tvFrontNRIC.setText(Utility.getStringSharedPreferences(this, "LBL_NRIC_IMAGE"));
        tvFrontPassport.setText(Utility.getStringSharedPreferences(this, "LBL_PASSPORT_IMAGE"));
        tvReferralCodeLabel.setText(Utility.getStringSharedPreferences(this, "LBL_I_HAVE_REFERRAL_CODE_OPTIONAL"));
        edtReferralCode.setHint(Utility.getStringSharedPreferences(this, "LBL_ENTER_REFERRAL_CODE"));




    }

    @OnClick({R.id.btnRegister, R.id.llFrontNRIC})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnRegister:
                checkvalidation();
                break;
            // Shown only after isNRICImage is true, so the upload result goes to the NRIC field
            // and image.
            case R.id.llFrontNRIC:

                    isNRICImage=true;
                    imagePicker();
                    picker.show(getSupportFragmentManager(), "");


                break;


        }
    }
    /**
     * Returns without a request when isOnline is false. Results arrive on the main thread, so the
     * fields and Glide can be used directly.
     */
    private void callComanUploadAPi(MultipartBody.Part file_profilepic) {
        if (!isOnline()) {
            return;
        }
        NetworkManager.createRetrofit().create(ApiService.class).CommanuploadApi(file_profilepic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CommanUploadResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets onDestroy cancel an upload that is still
                        // running.
                        disposables.add(d);

                        showLoading();

                    }

                    @Override
                    public void onNext(Response<CommanUploadResponse> response) {
                        hideLoading();

                        if (response.code() == 200) {
                            // HTTP 200 alone is not enough: the body's own status must also equal
                            // "200", ignoring case, or nothing is stored or shown.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {

                                if (response.body().getStatus().equalsIgnoreCase("200")) {
                                    if(isNRICImage) {
                                        nric_image_url = response.body().getData();
                                        // The server's data string is both kept for signup and
                                        // loaded by Glide as the image source, so it is expected
                                        // to be a loadable URL.
                                        Glide.with(getApplicationContext()).load(response.body().getData()).into(imgFrontNRIC);
                                    }else {
                                        passport_image_url = response.body().getData();
                                        Glide.with(getApplicationContext()).load(response.body().getData()).into(imgFrontPassport);
                                    }

                                }


                            }
                        } else if (response.code() == 500) {
                            showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, Label.MSG_INTERNAL_SERVER_ERROR));
                        } else {
                            // Any other code has its error body parsed as ErrorResponse to show
                            // the server's message; if parsing fails or a part is null, the
                            // exception is caught and only logged.
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());

                            }
                        }
                    }



                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, Label.SOMETHING_WENT_WRONG));


                    }

                    @Override
                    public void onComplete() {

                        hideLoading();



                    }
                });


    }
    /**
     * Reads every field trimmed, then checks them in a fixed order and stops at the first failure,
     * showing its message and focusing that field: first name, last name, phone present, phone
     * length, email present, email format. NRIC, passport, the images and the referral code are
     * not checked.
     */
    private void checkvalidation() {


        // CountryCodePicker gives the digits only, so "+" is added; code 60 becomes "+60".
        countrycode = "+" + ccp.getSelectedCountryCode();
        number = edtPhoneNumber.getText().toString().trim();
        email = edtEmailAddress.getText().toString().trim();
        firstname = edtFirstname.getText().toString().trim();
        lastname = edtLastName.getText().toString().trim();
        nric = edtNRIC.getText().toString().trim();
        passport = edtPassportNo.getText().toString().trim();
        refferal_code=edtReferralCode.getText().toString().trim();
        Log.e("sdggdsdsgdgsdgs","nric_image_url===>"+nric_image_url);
        Log.e("sdggdsdsgdgsdgs","passport_image_url===>"+passport_image_url);
        if (!Validate.isNotNull(firstname)) {
            showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_FIRST_NAME"));
            edtFirstname.requestFocus();
        } else if (!Validate.isNotNull(lastname)) {
            showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_LAST_NAME"));
            edtLastName.requestFocus();
        } else if (!Validate.isNotNull(number)) {
            showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_MOBILE_NUMBER"));
            edtPhoneNumber.requestFocus();
        } else if (number.length() < 8) {
            showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER"));
            edtPhoneNumber.requestFocus();
        } else if (!Validate.isNotNull(email)) {
            showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_EMAIL_ID"));
            edtEmailAddress.requestFocus();
        } else if (!Validate.validate(email)) {
            showMsg(Utility.getStringSharedPreferences(this, "LBL_PLEASE_ENTER_VALID_EMAIL_ID"));
            edtEmailAddress.requestFocus();
        } else {
            Log.e("fdsfsdfdsfsdf", countrycode);
            device_type = "android";
            // ANDROID_ID, together with the device name and the FCM token read from preferences,
            // is saved for later screens before the request is sent.
            device_id = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
            device_name = GlobalMethods.getDeviceName();
            device_token = appPrefrence.getString("FCM_TOKEN");
            Log.e("SAFsafafaf",appPrefrence.getString("LANGUAGECODE"));
            appPrefrence.putString("DEVICE_ID",device_id);
            appPrefrence.putString("DEVICE_NAME",device_name);
            appPrefrence.putString("DEVICE_TOCKEN",device_token);
            // The signup type is always "Normal", and the language code comes from the stored
            // "LANGUAGECODE" preference.
            SignUpApi(firstname, lastname, email, number, countrycode, "Normal", appPrefrence.getString("LANGUAGECODE"), device_id, device_token, device_name, device_type, nric, passport, nric_image_url, passport_image_url,refferal_code);

        }
    }

    /**
     * Posts the "signup" action.
     */
    private void SignUpApi(String firstname, String lastname, String email, String number, String countrycode, String signup_type, String language_code,
                           String device_id, String device_token, String device_name, String device_type, String nric, String passport,String nric_image_url,String passport_image_url,String invite_code) {
        if (!isOnline()) {
            return;
        }
        // The arguments are passed in the exact order callSignUPAPI declares, with the referral
        // code sent as invite_code.
        NetworkManager.createRetrofit().create(ApiService.class).callSignUPAPI("signup", firstname, lastname, email, number, countrycode, signup_type, language_code, device_id, device_token, device_name, device_type,
                nric, passport, nric_image_url, passport_image_url,invite_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SignInApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<SignInApiResponse> response) {
                        hideLoading();
                        // On HTTP 200 with body status "200", VerifyOTPActivity is started and
                        // this screen finished; finish only schedules closing, so the putString
                        // calls after it still run in this callback.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                Intent intent = new Intent(RegisterActivity.this, VerifyOTPActivity.class);
                                startActivity(intent);
                                finish();
                                appPrefrence.putString("customer_id", response.body().getData().getConsumerId());
                                // The stored name is the first and last names joined by one space.
                                appPrefrence.putString("name", response.body().getData().getFirstName()+" "+response.body().getData().getLastName());
                                appPrefrence.putString("email", response.body().getData().getEmail());
                                appPrefrence.putString("mobile", response.body().getData().getMobile());
                                appPrefrence.putString("mobile_country_code", response.body().getData().getMobileCountryCode());
                                appPrefrence.putString("invitecode", response.body().getData().getInvite_code());
                            }
                        } else if (response.code() == 409) {

                            showMsg(Utility.getStringSharedPreferences(RegisterActivity.this,Label.LBL_DUPLICATE_USER_IN_DATABASE));

                        } else if (response.code() == 500) {
                            showMsg(Utility.getStringSharedPreferences(RegisterActivity.this,Label.MSG_INTERNAL_SERVER_ERROR));
                        } else if (response.code() == 201) {
                            Intent intent = new Intent(RegisterActivity.this, AlmostThereActivity.class);
                            startActivity(intent);
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                showMsg(errorResponse.getError().getMessage());

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showMsg(Utility.getStringSharedPreferences(RegisterActivity.this, Label.SOMETHING_WENT_WRONG));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }



    /**
     * Runs only when a location provider is enabled, a last known location exists and a Geocoder
     * backend is present; otherwise it does nothing.
     */
    public void getLocation() {


        if (AppHelper.isLocationProviderEnabled(RegisterActivity.this)) {
            location = AppHelper.getLastKnownLocation(RegisterActivity.this);
            Geocoder geocoder;


            geocoder = new Geocoder(this);

            // no last known location or no geocoder result: nothing to look up
            if (location != null && Geocoder.isPresent()) {
                // The lookup may wait on the network, so it runs on the io scheduler, off the UI
                // thread.
                Completable.fromAction(() -> {
                    try {
                        // Asks for at most one address; an empty or null list is skipped.
                        List<Address> addresses = geocoder.getFromLocation(
                                location.getLatitude(), location.getLongitude(), 1);

                        if (addresses != null && !addresses.isEmpty()) {
                            Address address = addresses.get(0);

                            System.out.println("@@@@@@@@@@@@@@@@@@--------------->"+address.getCountryCode());
                        }

                    } catch (IOException e) {
                        // An IOException from the geocoder is caught here, so it never reaches the
                        // Completable's subscriber.
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).subscribe();

            }
        }
    }

}
