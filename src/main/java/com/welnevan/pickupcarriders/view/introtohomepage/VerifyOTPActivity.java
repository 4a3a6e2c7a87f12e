/*
 * Runs the four-digit OTP entry screen. onCreate binds the views, wires focus, text and delete-key
 * listeners across the four digit fields, starts a 60-second resend countdown and fills the labels
 * from shared-preference strings. The field listeners move focus forward as digits arrive and back
 * on delete, while dotVisibleManage shows a placeholder dot for each empty field. Tapping next
 * joins the fields into one code and sends it with the stored mobile number; a 200 reply with a
 * body writes the device record to Firebase, sets IS_LOGIN and opens the home screen as a fresh
 * task. The resend link works only after the countdown ends.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.UserModel;
import com.welnevan.pickupcarriders.model.commonapiresponse.CommanApiResposne;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.utils.Validate;
import com.welnevan.pickupcarriders.view.BaseActivity;
import com.welnevan.pickupcarriders.view.home.HomePageActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * appPrefrence, isOnline, showLoading, hideLoading and showMsg are not declared here and are
 * reached through BaseActivity.
 */
public class VerifyOTPActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.tvVerifyMobileLBL)
    TextView tvVerifyMobileLBL;
    @BindView(R.id.tvVerifyDescriptionLBL)
    TextView tvVerifyDescriptionLBL;
    @BindView(R.id.ivEdtOne)
    ImageView ivEdtOne;
    @BindView(R.id.ivEdtTwo)
    ImageView ivEdtTwo;
    @BindView(R.id.ivEdtThree)
    ImageView ivEdtThree;
    @BindView(R.id.ivEdtFour)
    ImageView ivEdtFour;
    @BindView(R.id.edt_num1)
    EditText edtNum1;
    @BindView(R.id.edt_num2)
    EditText edtNum2;
    @BindView(R.id.edt_num3)
    EditText edtNum3;
    @BindView(R.id.edt_num4)
    EditText edtNum4;
    @BindView(R.id.tvDidntOtpLBL)
    TextView tvDidntOtpLBL;
    @BindView(R.id.tvResendCode)
    TextView tvResendCode;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    /*Firebase set*/
    String userdata = "userdata";
    String username = "user_name";
    /**
     * Key names used by updateFirebasedata: the device id is stored under user_deviceID and the
     * status under status, inside the customer's node below userdata.
     */
    String user_status = "status";
    String userdeviceID = "user_deviceID";
    /*End*/
    CharSequence pastText;
    /**
     * Shared across updateFirebasedata calls; each call overwrites the same two keys before the
     * whole map is written.
     */
    HashMap<String, Object> updates = new HashMap<>();
    /** The running countdown; onDestroy cancels it so it no longer writes this screen's views. */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        // Must follow setContentView, because binding looks up each view by id in the inflated
        // layout; every call below uses the bound fields.
        ButterKnife.bind(this);
        TextChangeEvents();
        // Assigns countDownTimer, which onDestroy cancels without a null check, so this call must
        // stay in onCreate.
        counterMethod();
        setlable();

    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void setlable() {
        tvVerifyMobileLBL.setText(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_VERIFY_MOBILE_NUMBER"));
        tvDidntOtpLBL.setText(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_DIDNT_RECEIVE_OTP"));

        // Builds two lines: the sent-to label, then the country code, the mobile number and the
        // please-enter label, each separated by a space.
        tvVerifyDescriptionLBL.setText(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_OTP_HAS_BEEN_SENT_TO_YOUR") + "\n" + appPrefrence.getString("mobile_country_code") + " "
                + appPrefrence.getString("mobile") + " " +
                Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_PLEASE_ENTER_IT"));

    }

    @Override
    protected void onResume() {
        super.onResume();

        tvTitle.setText(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_OTP_VERIFICATION"));

    }

    private void counterMethod() {
        // 60 000 ms in total, ticking every 1 000 ms. Kept in the field so that onDestroy, and a
        // later resend, reach the current timer.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {


                // Splits the remaining time into minutes and leftover seconds. For example, 59 000
                // ms gives 0 and 59, so " 0:59". %2d pads with spaces rather than zeros, so 5 000
                // ms shows " 0: 5".
                SpannableString spannableString = new SpannableString(
                        Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_RESEND_CODE_IN")
                                + String.format("%2d:%2d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                tvResendCode.setText(spannableString);

            }

            // Sets the text to exactly the LBL_RESEND_CODE string, and OnClick compares against
            // that string to decide whether resending is allowed.
            public void onFinish() {
                tvDidntOtpLBL.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_RESEND_CODE"));
                tvResendCode.setText(spannableString);
            }
        }.start();
    }


    /**
     * Chains the four single-digit fields: focus listeners redraw the dots, text watchers advance
     * focus, and key listeners step back on delete.
     */
    private void TextChangeEvents() {
        // Any focus change, gained or lost, redraws all four placeholder dots from the current
        // field contents.
        edtNum1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                dotVisibleManage();
            }
        });
        edtNum2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                dotVisibleManage();
            }
        });
        edtNum3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                dotVisibleManage();
            }
        });
        edtNum4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                dotVisibleManage();
            }
        });

        edtNum1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                pastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tests the whole field rather than the change. Once it holds one character, focus
                // jumps to the next field. Fields 1 and 2 do this in onTextChanged, fields 3 and 4
                // in afterTextChanged.
                if (edtNum1.getText().toString().length() == 1) {
                    edtNum2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        edtNum2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                pastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtNum2.getText().toString().length() == 1) {
                    edtNum3.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtNum3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                pastText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edtNum3.getText().toString().length() == 1) {
                    edtNum4.requestFocus();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        edtNum4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                pastText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The last field has no successor, so focus stays put and its dot is hidden here
                // directly.
                if (edtNum4.getText().toString().length() == 1) {
                    edtNum4.requestFocus();
                    ivEdtFour.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        edtNum1.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of delete is consumed; returning false lets the press reach the
                // field's normal handling. On release the first field is emptied and loses focus,
                // and the dots are redrawn.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    edtNum1.setText("");
                    edtNum1.clearFocus();
                    dotVisibleManage();
                    return true;
                }
                return false;
            }
        });
        edtNum2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Fields 2 to 4 do not clear their own text on release; they only move focus to
                // the previous field and redraw the dots.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    edtNum1.requestFocus();
                    dotVisibleManage();
                    return true;
                }
                return false;
            }
        });
        edtNum3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    edtNum2.requestFocus();
                    dotVisibleManage();
                    return true;
                }
                return false;
            }
        });
        edtNum4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    edtNum3.requestFocus();
                    dotVisibleManage();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each dot is visible exactly while its matching field is empty. For example, "1", "", "3", ""
     * shows the dots for fields 2 and 4.
     */
    public void dotVisibleManage() {
        if (edtNum1.getText().toString().length() == 0) {
            ivEdtOne.setVisibility(View.VISIBLE);
        } else {
            ivEdtOne.setVisibility(View.INVISIBLE);
        }
        if (edtNum2.getText().toString().length() == 0) {
            ivEdtTwo.setVisibility(View.VISIBLE);
        } else {
            ivEdtTwo.setVisibility(View.INVISIBLE);
        }
        if (edtNum3.getText().toString().length() == 0) {
            ivEdtThree.setVisibility(View.VISIBLE);
        } else {
            ivEdtThree.setVisibility(View.INVISIBLE);
        }
        if (edtNum4.getText().toString().length() == 0) {
            ivEdtFour.setVisibility(View.VISIBLE);
        } else {
            ivEdtFour.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.imgMenu, R.id.ivNext, R.id.tvResendCode})
    public void OnClick(View view) {
        String code;
        switch (view.getId()) {
            case R.id.imgMenu:
                finish();
                break;
            case R.id.ivNext:
                // Concatenation skips empty fields. For example, "1", "2", "", "4" gives "124",
                // whose length 3 triggers the four-digit message. An all-empty entry is first
                // tested by Validate.isNotNull.
                code = edtNum1.getText().toString() + edtNum2.getText().toString() + edtNum3.getText().toString() + edtNum4.getText().toString();
                if (!Validate.isNotNull(code)) {

                    showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_ENTER_OTP"));
                } else {
                    if (code.length() < 4) {
                        showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_ENTER_4_DIGIT_OTP"));
                    } else {
                        verificationOtpApi(code);
                    }
                }
                break;
            case R.id.tvResendCode:
                // Resending is only possible once the countdown has finished and shows the resend label
                if (tvResendCode.getText().toString().equalsIgnoreCase(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_RESEND_CODE"))) {
                    // Starts a fresh timer in the field; the earlier one has already finished,
                    // since the label check passed. The did-not-receive label is hidden until the
                    // new timer's onFinish shows it again.
                    counterMethod();
                    ResendOtpApi();
                    tvDidntOtpLBL.setVisibility(View.GONE);
                }
                break;

        }
    }

    private void verificationOtpApi(String code) {
        // When isOnline reports false, nothing further is done here.
        if (!isOnline())
            return;
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // observer can touch views directly.
        apiService.callOTPVerify(appPrefrence.getString("mobile"), code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();

                    }

                    @Override
                    public void onNext(Response<SuccessResponse> value) {
                        hideLoading();
                        // Each status has its own label: 200 succeeds, 402 means invalid OTP, 401
                        // means consumer not found, 500 means a server error. Any other code falls
                        // through to the error body.
                        if (value.code() == 200) {

                            // A 200 reply without a body only hides the loader.
                            if (value.body() != null) {

                                updateFirebasedata();
                                appPrefrence.putBoolean("IS_LOGIN", true);
                                Toast.makeText(VerifyOTPActivity.this, Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_OTP_VERIFIED_SUCCESSFULLY"), Toast.LENGTH_SHORT).show();
                                // NEW_TASK with CLEAR_TASK removes this screen and everything
                                // below it, so back does not return to OTP entry.
                                startActivity(new Intent(VerifyOTPActivity.this, HomePageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }

                        } else if (value.code() == 402) {
                            showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_INVALID_OTP"));
                        } else if (value.code() == 401) {
                            showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, "LBL_CONSUMER_NOT_EXISTS"));
                        } else if (value.code() == 500) {
                            showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, Label.MSG_INTERNAL_SERVER_ERROR));
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                // Reads the error body as ErrorResponse JSON. Any failure while
                                // reading, parsing or dereferencing is caught and logged, and then
                                // no message is shown.
                                ErrorResponse errorResponse = gson.fromJson(value.errorBody().string(), ErrorResponse.class);
                                showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + value.errorBody());
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Complateeeeeer", "Error==>" + e.getMessage());
                        hideLoading();
                        showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, Label.SOMETHING_WENT_WRONG));

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                });

    }

    private void ResendOtpApi() {

        if (!isOnline())
            return;
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // Resend is keyed by the stored customer_id, whereas verification uses the stored mobile
        // number.
        apiService.callResendOTP(appPrefrence.getString("customer_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CommanApiResposne>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<CommanApiResposne> value) {
                        hideLoading();
                        if (value.code() == 200) {
                            if (value.body() != null) {
                                // On 200 the server's own message from data is shown rather than a
                                // local label.
                                showMsg(value.body().getData().getMessage());
                            }
                        } else {
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(value.errorBody().string(), ErrorResponse.class);
                                showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + value.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showMsg(Utility.getStringSharedPreferences(VerifyOTPActivity.this, Label.SOMETHING_WENT_WRONG));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }

    public void updateFirebasedata() {
        DatabaseReference userRefrenc = FirebaseDatabase.getInstance().getReference(userdata);
        UserModel userModel = new UserModel(appPrefrence.getString("DEVICE_ID"),"active");
        updates.put(userdeviceID, userModel.getUser_deviceID());
        updates.put(user_status, userModel.getStatus());
        // setValue replaces everything under userdata/<customer_id> with the map's entries. The
        // returned task is not awaited before the caller navigates on.
        userRefrenc.child(appPrefrence.getString("customer_id")).setValue(updates);
    }

}
