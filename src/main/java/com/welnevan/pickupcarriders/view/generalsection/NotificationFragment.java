/*
 * Lists the user's notifications and lets the user delete all of them from the toolbar. After the
 * view is created, the fields are bound, a vertical layout manager is set and the list is
 * requested with the action "get"; onResume sets the toolbar title and a delete icon whose click
 * sends the same request with the action "delete". Both replies go through one observer, which
 * attaches a new adapter when items come back and otherwise shows the empty-state text and hides
 * the icon. Each request is tracked in a shared disposable set that is cleared when the view is
 * destroyed.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.NotificationListApiResponses.Datum_NotificationListApiResponse;
import com.welnevan.pickupcarriders.model.NotificationListApiResponses.NotificationListApiResponse;
import com.welnevan.pickupcarriders.model.NotificationModel;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseActivity;
import com.welnevan.pickupcarriders.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class NotificationFragment extends BaseFragment {
    @BindView(R.id.rvNotifications)
    RecyclerView rvNotifications;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    View view;
    NotificationAdapter notificationAdapter;
    List<NotificationModel> notificationModelList = new ArrayList<>();

    /**
     * Replaced with a fresh list on each successful reply, so a new adapter never shares items
     * with an earlier one.
     */
    ArrayList<Datum_NotificationListApiResponse> alHistoryList = new ArrayList<>();
    /**
     * Holds each request's subscription so onDestroyView can end any that are still running.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notification,container,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setRecyclearView, which uses rvNotifications right away.
        ButterKnife.bind(this,view);
        setRecyclearView();
        // The empty-state text comes from a label saved in shared preferences under the
        // no-notification key.
        tvNoData.setText(Utility.getStringSharedPreferences(base, Label.LBL_NO_NOTIFICATION_YET));
    }

    private void setRecyclearView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvNotifications.setLayoutManager(linearLayoutManager);
        NotificationListListApi("get");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the title, icon and listener are set again whenever the screen
        // comes back to the front.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_NOTIFICATIONS"), true);
        base.showRightIcon();
        base.imgRight.setImageResource(R.drawable.ic_delete);
        // The right toolbar icon deletes all notifications
        base.setRightIconListner(new BaseActivity.OnRightIconClick() {
            @Override
            public void righticonEvent() {

                // The reply to delete goes through the same handler as get; an empty list there
                // shows the empty-state text and hides the icon.
                NotificationListListApi("delete");
                // The list is hidden at once, before the server replies; it becomes visible again
                // only if the reply still holds items.
                rvNotifications.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any request still on its way, so its reply touches no view of this screen.
        compositeDisposable.clear();
    }


    private void NotificationListListApi(String action) {
        // Offline, nothing is sent, no loader shows and the screen keeps its current state.
        if (!isOnline()){
            return;
        }
        NetworkManager.createRetrofit()
                .create(ApiService.class)
                .NotificationListAPI(action, appPrefrence.getString("customer_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NotificationListApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added before the loader shows so the request can be ended from
                        // onDestroyView even if it never replies.
                        compositeDisposable.add(d);
                        showLoading();

                    }

                    @Override
                    public void onNext(Response<NotificationListApiResponse> responseBase) {
                        hideLoading();
                        // Only a 200 reply updates the list; any other code is handled as an error
                        // with a JSON error body.
                        if (responseBase.code() == 200) {
                            // A 200 with no body changes nothing on screen.
                            if (responseBase.body() != null) {
                                alHistoryList = new ArrayList<>();
                                alHistoryList.addAll(responseBase.body().getData());
                                Log.e("HistoryListApi", alHistoryList.size() + "");
                                if (alHistoryList.size() != 0) {
                                    // A new adapter over the fresh list is attached on every
                                    // non-empty reply, and the delete icon is enabled again in
                                    // case an earlier empty reply turned it off.
                                    notificationAdapter = new NotificationAdapter(alHistoryList, base);
                                    rvNotifications.setAdapter(notificationAdapter);
                                    notificationAdapter.notifyDataSetChanged();
                                    base.imgRight.setEnabled(true);
                                    rvNotifications.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.GONE);
                                } else {
                                    // Zero items: the empty-state text replaces the list and the
                                    // delete icon is disabled and hidden, so it can't be tapped on
                                    // an empty list.
                                    tvNoData.setVisibility(View.VISIBLE);
                                    rvNotifications.setVisibility(View.GONE);
                                    base.imgRight.setEnabled(false);
                                    base.hideRightIcon();

                                }
                            }
                        } else {
                            try {
                                hideLoading();
                                // The error body is parsed as an ErrorResponse and its message
                                // shown; a missing body, bad JSON or a missing error field lands
                                // in the catch, which only logs.
                                String errorbody = responseBase.errorBody().string();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(errorbody, ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("HistoryListApi", "Error==>" + responseBase.errorBody());
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only removes the loader; the list and empty-state text
                        // stay as they were.
                        hideLoading();
                    }


                    @Override
                    public void onComplete() {
                        // hideLoading is called from onNext, onError and onComplete, so whichever
                        // of these runs removes the loader.
                        hideLoading();

                    }
                });
    }


}
