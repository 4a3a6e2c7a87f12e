/*
 * Loads the signed-in customer's scheduled trips from the server into a RecyclerView and lets each
 * row cancel its trip or move its pickup time. onViewCreated binds the views, starts with the
 * empty-state text showing, and calls ScheduleJobListApi. A successful, non-empty answer builds a
 * fresh ScheduledTripAdapter and attaches the row listener. A row button opens DialogCancelRide or
 * DilogSchedule for that row's trip id, and a confirmed choice calls CancelTripApi or
 * UpdateTripTimeApi. A 200 answer from either reloads the whole list. All three calls do their
 * network work on the io scheduler and handle results on the main thread, with loading shown on
 * subscribe.
 */
package com.welnevan.pickupcarriders.view.trips.Schedule;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.welnevan.pickupcarriders.model.ScheduleJobListApiResponses.Datum_ScheduleJobListApiResponse;
import com.welnevan.pickupcarriders.model.ScheduleJobListApiResponses.ScheduleJobListApiResponse;
import com.welnevan.pickupcarriders.model.commonapiresponse.CommanApiResposne;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.home.DilogSchedule;
import com.welnevan.pickupcarriders.view.triprouting.DialogCancelRide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Lists the customer's scheduled trips. Each row can cancel its trip or change its pickup time.
 */
public class ScheduledFragment extends BaseFragment {
    @BindView(R.id.rvScheduled)
    RecyclerView rvScheduled;
    @BindView(R.id.tvNoScheduledTrip)
    TextView tvNoScheduledTrip;
    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    View view;
    ScheduledTripAdapter scheduledTripAdapter;
    /**
     * Replaced by a new list on each successful load, and handed to the new adapter. The row
     * listener reads trip ids from this field, so adapter positions and list indexes refer to the
     * same list.
     */
    ArrayList<Datum_ScheduleJobListApiResponse> alScheduleList = new ArrayList<Datum_ScheduleJobListApiResponse>();
    /**
     * Kept in a field so its own listener callbacks can dismiss it.
     */
    DialogCancelRide dialogCancelRide;
    DilogSchedule dilogSchedule;

    public ScheduledFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title on every resume from the label stored in shared preferences under
        // Label.LBL_SCHEDULED; the second argument is passed straight to BaseFragment's
        // setToolbar.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_SCHEDULED), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_scheduled, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of rvScheduled or tvNoScheduledTrip, which stay null until it
        // has filled them.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvScheduled.setLayoutManager(layoutManager);
        // Starts in the empty state, so that is what stays on screen if the device is offline and
        // no request is sent, or if the request fails.
        rvScheduled.setVisibility(View.GONE);
        tvNoScheduledTrip.setVisibility(View.VISIBLE);
        tvNoScheduledTrip.setText(Utility.getStringSharedPreferences(base, Label.NO_ANY_SCHEDULED_TRIPS_YET));
        ScheduleJobListApi();
    }

    /**
     * Dereferences scheduledTripAdapter, so it is only called after ScheduleJobListApi has
     * assigned a new adapter. Each callback turns the row position into a trip id through
     * alScheduleList.
     */
    private void setRecyclearView() {
        scheduledTripAdapter.setListener(new ScheduledTripAdapter.OnSelectListner() {
            @Override
            public void cancelRide(int position) {
                openCancelRideDialog(alScheduleList.get(position).getTripId());
            }

            @Override
            public void editPickUpTime(int position) {
                openScheduleDialog(alScheduleList.get(position).getTripId());
            }
        });
    }

    /**
     * tripId is final so the anonymous listener can capture it. Confirming dismisses the dialog
     * first and then starts the cancel request; the other choice only dismisses it.
     */
    private void openCancelRideDialog(final String tripId) {
        dialogCancelRide = new DialogCancelRide();
        dialogCancelRide.setListener(new DialogCancelRide.OnClick() {
            @Override
            public void setCancelRide() {
                dialogCancelRide.dismiss();
                CancelTripApi(tripId);
            }

            @Override
            public void setDismiss() {
                dialogCancelRide.dismiss();
            }
        });
        // Shown through the child fragment manager, so the dialog belongs to this fragment; the
        // tag is empty.
        dialogCancelRide.show(getChildFragmentManager(), "");
    }

    /**
     * The dialog is always dismissed. Only when status is true is the fourth value, dateformate,
     * sent as the new schedule time. The separate date and time strings are not used here.
     */
    private void openScheduleDialog(final String tripId) {
        dilogSchedule = new DilogSchedule();
        dilogSchedule.setListener(new DilogSchedule.OnClick() {
            @Override
            public void set(boolean status, String date, String time, String dateformate) {
                dilogSchedule.dismiss();
                if (status) {
                    UpdateTripTimeApi(tripId, dateformate);
                }
            }
        });
        dilogSchedule.show(getChildFragmentManager(), "");
    }

    /**
     * Returns without a request, and without touching the views, when isOnline reports no
     * connection. The request sends the customer_id and LANGUAGECODE values stored in
     * appPrefrence.
     */
    private void ScheduleJobListApi() {
        if (!isOnline())
            return;

        NetworkManager.createRetrofit().create(ApiService.class).
                ScheduleJobListAPI(appPrefrence.getString("customer_id"), appPrefrence.getString("LANGUAGECODE"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ScheduleJobListApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<ScheduleJobListApiResponse> response) {
                hideLoading();
                // With a Response wrapper, HTTP error codes arrive here rather than in onError.
                // Only 200 counts as success; any other code switches to the empty state and tries
                // to show the server's error message.
                if (response.code() == 200) {
                    // A 200 answer with no body leaves the views as they were.
                    if (response.body() != null) {
                        // For example, 3 trips make the list visible and hide the empty text,
                        // while 0 trips do the reverse and attach no adapter or listener.
                        alScheduleList = new ArrayList<>();
                        alScheduleList.addAll(response.body().getData());
                        if (alScheduleList.size() != 0) {
                            scheduledTripAdapter = new ScheduledTripAdapter(base, alScheduleList);
                            rvScheduled.setAdapter(scheduledTripAdapter);
                            rvScheduled.setVisibility(View.VISIBLE);
                            tvNoScheduledTrip.setVisibility(View.GONE);
                            setRecyclearView();
                        } else {
                            rvScheduled.setVisibility(View.GONE);
                            tvNoScheduledTrip.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    rvScheduled.setVisibility(View.GONE);
                    tvNoScheduledTrip.setVisibility(View.VISIBLE);
                    try {
                        // Reading the error body or parsing it as ErrorResponse may throw; the
                        // catch below only logs, so the user then sees the empty state without a
                        // message.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("ScheduleJobListApi", "Error==>" + response.errorBody());
                    }
                }
            }

            // Reached on transport failures such as no connection or a timeout. It only logs and
            // hides loading, so the views keep whatever state they had.
            @Override
            public void onError(Throwable e) {
                Log.e("ScheduleJobListApi", "Exception()=" + e.getLocalizedMessage());
                hideLoading();
            }

            @Override
            public void onComplete() {
                // hideLoading runs in both onNext and onComplete, so a normal response calls it
                // twice.
                hideLoading();
            }
        });
    }

    /**
     * Sends the stored customer_id with the trip id. On 200 it toasts the body's data string and
     * reloads the list from the server. On any other code it shows the server's error message and
     * leaves the list unchanged.
     */
    private void CancelTripApi(String tripId) {
        if (!isOnline())
            return;

        NetworkManager.createRetrofit().create(ApiService.class).
                callCancelTrip(appPrefrence.getString("customer_id"), tripId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<SuccessResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<SuccessResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        Toast.makeText(base, response.body().getData(), Toast.LENGTH_SHORT).show();
                        ScheduleJobListApi();
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("CancelTripApi", "Error==>" + response.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures only hide loading; no message is shown and the list is not
                // reloaded.
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Sends the trip id and the datetime string exactly as DilogSchedule produced it; no customer
     * id is included. On 200 it toasts the message nested in the body's data and reloads the list.
     */
    private void UpdateTripTimeApi(String tripId, String scheduleDatetime) {
        if (!isOnline())
            return;

        NetworkManager.createRetrofit().create(ApiService.class).
                callUpdateTripTime(tripId, scheduleDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CommanApiResposne>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<CommanApiResposne> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        Toast.makeText(base, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
                        ScheduleJobListApi();
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("UpdateTripTimeApi", "Error==>" + response.errorBody());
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
}
