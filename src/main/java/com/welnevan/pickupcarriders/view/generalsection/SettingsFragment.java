/*
 * Shows the settings screen, whose labels are read from shared preferences. It holds a
 * push-notification switch, rows that open the saved places, language, terms, privacy and contact
 * screens, and a logout row. onCreateView inflates the layout, onViewCreated binds the views and
 * then fills in the labels and the switch, and onResume sets the toolbar title and reloads the
 * labels. Toggling the switch sends the new state to the server, stores it only on a 200 reply
 * with a body, and puts the switch back on any failure. Logout asks for confirmation, calls the
 * server, and on success clears the login flag and restarts at the login screen.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.NotificationStatusAPIResponses.NotificationStatusAPIResponse;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.generalsection.SavedPlaces.SavedPlacesFragment;
import com.welnevan.pickupcarriders.view.introtohomepage.LoginActivity;
import com.welnevan.pickupcarriders.view.languageselection.LanguageSelectionActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * base, appPrefrence, isOnline, showLoading and hideLoading are inherited rather than declared
 * here, and every method below relies on them.
 */
public class SettingsFragment extends BaseFragment {

    @BindView(R.id.llNotifications)
    LinearLayout llNotifications;
    @BindView(R.id.tvNotificationsLBL)
    TextView tvNotificationsLBL;
    @BindView(R.id.swtichNotifications)
    SwitchCompat swtichNotifications;
    @BindView(R.id.llLanguage)
    LinearLayout llLanguage;
    @BindView(R.id.llSavedPlaces)
    LinearLayout llSavedPlaces;
    @BindView(R.id.tvLanguageLBL)
    TextView tvLanguageLBL;
    @BindView(R.id.ivLanguage)
    ImageView ivLanguage;
    @BindView(R.id.llTermsCondition)
    LinearLayout llTermsCondition;
    @BindView(R.id.tvTermsConditionLBL)
    TextView tvTermsConditionLBL;
    @BindView(R.id.ivTermsCondition)
    ImageView ivTermsCondition;
    @BindView(R.id.llPrivacyPolicy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.tvPrivacyPolicyLBL)
    TextView tvPrivacyPolicyLBL;
    @BindView(R.id.ivPrivacyPolicy)
    ImageView ivPrivacyPolicy;
    @BindView(R.id.llContactUs)
    LinearLayout llContactUs;
    @BindView(R.id.tvContactUsLBL)
    TextView tvContactUsLBL;
    @BindView(R.id.ivContactUs)
    ImageView ivContactUs;
    @BindView(R.id.llLogout)
    LinearLayout llLogout;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    @BindView(R.id.tvSavedPlaces)
    TextView tvSavedPlaces;
    /**
     * Holds the root inflated in onCreateView; onViewCreated binds against its own parameter,
     * which is the same view.
     */
    View view;
    /**
     * Collects the subscriptions of both server calls so onDestroyView can cancel them; clear()
     * leaves the container usable if the view is created again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_settings, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setLabel and initiliase, since both read the bound fields,
        // which are null until this call.
        ButterKnife.bind(this, view);
        setLabel();
        initiliase();
    }

    /**
     * Each label is looked up by key in shared preferences, some keys through Label constants and
     * some as literal strings.
     */
    private void setLabel() {
        tvNotificationsLBL.setText(Utility.getStringSharedPreferences(base, "LBL_NOTIFICATIONS"));
        tvLanguageLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_LANGUAGE));
        tvSavedPlaces.setText(Utility.getStringSharedPreferences(base, Label.LBL_SAVED_PLACES));
        tvTermsConditionLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_TERMS_AND_CONDITIONS));
        tvPrivacyPolicyLBL.setText(Utility.getStringSharedPreferences(base, "LBL_PRIVACY_POLICY"));
        tvContactUsLBL.setText(Utility.getStringSharedPreferences(base, "LBL_CONTACT_US"));
        tvLogout.setText(Utility.getStringSharedPreferences(base, "LBL_LOGOUT"));
    }

    private void initiliase() {
        // The switch starts from the stored string only: any value other than "On", compared
        // without case, shows it off.
        if (appPrefrence.getString("is_push_notification").equalsIgnoreCase("On")) {
            swtichNotifications.setChecked(true);
        } else {
            swtichNotifications.setChecked(false);
        }
        // A click listener, not a checked-change listener, so the setChecked calls that undo a
        // failed update do not send another request.
        swtichNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch has already toggled when onClick runs, so isChecked is the state the
                // user asked for, e.g. off to on sends "On".
                if (swtichNotifications.isChecked()) {
                    NotificationStatusUpdateApi("On");
                } else {
                    NotificationStatusUpdateApi("Off");
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_SETTINGS"), true);
        // Reloading labels on each resume picks up any label text changed in preferences while
        // another screen was showing.
        setLabel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any request still on its way, so its reply touches no view of this screen.
        compositeDisposable.clear();
    }

    @OnClick({R.id.llSavedPlaces, R.id.llLanguage, R.id.llLogout, R.id.llContactUs, R.id.llTermsCondition, R.id.llPrivacyPolicy})
    public void OnClick(View view) {
        // Routes the six rows listed above; the notifications switch is not here because its
        // listener is set in initiliase.
        switch (view.getId()) {
            case R.id.llSavedPlaces:
                base.setFragment(new SavedPlacesFragment(), true, false);
                break;
            case R.id.llLanguage:
                Intent intent = new Intent(base, LanguageSelectionActivity.class);
                // The language screen receives this extra; how it reads it lives in that activity.
                intent.putExtra("statusback", "EDITPROFILE");
                startActivity(intent);
                break;
            case R.id.llTermsCondition:
                base.setFragment(new TermsConditionFragment(), true, false);
                break;
            case R.id.llPrivacyPolicy:
                base.setFragment(new PrivacyPolicyFragment(), true, false);
                break;
            case R.id.llContactUs:
                base.setFragment(new ContactUsFragment(), true, false);
                break;
            case R.id.llLogout:
                logOut();
                break;
        }
    }

    /**
     * Only the Yes button reaches logoutAPI; No just closes the dialog, so nothing is sent without
     * confirmation.
     */
    private void logOut() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.base);
        builder.setMessage(Utility.getStringSharedPreferences(getContext(), "LBL_ARE_YOU_SURE_WANT_TO_LOGOUT"));
        builder.setPositiveButton(Utility.getStringSharedPreferences(getContext(), "LBL_YES"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                logoutAPI();
            }
        }).setNegativeButton(Utility.getStringSharedPreferences(getContext(), "LBL_NO"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Sends the requested status. When offline, it returns before any request, putting the switch
     * back and leaving the stored preference unchanged.
     */
    private void NotificationStatusUpdateApi(String status) {
        if (!isOnline()) {
            swtichNotifications.setChecked(!status.equalsIgnoreCase("On"));
            return;
        }
        // Logs the customer id and the requested status before the request is built.
        Log.e("NotificationStatus", "" + appPrefrence.getString("customer_id") + " - " + status + " - notification");
        // Sends the customer id, the status and the literal "notification". The request runs on
        // the io scheduler and its callbacks run on the main thread, where they may touch the
        // switch and show toasts.
        NetworkManager.createRetrofit().create(ApiService.class)
                .NotificationStatusUpdateAPI(
                        appPrefrence.getString("customer_id"),
                        status,
                        "notification")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NotificationStatusAPIResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering in onSubscribe lets onDestroyView cancel the call even
                        // before any reply arrives.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<NotificationStatusAPIResponse> response) {
                        hideLoading();
                        Log.e("NotificationStatus", "==> " + response.code());

                        // Only a 200 counts as success; the stored preference then matches the
                        // switch, so the next initiliase shows the same state.
                        if (response.code() == 200) {
                            // A 200 with no body leaves the switch in its new position but neither
                            // updates the preference nor shows a toast.
                            if (response.body() != null) {
                                appPrefrence.putString("is_push_notification", status);
                                Toast.makeText(base, response.body().getData(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Undoes the click: a failed "On" request sets the switch back to off,
                            // and a failed "Off" request sets it back to on.
                            if (status.equalsIgnoreCase("On")) {
                                swtichNotifications.setChecked(false);
                            } else {
                                swtichNotifications.setChecked(true);
                            }
                            try {
                                hideLoading();
                                // Reads the server's JSON error body into ErrorResponse and shows
                                // its message; a missing body or an unexpected shape throws and is
                                // only logged.
                                ErrorResponse errorResp = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResp.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("HistoryListApi", "Error==>" + response.errorBody());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure reverts the switch the same way as a
                        // non-200 reply, but shows the user no message.
                        if (status.equalsIgnoreCase("On")) {
                            swtichNotifications.setChecked(false);
                        } else {
                            swtichNotifications.setChecked(true);
                        }
                        Log.e("NotificationStatus", "==> " + e.getLocalizedMessage());
                        e.printStackTrace();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Each terminal path calls hideLoading, so the indicator shown in
                        // onSubscribe never stays up.
                        hideLoading();
                    }
                });
    }

    private void logoutAPI() {
        // Offline, it returns before any request and shows nothing, and the user stays logged in.
        if (!isOnline()) {
            return;
        }

        // Sends "consumer", the stored customer id and the stored FCM token.
        NetworkManager.createRetrofit()
                .create(ApiService.class)
                .logout("consumer",
                         appPrefrence.getString("customer_id"),  appPrefrence.getString("FCM_TOKEN"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            // Both the HTTP code and the status field in the body must be "200". A
                            // 200 with any other body status shows the server error message.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                Toast.makeText(base, response.body().getData().toString(), Toast.LENGTH_SHORT).show();
                                // The login flag is cleared only after the server confirms, so a
                                // failed call leaves the session flag unchanged.
                                appPrefrence.putBoolean("IS_LOGIN", false);
                                Intent intent = new Intent(base, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK starts the login screen in a
                                // fresh task, so Back cannot return to the logged-in screens.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                // Finishes the host activity as well, after the login screen has
                                // been started.
                                getActivity().finish();
                            } else {
                                base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                            }
                        } else {
                            try {
                                hideLoading();
                                // A non-200 reply shows the message from the parsed error body; if
                                // parsing fails, only a log line is written.
                                ErrorResponse errorResp = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResp.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport error just hides the indicator; the user stays logged in
                        // and sees no message.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }
}
