/*
 * Lets the user pick the app language. It fetches the available languages, preselects the stored
 * one, and switches the process locale as soon as a row is tapped. On Select it fetches the label
 * strings for the chosen language and stores each one in shared preferences under its code. It
 * then saves the chosen id and code, and either opens the intro screen or finishes. The
 * "statusback" extra decides whether the back arrow shows, which label request runs and where the
 * screen goes next. setLabel redraws the title and button from the stored labels, and every
 * request is added to disposables so onDestroy can end it.
 */
package com.welnevan.pickupcarriders.view.languageselection;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.languagelableresponse.Datum;
import com.welnevan.pickupcarriders.model.languagelableresponse.LanguageLabelPayload;
import com.welnevan.pickupcarriders.model.languagelistapi.LanguageListApiResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseActivity;
import com.welnevan.pickupcarriders.view.introtohomepage.IntroActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class LanguageSelectionActivity extends BaseActivity {

    /**
     * Stays empty unless the intent carries "statusback". The value "SPLASH", in any case, hides
     * the back arrow, picks the splash label request and leads to the intro screen.
     */
    String statusback = "";
    @BindView(R.id.ivBackArrow)
    ImageView ivBackArrow;
    @BindView(R.id.tvSelectLangaugeLBL)
    TextView tvSelectLangaugeLBL;
    @BindView(R.id.rvLanguage)
    RecyclerView rvLanguage;
    @BindView(R.id.btnSelect)
    Button btnSelect;

    /**
     * Holds the labels from the latest label response; they are copied into shared preferences
     * right after arriving.
     */
    List<Datum> arrayList_language_label;
    /**
     * Replaced by the fetched list and passed to the adapter as the same object, so selection
     * flags set by taps are visible here and positions index both alike.
     */
    List<com.welnevan.pickupcarriders.model.languagelistapi.Datum> languageList = new ArrayList<>();
    LanguageAdapter languageAdapter;

    /**
     * Holds the selected item's id. It is sent as the label request's language argument and saved
     * as LANGUAGECODE, and while it is empty Select shows a prompt instead.
     */
    String languafeCODE = "";
    /**
     * Holds the selected item's code. It is used to build the Locale and is saved as
     * LANGUAGE_DEFAULT_CODE.
     */
    String languafe_default_CODE="";
    /**
     * The requests in flight; onDestroy ends them so their callbacks no longer touch this screen.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        changeStatusbarColor(this, R.color.white);
        // Setting only the light-status-bar flag gives dark status icons against the white bar set
        // just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // init must run before setLabel because it binds the views that setLabel writes into;
        // setContentView must run before both.
        init();
        setLabel();

    }

    @Override
    protected void onDestroy() {
        // Ending the requests before super.onDestroy stops callbacks from touching views and
        // preferences of a destroyed screen.
        disposables.dispose();
        super.onDestroy();
    }

    /** A failed request says so, in English while no labels are saved yet. */
    private void showSomethingWentWrong() {
        String msg = Utility.getStringSharedPreferences(this, Label.SOMETHING_WENT_WRONG);
        showMsg(TextUtils.isEmpty(msg) ? "Something went wrong" : msg);
    }

    /**
     * Reads the stored labels for the title and button, falling back to English text when a label
     * is empty. It runs at creation and again after new labels are stored.
     */
    public void setLabel() {
        String selectLanguage = Utility.getStringSharedPreferences(this, Label.LBL_SELECT_LANGUAGE);
        String select = Utility.getStringSharedPreferences(this, Label.LBL_SELECT);

        if (!TextUtils.isEmpty(selectLanguage)) {
            tvSelectLangaugeLBL.setText(selectLanguage);
        } else
            tvSelectLangaugeLBL.setText("Select Language");

        if (!TextUtils.isEmpty(select)) {
            btnSelect.setText(select);
        } else
            btnSelect.setText("Select");

    }

    private void init() {

        ButterKnife.bind(this);


        // getExtras returns null when the intent has no extras, so statusback keeps its empty
        // default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("statusback")) {
                statusback = extras.getString("statusback");
            }
        }

        if (statusback.equalsIgnoreCase("SPLASH"))
            ivBackArrow.setVisibility(View.GONE);
        else
            ivBackArrow.setVisibility(View.VISIBLE);


        Log.e("statusBack", "statusback=>" + statusback);

        // The list request starts here during creation, after the layout manager is set; the
        // adapter is attached only when the response arrives.
        setRecyclearView();

    }

    private void setRecyclearView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvLanguage.setLayoutManager(layoutManager);

        getLanguageList();
    }


    @OnClick({R.id.ivBackArrow, R.id.btnSelect})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.ivBackArrow:
                finish();
                break;
            case R.id.btnSelect:
                // An empty id means neither a stored language matched nor a row was tapped, so no
                // request is sent.
                if (TextUtils.isEmpty(languafeCODE)) {
                    String msg = Utility.getStringSharedPreferences(LanguageSelectionActivity.this, Label.LBL_PLEASE_SELECT_ANY_LANGUAGE);
                    showMsg(TextUtils.isEmpty(msg) ? "Please select a language" : msg);
                } else if (statusback.equalsIgnoreCase("SPLASH")) {
                    Log.e("LableFromSplash", "select = languafeCODE=> " + languafeCODE);
                    getLanguageLableFromSplash(languafeCODE);

                } else {
                    Log.e("LableFromEditProfile", "select = languafeCODE=> " + languafeCODE);
                    getLanguageLableFromEditProfile(languafeCODE);

                }

                break;
        }
    }

    private void getLanguageList() {
        // When isOnline reports false, nothing is requested and no adapter is ever set, so the
        // list stays empty.
        if (!isOnline())
            return;

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        apiService.getLanguageList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LanguageListApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable before the request runs lets onDestroy cancel
                        // it at any stage.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<LanguageListApiResponse> response) {
                        // hideLoading is called here, in onError and in onComplete, so the
                        // indicator is cleared on every ending.
                        hideLoading();
                        if (response.code() == 200) {

                            // Checks the body's own status string as well as the HTTP code. A body
                            // with another status leaves the list without an adapter.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {

                                languageList = response.body().getData();
                                // Matches the stored LANGUAGECODE against item ids, ignoring case.
                                // A match marks that row and fills both selection fields, so
                                // Select works without a tap; with no match both stay empty.
                                if (!TextUtils.isEmpty(appPrefrence.getString("LANGUAGECODE"))) {
                                    for (int i = 0; i < languageList.size(); i++) {
                                        if (appPrefrence.getString("LANGUAGECODE").equalsIgnoreCase(languageList.get(i).getId())) {
                                            languageList.get(i).setClicked(true);
                                            languafeCODE = languageList.get(i).getId();
                                            languafe_default_CODE = languageList.get(i).getCode();
                                        }
                                    }
                                }

                                // A new adapter is built for each successful response and shares
                                // languageList with this screen.
                                languageAdapter = new LanguageAdapter(LanguageSelectionActivity.this, languageList);
                                rvLanguage.setAdapter(languageAdapter);

                                languageAdapter.setListener(new LanguageAdapter.OnSelectListner() {

                                    @Override
                                    public void selectedPosition(int position) {
                                        // The position indexes languageList, which is the
                                        // adapter's own list, so it names the tapped item.
                                        languafeCODE = languageList.get(position).getId();
                                        languafe_default_CODE = languageList.get(position).getCode();
                                        Log.e("Fsasfafsasfasf", languafe_default_CODE);
                                        // The locale changes on tap, before Select. The code is
                                        // lowercased first, so "EN" becomes "en".
                                        ChnageLanguage(languafe_default_CODE.toLowerCase());
                                    }
                                });

                            }
                        } else {
                            try {

                                hideLoading();
                                // A non-200 reply shows the raw error body text; reading it may
                                // throw, which is only logged.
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
                        showSomethingWentWrong();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                });
    }

    /**
     * Sets the JVM default locale and pushes a fresh Configuration holding that locale into the
     * base context's resources. Views already on screen keep their text until it is set again.
     */
    public void ChnageLanguage(String languageName) {
        Locale myLocale = new Locale(languageName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    private void getLanguageLableFromSplash(String lanCode) {

        if (!isOnline())
            return;

        Log.e("LableFromSplash", lanCode + " - " + "consumer");

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // The splash request sends the chosen language id and the fixed audience value "consumer".
        apiService.callgetLanguageLableSPLASHAPI(lanCode, "consumer")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LanguageLabelPayload>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<LanguageLabelPayload> response) {
                        hideLoading();
                        if (response.code() == 200) {

                            if (response.body() != null) {
                                arrayList_language_label = response.body().getData();
                                Log.e("LableFromSplash", "" + arrayList_language_label.size());
                                // just and fromIterable emit synchronously and no scheduler is
                                // set, so every label is stored on this thread before the
                                // preference writes and setLabel below run.
                                Observable.just(arrayList_language_label)
                                        .flatMap(new Function<List<Datum>, ObservableSource<Datum>>() {
                                            @Override
                                            public ObservableSource<Datum> apply(@NonNull List<Datum> datum) throws Exception {
                                                return Observable.fromIterable(datum);
                                            }
                                        })
                                        .subscribe(new Consumer<Datum>() {
                                            @Override
                                            public void accept(Datum dt) throws Exception {
                                                // Store each label under its code
                                                Log.e("LableFromSplash", dt.getValue());

                                                // Each label is stored under its code. A later entry
                                                // with the same code overwrites an earlier one.
                                                Utility.setStringSharedPreference(LanguageSelectionActivity.this, dt.getCode(), dt.getValue());
                                            }
                                        });

                                // The SPLASH branch saves the choice and opens the intro screen
                                // while leaving this one open; the other branch saves and then
                                // finishes.
                                if (statusback.equalsIgnoreCase("SPLASH")) {

                                    Log.e("LableFromSplash", languafeCODE);

                                    appPrefrence.putString("LANGUAGECODE", languafeCODE);
                                    appPrefrence.putString("LANGUAGE_DEFAULT_CODE", languafe_default_CODE);
                                    final Intent intent = new Intent(LanguageSelectionActivity.this, IntroActivity.class);
                                    startActivity(intent);

                                } else {
                                    appPrefrence.putString("LANGUAGE_DEFAULT_CODE", languafe_default_CODE);
                                    appPrefrence.putString("LANGUAGECODE", languafeCODE);

                                    finish();
                                }
                            }
                            // Runs once the labels are stored, so the title and button show the
                            // new language's text. It also runs when the body is null.
                            setLabel();


                        } else {
                            try {

                                Gson gson = new Gson();
                                // The error body is parsed as ErrorResponse JSON. A read or parse
                                // failure, or a missing error object, lands in the catch block,
                                // which only logs.
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);

                                hideLoading();
                                showMsg(errorResponse.getError().getMessage());


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("LableFromSplash", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LableFromSplash", "" + e.getLocalizedMessage());
                        hideLoading();
                        showSomethingWentWrong();
                    }

                    @Override
                    public void onComplete() {

                        hideLoading();

                    }
                });
    }

    private void getLanguageLableFromEditProfile(String lanCode) {

        if (!isOnline())
            return;

        Log.e("LableFromEditProfile", lanCode + " - " + appPrefrence.getString("customer_id") + " - " + "consumer");

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // The edit-profile request also sends the stored customer_id along with the language id
        // and "consumer".
        apiService.callgetLanguageLableEDTPROFILEAPI(lanCode, appPrefrence.getString("customer_id"), "consumer")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LanguageLabelPayload>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<LanguageLabelPayload> response) {
                        hideLoading();
                        if (response.code() == 200) {

                            if (response.body() != null) {
                                arrayList_language_label = response.body().getData();

                                Log.e("LableFromEditProfile", "" + arrayList_language_label.size());
                                // This runs synchronously, as in the splash path, so all labels
                                // are stored before the saving and routing steps below.
                                Observable.just(arrayList_language_label)
                                        .flatMap(new Function<List<Datum>, ObservableSource<Datum>>() {
                                            @Override
                                            public ObservableSource<Datum> apply(@NonNull List<Datum> datum) throws Exception {
                                                return Observable.fromIterable(datum);
                                            }
                                        })
                                        .subscribe(new Consumer<Datum>() {
                                            @Override
                                            public void accept(Datum dt) throws Exception {
                                                // Store each label under its code

                                                Log.e("LableFromEditProfile", dt.getValue());

                                                Utility.setStringSharedPreference(LanguageSelectionActivity.this, dt.getCode(), dt.getValue());
                                            }
                                        });


                                // The routing matches the splash path: save and open the intro
                                // screen for SPLASH, otherwise save and finish.
                                if (statusback.equalsIgnoreCase("SPLASH")) {

                                    Log.e("LableFromEditProfile", languafeCODE);

                                    appPrefrence.putString("LANGUAGECODE", languafeCODE);
                                    appPrefrence.putString("LANGUAGE_DEFAULT_CODE", languafe_default_CODE);
                                    final Intent intent = new Intent(LanguageSelectionActivity.this, IntroActivity.class);
                                    startActivity(intent);

                                } else {
                                    appPrefrence.putString("LANGUAGE_DEFAULT_CODE", languafe_default_CODE);
                                    appPrefrence.putString("LANGUAGECODE", languafeCODE);
                                    finish();
                                }

                            }
                            // Refreshes the title and button from the labels just stored.
                            setLabel();


                        } else {
                            try {

                                Gson gson = new Gson();
                                // Parsed the same way as the splash error; failures are only
                                // logged.
                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                hideLoading();
                                showMsg(errorResponse.getError().getMessage());


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("LableFromEditProfile", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or stream failure is logged and followed by the generic
                        // message.
                        Log.e("LableFromEditProfile", "" + e.getLocalizedMessage());
                        hideLoading();
                        showSomethingWentWrong();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                });
    }

}
