/*
 * Shows the customer's profile from the server and lets them change name, mobile number, email,
 * country code and photo. onViewCreated starts the profile fetch, sets the country picker from the
 * stored code and fills the hints. The Update button validates the inputs in order and sends them
 * through UpdateProfileApi, whose success stores the new code and fetches the profile again.
 * Tapping the photo opens an image picker whose callback uploads the chosen file at once. Each
 * request runs on an IO thread, reports on the main thread and adds its subscription to
 * compositeDisposable, which onDestroyView clears before unbinding the views.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.signinapiresponse.SignInApiResponse;
import com.welnevan.pickupcarriders.model.updateprofile.UpdateApiResponse;
import com.welnevan.pickupcarriders.utils.ImagePicker;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.utils.Validate;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.home.HomePageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;

public class EditProfileFragment extends BaseFragment {

    @BindView(R.id.ivCurveBg)ImageView ivCurveBg;
    @BindView(R.id.ivUserPrifilePhoto)CircleImageView ivUserPrifilePhoto;
    @BindView(R.id.tvUserName)TextView tvUserName;
    @BindView(R.id.ccp)CountryCodePicker ccp;
    @BindView(R.id.edtFirstname) EditText edtFirstname;
    @BindView(R.id.ivFirstNameEdit)ImageView ivFirstNameEdit;
    @BindView(R.id.edtLasttname) EditText edtLasttname;
    @BindView(R.id.ivLastNameEdit)ImageView ivLastNameEdit;
    @BindView(R.id.edtMobileNumber) EditText edtMobileNumber;
    @BindView(R.id.ivMobileNumberEdit)ImageView ivMobileNumberEdit;
    @BindView(R.id.edtEmailAddress) EditText edtEmailAddress;
    @BindView(R.id.ivEmailAddressEdit)ImageView ivEmailAddressEdit;
    @BindView(R.id.btnUpdate)Button btnUpdate;
    /**
     * Local file Uri of the last picked image; after a successful upload it is this local file,
     * not the server's URL, that gets displayed.
     */
    Uri uri;
    /**
     * Holds the binding made in onCreateView, which onDestroyView releases.
     */
    Unbinder unbinder;
    /**
     * Created on the first photo tap and reused after that, so its listener is set only once.
     */
    ImagePicker picker;
    /**
     * The last built photo part, set in the picker callback just before the upload that uses it,
     * as is the id part below.
     */
    MultipartBody.Part file_profilepic = null;
    RequestBody useridbody;
    /**
     * Set from the trimmed inputs on each Update click; the last name is kept only as a local
     * there.
     */
    String name,mobileno,email;
    /** The requests on their way, released with the view. */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        // The reply is handled through the main thread's queue after this method has returned, so
        // it fills the fields once the hints below are already set.
        GetProfileApi();
        // The stored code carries a one-character prefix, the same "+" that is added when a code
        // is sent: "+91" becomes "91" and then 91 for the picker. A value that is not one prefix
        // character followed by digits makes parseInt throw here.
        String countrycode = appPrefrence.getString("mobile_country_code");
        String countrycode_new = countrycode.substring(1,countrycode.length());
        ccp.setCountryForPhoneCode(Integer.parseInt(countrycode_new));
        setlable();
    }

    private void setlable() {
        edtFirstname.setHint(Utility.getStringSharedPreferences(base,"LBL_FIRST_NAME"));
        edtLasttname.setHint(Utility.getStringSharedPreferences(base,"LBL_LAST_NAME"));
        edtMobileNumber.setHint(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_YOUR_NUMBER"));
        edtEmailAddress.setHint(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_EMAIL_ID"));
        btnUpdate.setText(Utility.getStringSharedPreferences(base,"LBL_UPDATE"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so the profile title returns whenever this screen comes back to the
        // front.
        base.setToolbar(Utility.getStringSharedPreferences(base,"LBL_PROFILE"),true);
    }

    @OnClick({R.id.ivUserPrifilePhoto,R.id.btnUpdate})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ivUserPrifilePhoto:
                // imagePicker builds the picker only on the first call; show is then called on it
                // every time.
                imagePicker();
                picker.show(getFragmentManager(), "");
                break;
            case R.id.btnUpdate:

                 // The checks below run in this order and stop at the first failure, which shows
                 // its message and focuses that field; nothing is sent unless all of them pass.
                 name = edtFirstname.getText().toString().trim();
                String lastname = edtLasttname.getText().toString().trim();
                 mobileno = edtMobileNumber.getText().toString().trim();
                 email = edtEmailAddress.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    base.showMsg(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_FIRST_NAME"));
                    edtFirstname.requestFocus();
                }  else if (TextUtils.isEmpty(lastname)) {
                    base.showMsg(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_LAST_NAME"));
                    edtLasttname.requestFocus();
                }  else if (TextUtils.isEmpty(mobileno)) {
                    base.showMsg(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_MOBILE_NUMBER"));
                    edtMobileNumber.requestFocus();
                }  else if (mobileno.length() < 8) {
                    base.showMsg(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER"));
                    edtMobileNumber.requestFocus();
                }  else if (TextUtils.isEmpty(email)) {
                    base.showMsg(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_EMAIL_ID"));
                    edtEmailAddress.requestFocus();
                }  else if (!Validate.validate(email)) {
                    base.showMsg(Utility.getStringSharedPreferences(base,"LBL_PLEASE_ENTER_VALID_EMAIL_ID"));
                    edtEmailAddress.requestFocus();
                } else {
                    // The picker gives the code without a plus, so one is added: 44 is sent as
                    // "+44", the form that onViewCreated strips again.
                    String code = "+"+ccp.getSelectedCountryCode();
                    UpdateProfileApi(name,lastname,mobileno,email,code);
                }
                break;
        }
    }

    private void imagePicker() {
        if (picker == null) {
            picker = new ImagePicker();
            picker.setListener(new ImagePicker.onUpdate() {
                @Override
                public void set(String path) {
                    // Runs with the path of the chosen image; the Uri is kept so the same file can
                    // be displayed once the server accepts it.
                    uri = Uri.fromFile(new File(path));
                    RequestBody requestBody;
                    File photoFile = new File(path);
                    // The body is built from the File, so its contents are read when the request
                    // is written, not here.
                    requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
                    // Sent as the profile_picture form field, with the file's absolute path as the
                    // file name.
                    file_profilepic = MultipartBody.Part.createFormData("profile_picture", photoFile.getAbsolutePath(), requestBody);
                    // The customer id goes along as a plain-text part, and the upload starts as
                    // soon as an image is chosen, with no further confirmation.
                    useridbody = RequestBody.create(MediaType.parse("text/plain"), appPrefrence.getString("customer_id"));
                    updateProfilePic(useridbody,file_profilepic);
                }
            });
        }
    }

    private void updateProfilePic(RequestBody userid, MultipartBody.Part profile_picture) {
        if (!isOnline()) return;
        Retrofit retrofit = NetworkManager.createRetrofit();
        ApiService interfaces = retrofit.create(ApiService.class);
        interfaces.callUpdateProfilePhotoApi(userid,profile_picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can cancel the upload if the view goes away
                        // first.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<UpdateApiResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if(response.body() != null){
                                // Success needs HTTP 200, a body, and a status field equal to
                                // "200" compared as text ignoring case; a 200 that fails either
                                // inner check shows nothing.
                                if(response.body().getStatus().equalsIgnoreCase("200")){
                                    Toast.makeText(getActivity(), Utility.getStringSharedPreferences(base,Label.LBL_PROFILE_PHOTO_UPDATED_SUCCESSFULLY), Toast.LENGTH_SHORT).show();
                                    // The server's picture URL is saved under PHOTO, while both
                                    // images below load the local file through uri.
                                    appPrefrence.putString("PHOTO", response.body().getData().getProfilePicture());
                                    Glide.with(base).load(uri).into(ivUserPrifilePhoto);
                                    // Also updates the header image that HomePageActivity holds in
                                    // a static field.
                                    Glide.with(base).load(uri).into(HomePageActivity.ivCustomerProfile);
                                }
                            }
                        } else if (response.code() == 500) {
                            // A 500 reply shows the stored internal-server-error text without
                            // reading the error body.
                            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                // Any failure here is caught, logged and shown as a general
                                // message. That covers a missing error body, JSON that does not
                                // match ErrorResponse, or a null error.
                                ErrorResponse mError = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(mError.getError().getMessage());
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                                base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Transport failures such as a lost connection end here and show the
                        // general message.
                        base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void GetProfileApi() {
        if (!isOnline()) return;
        Log.e("getProfile", "customer_id==>" + appPrefrence.getString("customer_id"));
        Retrofit retrofit = NetworkManager.createRetrofit();
        ApiService interfaces = retrofit.create(ApiService.class);
        interfaces.callProfileAPI(appPrefrence.getString("customer_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SignInApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<SignInApiResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if(response.body() != null){
                                // Fills both this screen and the home header; the name is the
                                // first name, one space, then the last name.
                                tvUserName.setText(response.body().getData().getFirstName() +" "+response.body().getData().getLastName());
                                HomePageActivity.tvCustomerName.setText(response.body().getData().getFirstName() +" "+response.body().getData().getLastName());
                                edtFirstname.setText(response.body().getData().getFirstName());
                                edtEmailAddress.setText(response.body().getData().getEmail());
                                edtMobileNumber.setText(response.body().getData().getMobile());
                                // The contact line joins the stored country code and the mobile
                                // number with a space, so "+44" and "12345678" give "+44
                                // 12345678".
                                HomePageActivity.tvCustomerContactNo.setText(appPrefrence.getString("mobile_country_code")+" "+response.body().getData().getMobile());
                                edtLasttname.setText(response.body().getData().getLastName());
                                // A picture is loaded only when the URL is non-empty; otherwise
                                // the image from the layout stays.
                                if(!TextUtils.isEmpty(response.body().getData().getProfilePicture())){
                                    Glide.with(base).load(response.body().getData().getProfilePicture()).into(ivUserPrifilePhoto);
                                }
                            }
                        } else if (response.code() == 500) {
                            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                ErrorResponse mError = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(mError.getError().getMessage());
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the spinner is hidden; a failed fetch leaves the fields as they
                        // were.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void UpdateProfileApi(String firstname, String lastname, String mobileno, String email, String countryCodeSelected) {
        if (!isOnline()) return;
        Log.e("DSfsdfsdfsdf","parmssss"+firstname);
        Log.e("DSfsdfsdfsdf","lastname"+lastname);
        Log.e("DSfsdfsdfsdf","mobile"+mobileno);
        Log.e("DSfsdfsdfsdf","email"+email);
        Log.e("DSfsdfsdfsdf","countrycode"+countryCodeSelected);
        Retrofit retrofit = NetworkManager.createRetrofit();
        ApiService interfaces = retrofit.create(ApiService.class);
        // The customer id comes from stored preferences, the rest from the validated inputs.
        interfaces.callUpdateProfile(appPrefrence.getString("customer_id"),firstname,lastname,mobileno,email,countryCodeSelected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<UpdateApiResponse> response) {
                        hideLoading();
                        // On success the profile is fetched again, so fields and header show what
                        // the server now holds rather than what was typed. The sent country code
                        // is stored for the header and the picker.
                        if (response.code() == 200) {
                            // A 200 with a null body skips the toast, the save and the refetch.
                            if(response.body() != null){
                               Toast.makeText(base, Utility.getStringSharedPreferences(base,Label.LBL_UPDATE_PROFILE_SUCCESSFULLY), Toast.LENGTH_SHORT).show();
                               // Saved before GetProfileApi runs because that method's reply reads
                               // this key for the home header's contact line.
                               appPrefrence.putString("mobile_country_code", countryCodeSelected);
                               GetProfileApi();
                            }
                        } else if (response.code() == 500) {
                            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                ErrorResponse mError = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(mError.getError().getMessage());
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                                base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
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
        // Releases the view references taken in onCreateView. The bound views must not be used
        // after this point, so the requests that fill them are dropped first.
        compositeDisposable.clear();
        unbinder.unbind();
    }
}
