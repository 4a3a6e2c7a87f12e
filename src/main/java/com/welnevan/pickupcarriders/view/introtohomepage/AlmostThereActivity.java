/*
 * Shows a waiting screen whose labels come from shared-preference strings, with a button that
 * opens LoginActivity and finishes this screen. When the launching intent carries a non-empty
 * banned extra, the screen switches to a banned-account version. The title, thank-you text and
 * image are hidden, the description becomes the banned message, and a settings request fetches a
 * support number for the contact line. Tapping that line places a call once CALL_PHONE is granted.
 * If the permission is missing, it is requested and that tap does nothing.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.getsetting.GetSetting;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class AlmostThereActivity extends BaseActivity {

    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.btngotIt)
    Button btngotIt;
    String number;
    /**
     * Holds the banned extra once seen; it stays empty for the ordinary inactive-account screen.
     */
    String banned = "";
    @BindView(R.id.tv_thankyou)
    TextView tvThankyou;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.txt_contactUs)
    TextView txtContactUs;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_almost_there);
        ButterKnife.bind(this);
        btngotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlmostThereActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Labels are set before the banned check, so the banned message written to txtDesc later
        // replaces the inactive-account text set by setlabale.
        setlabale();
        Intent intent = getIntent();
        if (intent != null) {
            // TextUtils.isEmpty treats null and empty the same way, so a missing extra and an
            // empty one both keep the default screen.
            if (!TextUtils.isEmpty(intent.getStringExtra("banned"))) {
                banned = intent.getStringExtra("banned");

                tvTitle.setVisibility(View.GONE);
                tvThankyou.setVisibility(View.GONE);
                imgUser.setVisibility(View.GONE);

                // The request runs asynchronously. Until it succeeds, number stays null and
                // txtContactUs keeps the visibility and text from its layout.
                getSOSContact();


                // The contact listener is attached only in the banned case.
                txtContactUs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // isCallPermissionGranted checks the permission and asks for it if needed.
                        // A false result ends this tap without calling.
                        if (isCallPermissionGranted()) {
                            call_action("" + number);
                        }
                    }
                });

                // Replaces the inactive-account description that setlabale set above.
                txtDesc.setText(Utility.getStringSharedPreferences(this, "LBL_ACCOUNT_BANNED_MESSAGE"));

            }
        }

    }

    private void getSOSContact() {
        // When isOnline returns false, the request is skipped and the contact line never receives
        // a number.
        if (!isOnline())
            return;

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.getSetting().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<GetSetting>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is shown on subscribe and hidden in onNext,
                        // onError and onComplete, so it is cleared on every terminal path.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<GetSetting> response) {
                        hideLoading();

                        // Data is read only from HTTP 200 responses; any other code shows the raw
                        // error body text as a message.
                        if (response.code() == 200) {
                            // Requires a body, a status string equal to "200" ignoring case, and a
                            // non-empty SOS number in the first data entry. Otherwise the contact
                            // line is left as it is.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200") && !TextUtils.isEmpty(response.body().getData().get(0).getSosCustomerNumber())) {
                                number = response.body().getData().get(0).getSosCustomerNumber();
                                // Joins the label and number with a colon, e.g. label L and number
                                // 555 give "L:555".
                                txtContactUs.setText(Utility.getStringSharedPreferences(AlmostThereActivity.this,"LBL_CONTACT_US")+":" + number);
                                txtContactUs.setVisibility(View.VISIBLE);
                            }
                        } else {
                            try {
                                hideLoading();
                                // Reading the error body can throw IOException, which is caught
                                // below and only logged.
                                showMsg(response.errorBody().string());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    public boolean isCallPermissionGranted() {
        // From API 23, CALL_PHONE must be granted at runtime, so it is checked here and requested
        // when absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("call_action", "Permission is granted");
                return true;
            } else {

                Log.v("call_action", "Permission is revoked");
                // Request code 1 identifies this request in onRequestPermissionsResult. The result
                // is not awaited, so the method returns false at once.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else {
            //permission is automatically granted on sdk<23 upon installation
            Log.v("call_action", "Permission is granted");
            return true;
        }
    }

    @SuppressLint("MissingPermission")
    public void call_action(String phone) {
        // ACTION_CALL dials directly, without the dialer's confirmation, which is why CALL_PHONE
        // is needed.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phone));
        // Checked again here, so calling call_action without the permission returns quietly
        // instead of throwing SecurityException.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callIntent);
    }

    /**
     * Each label is read by key from shared preferences, so the text shown is whatever is stored
     * under that key.
     */
    private void setlabale() {
        tvTitle.setText(Utility.getStringSharedPreferences(this, "LBL_ALMOST_THERE"));
        tvThankyou.setText(Utility.getStringSharedPreferences(this, "LBL_THANK_YOU_FOR_YOUR_INTEREST"));
        txtDesc.setText(Utility.getStringSharedPreferences(this, "LBL_ACCOUNT_INACTIVE_MESSAGE"));
        btngotIt.setText(Utility.getStringSharedPreferences(this, "LBL_GOT_IT"));
    }
}
