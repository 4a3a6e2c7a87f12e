/*
 * Shows a single trip over a map and keeps it up to date. onViewCreated binds the views, sets up
 * the bottom sheet and requests the map. It takes the trip id from the "trip_id" argument, or asks
 * the server for the customer's current trip when there is none. While the screen is resumed, a
 * runnable on a main-thread Handler repeatedly fetches the trip, and each answer goes through
 * setTripData. setTripData refreshes the views and, only when the status changes, moves the camera
 * and reacts: a started trip hides the cancel and edit buttons, a completed trip opens the
 * invoice, and a cancelled trip returns home. Taps open the cancel or reschedule dialogs, or call
 * the driver or the panic number.
 */
package com.welnevan.pickupcarriders.view.triprouting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.acceptedtripresponse.AcceptedTripResponse;
import com.welnevan.pickupcarriders.model.checktripstartornotresponse.TripStartorNotResponse;
import com.welnevan.pickupcarriders.model.commonapiresponse.CommanApiResposne;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.getsetting.GetSetting;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.home.DilogSchedule;
import com.welnevan.pickupcarriders.view.home.HomeFragment;
import com.welnevan.pickupcarriders.view.paymentrating.InvoiceFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Tracks one trip: driver, vehicle, booking and route details in a bottom sheet over the map. The
 * trip is read again from the server every TRIP_REFRESH_MS while the screen is resumed, and the
 * invoice opens when the trip is completed.
 */
public class CurrentTripFragment extends BaseFragment implements OnMapReadyCallback {

    /**
     * 5000 ms means about twelve trip requests a minute while the screen stays resumed.
     */
    private static final long TRIP_REFRESH_MS = 5000;

    @BindView(R.id.coordinatorTripDetail)
    CoordinatorLayout coordinatorTripDetail;
    @BindView(R.id.llTripDetailBottomSheet)
    LinearLayout llTripDetailBottomSheet;
    @BindView(R.id.llBottomTripDetail)
    LinearLayout llBottomTripDetail;
    @BindView(R.id.llDriverDetails)
    LinearLayout llDriverDetails;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.llPanic)
    LinearLayout llPanic;
    @BindView(R.id.llTopTripDetail)
    LinearLayout llTopTripDetail;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.ivTopArrow)
    ImageView ivTopArrow;
    @BindView(R.id.ivDriverProfile)
    CircleImageView ivDriverProfile;
    @BindView(R.id.tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.ivRatingStar)
    ImageView ivRatingStar;
    @BindView(R.id.tvRatingCount)
    TextView tvRatingCount;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.tvVehicleType)
    TextView tvVehicleType;
    @BindView(R.id.llRideDetail)
    LinearLayout llRideDetail;
    @BindView(R.id.tvVehicleNumberLBL)
    TextView tvVehicleNumberLBL;
    @BindView(R.id.tvVehicleNumber)
    TextView tvVehicleNumber;
    @BindView(R.id.tvBookingIDLBL)
    TextView tvBookingIDLBL;
    @BindView(R.id.tvBookingID)
    TextView tvBookingID;
    @BindView(R.id.tvPickUpAddress)
    TextView tvPickUpAddress;
    @BindView(R.id.tvDropoffAddress)
    TextView tvDropoffAddress;
    @BindView(R.id.tvDistanceLBL)
    TextView tvDistanceLBL;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvTimeLBL)
    TextView tvTimeLBL;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPriceLBL)
    TextView tvPriceLBL;
    @BindView(R.id.tvPriceRM)
    TextView tvPriceRM;
    @BindView(R.id.tvPriceLBLSec)
    TextView tvPriceLBLSec;
    @BindView(R.id.tvPanic)
    TextView tvPanic;
    @BindView(R.id.tvPriceRMSec)
    TextView tvPriceRMSec;
    @BindView(R.id.llPriceView)
    LinearLayout llPriceView;
    @BindView(R.id.btnCancelRide)
    Button btnCancelRide;
    @BindView(R.id.ivCurveBg)
    ImageView ivCurveBg;
    @BindView(R.id.ivCallSchedule)
    ImageView ivCallSchedule;
    @BindView(R.id.btnEditPickUpTime)
    Button btnEditPickUpTime;

    View view;
    /**
     * Taken from the "trip_id" argument or from CheckTripStartOrNotApi. While it is empty,
     * onResume does not start the refresh loop.
     */
    String tripId;
    /**
     * Stays "" until the first answer arrives. This lets AcceptedTripDataApi spot the first load
     * and lets setTripData spot a status change; both compare case-insensitively.
     */
    String tripStatus = "";
    /**
     * driverPhoto keeps the last URL loaded, so the same picture is not loaded again on every
     * refresh.
     */
    String driverMobile, driverPhoto;
    /**
     * Null until the first trip answer, so moveCamera does nothing before that.
     */
    LatLng pickupLatLng, dropoffLatLng;
    /**
     * Null until onMapReady runs.
     */
    GoogleMap mGoogleMap;
    SupportMapFragment mapFragment;
    BottomSheetBehavior bottomSheetBehavior;
    DialogCancelRide dialogCancelRide;
    DilogSchedule dilogSchedule;
    /**
     * Bound to the main looper, so the runnable runs on the UI thread together with the observers,
     * which also deliver on the main thread; tripId and the views are therefore only touched from
     * one thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Asks the server for the trip and schedules the next ask. Removed in onPause.
     */
    Runnable tripRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            AcceptedTripDataApi(tripId);
            // The next run is scheduled as soon as the request is sent, not when its answer comes.
            // That is why removeCallbacks in an answer handler finds a pending run to cancel. It
            // also means a request that takes longer than 5 s can overlap the next one.
            handler.postDelayed(this, TRIP_REFRESH_MS);
        }
    };

    public CurrentTripFragment() {
    }

    @SuppressLint("ValidFragment")
    public CurrentTripFragment(String mode) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_current_trip, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // llTripDetailBottomSheet must carry a BottomSheetBehavior inside the CoordinatorLayout,
        // or from() throws.
        bottomSheetBehavior = BottomSheetBehavior.from(llTripDetailBottomSheet);

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_current_trip);
        // onMapReady comes back later on the main thread. The map and the trip points can arrive
        // in either order, and whichever arrives second makes moveCamera succeed.
        mapFragment.getMapAsync(this);

        if (getArguments() != null && getArguments().containsKey("trip_id")) {
            tripId = getArguments().getString("trip_id");
        }
        // Without a trip id (e.g. "OngoingTrip" from the trip list) the current trip is asked for.
        if (TextUtils.isEmpty(tripId)) {
            CheckTripStartOrNotApi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are set again on every resume, so text stored in preferences while away shows up
        // on return.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_TRIP_DETAILS), false);
        setLabel();
        if (!TextUtils.isEmpty(tripId)) {
            // post runs the first request right away instead of waiting one interval.
            handler.post(tripRefreshRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the pending run is removed; a request already sent can still answer after this,
        // while the fragment is paused.
        handler.removeCallbacks(tripRefreshRunnable);
    }

    private void setLabel() {
        tvVehicleNumberLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_VEHICLE_NUMBER));
        tvBookingIDLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_BOOKING_ID));
        tvDistanceLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_DISTANCE));
        tvTimeLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_TIME));
        tvPriceLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_PRICE));
        tvPriceLBLSec.setText(Utility.getStringSharedPreferences(base, Label.LBL_PRICE));
        tvPanic.setText(Utility.getStringSharedPreferences(base, Label.LBL_SOS));
        btnCancelRide.setText(Utility.getStringSharedPreferences(base, Label.LBL_CANCEL_RIDE));
        btnEditPickUpTime.setText(Utility.getStringSharedPreferences(base, "LBL_EDIT_PICKUP_TIME"));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        moveCamera();
    }

    /**
     * Centres the map on the pickup point until the trip has started, then on the drop-off point.
     */
    private void moveCamera() {
        // For example, status "Started" picks dropoffLatLng, while "" (no answer yet) or
        // "accepted" picks pickupLatLng.
        LatLng latLng = tripStatus.equalsIgnoreCase("started") ? dropoffLatLng : pickupLatLng;
        if (mGoogleMap == null || latLng == null) {
            return;
        }
        // Zoom 15 is a street-level view, and the camera is animated rather than jumped.
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 15.0f)));
    }

    @OnClick({R.id.llTripDetailBottomSheet, R.id.llPanic, R.id.ivCall, R.id.btnCancelRide, R.id.ivCallSchedule, R.id.btnEditPickUpTime})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llTripDetailBottomSheet:
                // The arrow is rotated 180 degrees while the sheet is expanded and set back to 0
                // when it collapses, so it points the way the next tap will move the sheet.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ivTopArrow.setRotation(0);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    ivTopArrow.setRotation(180);
                }
                break;
            case R.id.llPanic:
                getPanicContact();
                break;
            case R.id.ivCall:
            case R.id.ivCallSchedule:
                // driverMobile comes from the trip answers, so before the first answer a call tap
                // does nothing.
                if (!TextUtils.isEmpty(driverMobile)) {
                    // If the permission is missing, this requests it and places no call this time.
                    if (isCallPermissionGranted()) {
                        call_action(driverMobile);
                    }
                }
                break;
            case R.id.btnCancelRide:
                openCancelRideDialog();
                break;
            case R.id.btnEditPickUpTime:
                openScheduleDialog();
                break;
        }
    }

    private void openCancelRideDialog() {
        // A new dialog is made on each tap. The field keeps it so the listener can dismiss that
        // same instance.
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
        dialogCancelRide.show(getChildFragmentManager(), "");
    }

    private void openScheduleDialog() {
        dilogSchedule = new DilogSchedule();
        dilogSchedule.setListener(new DilogSchedule.OnClick() {
            @Override
            public void set(boolean status, String date, String time, String dateformate) {
                dilogSchedule.dismiss();
                // status false only closes the dialog. On true, the dateformate value, not the
                // display date and time, is sent as the new scheduled time.
                if (status) {
                    UpdateTripTimeApi(tripId, dateformate);
                }
            }
        });
        dilogSchedule.show(getChildFragmentManager(), "");
    }

    /**
     * Shows the trip as the server has it and moves on when its status changes.
     */
    private void setTripData(AcceptedTripResponse.AcceptedTripResponseData data) {
        // The first answer always counts as a change, because tripStatus starts as "" (for example
        // "" against "accepted"). Later answers with the same status, including one that differs
        // only in case, only refresh the views.
        boolean statusChanged = !data.getStatus().equalsIgnoreCase(tripStatus);
        tripStatus = data.getStatus();
        driverMobile = data.getDriverMobile();
        // Loads the picture only when the URL is non-empty and differs from the last one loaded.
        if (!TextUtils.isEmpty(data.getDriverPhoto()) && !data.getDriverPhoto().equals(driverPhoto)) {
            driverPhoto = data.getDriverPhoto();
            Glide.with(base).load(driverPhoto).into(ivDriverProfile);
        }
        tvDriverName.setText(data.getDriverName());
        tvRatingCount.setText(data.getDriverRating());
        tvVehicleType.setText(data.getVehicleName());
        tvVehicleNumber.setText(data.getVehicleNumber());
        tvBookingID.setText(data.getTripId());
        tvPickUpAddress.setText(data.getStartAddress());
        tvDropoffAddress.setText(data.getFinishAddress());
        tvDistance.setText(data.getDistance() / 1000 + " KM");
        tvTime.setText(Math.round(data.getDuration() / 60) + " " + Utility.getStringSharedPreferences(base, Label.LBL_MINS));
        tvPriceRM.setText(data.getAmountPay());
        tvPriceRMSec.setText(data.getAmountPay());
        // The points are replaced on every answer, but the camera moves only on a status change
        // below, so a user who pans the map is not pulled back every 5 s.
        pickupLatLng = new LatLng(data.getStartLatitude(), data.getStartLongitude());
        dropoffLatLng = new LatLng(data.getFinishLatitude(), data.getFinishLongitude());

        if (!statusChanged) {
            return;
        }
        moveCamera();
        if (tripStatus.equalsIgnoreCase("started")) {
            // A started trip can no longer be cancelled or moved to another time.
            btnCancelRide.setVisibility(View.GONE);
            btnEditPickUpTime.setVisibility(View.GONE);
        } else if (tripStatus.equalsIgnoreCase("completed")) {
            // Stops the loop before leaving, so no more requests are made for a finished trip.
            handler.removeCallbacks(tripRefreshRunnable);
            // An empty backstack gives the invoice its Done / pay and rating flow.
            base.setFragment(new InvoiceFragment("", tripId), false, false);
        } else if (tripStatus.equalsIgnoreCase("cancelled")) {
            // Both the server's cancel status and the user's own cancel lead to goHome, and each
            // stops the refresh first.
            handler.removeCallbacks(tripRefreshRunnable);
            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_TRIP_IS_ALREADY_CANCELLED));
            goHome();
        }
    }

    /**
     * Back to a new HomeFragment; topLevel clears the back stack first.
     */
    private void goHome() {
        base.setFragment(new HomeFragment(), false, true);
    }

    /**
     * Asks the server whether the customer has a trip under way. If the answer is yes, it stores
     * that trip's id and starts the refresh loop only when the screen is resumed; otherwise the
     * next onResume starts it, because tripId is now set. A "no" answer shows the no-data message
     * instead.
     */
    private void CheckTripStartOrNotApi() {
        // When isOnline() is false nothing is requested, tripId stays empty and no refresh loop
        // starts on this screen.
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).callChecktripstartornot(appPrefrence.getString("customer_id"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<TripStartorNotResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<TripStartorNotResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    // The body's own status string must also be "200"; an HTTP 200 with any other
                    // body status is ignored here.
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        if (response.body().getData().isIs_trip()) {
                            tripId = response.body().getData().getTripId();
                            if (isResumed()) {
                                handler.post(tripRefreshRunnable);
                            }
                        } else {
                            base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_NO_DATA_FOUND));
                        }
                    }
                } else {
                    try {
                        // An error body that can't be read as an ErrorResponse is logged and shown
                        // to nobody.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("CheckTripStartOrNotApi", "Error==>" + response.errorBody());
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

    /**
     * The loader is shown only for the first answer, so the repeated asks run quietly. A non-200
     * answer stops the repeat.
     */
    private void AcceptedTripDataApi(String tripId) {
        // When offline, this pass is skipped, but the runnable has already scheduled the next one,
        // so the loop keeps retrying every interval.
        if (!isOnline())
            return;
        // tripStatus is "" only before the first successful answer. For example, the first request
        // shows the loader, while later ones with tripStatus "accepted" do not.
        final boolean firstLoad = TextUtils.isEmpty(tripStatus);
        NetworkManager.createRetrofit().create(ApiService.class).callAcceptedTripData(tripId, appPrefrence.getString("LANGUAGECODE"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AcceptedTripResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (firstLoad) {
                    showLoading();
                }
            }

            @Override
            public void onNext(Response<AcceptedTripResponse> response) {
                // Safe to call even when the loader was never shown for this request.
                hideLoading();
                // An answer still on its way when the screen was left is dropped.
                if (!isAdded()) {
                    return;
                }
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        setTripData(response.body().getData());
                    }
                } else {
                    // After an HTTP error, the pending run is removed and the loop stops until the
                    // next onResume starts it again.
                    handler.removeCallbacks(tripRefreshRunnable);
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("AcceptedTripDataApi", "Error==>" + response.errorBody());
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

    /**
     * Cancels the trip for the stored customer id. A 200 answer with a body stops refreshing,
     * shows the server's text as a toast and returns home.
     */
    private void CancelTripApi(String tripId) {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).callCancelTrip(appPrefrence.getString("customer_id"), tripId)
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
                        // The loop must stop before leaving, or the pending run would keep
                        // requesting the cancelled trip.
                        handler.removeCallbacks(tripRefreshRunnable);
                        Toast.makeText(base, response.body().getData(), Toast.LENGTH_SHORT).show();
                        goHome();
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
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Sends the new scheduled time for the trip. A success toasts the server's message; the
     * refresh loop keeps running, so updated trip data shows on a later answer.
     */
    private void UpdateTripTimeApi(String tripId, String scheduleDatetime) {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).callUpdateTripTime(tripId, scheduleDatetime)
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

    /**
     * Reads the panic number from the settings and calls it.
     */
    private void getPanicContact() {
        // Only the first settings entry is used. An empty panic number means no call is made, and
        // a missing permission triggers the request instead of a call.
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).getSetting()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<GetSetting>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<GetSetting> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        if (!TextUtils.isEmpty(response.body().getData().get(0).getPanicCustomerNumber())) {
                            if (isCallPermissionGranted()) {
                                call_action("" + response.body().getData().get(0).getPanicCustomerNumber());
                            }
                        }
                    }
                } else {
                    try {
                        // Unlike the other requests, the error body is shown as raw text and not
                        // parsed as an ErrorResponse.
                        base.showMsg(response.errorBody().string());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("getPanicContact", "Error==>" + response.errorBody());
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

    /**
     * ACTION_CALL places the call directly. Without CALL_PHONE it returns without a call.
     */
    public void call_action(String number) {
        // The number is placed after "tel:" unchanged, and both the driver and panic paths reach
        // here only after isCallPermissionGranted returns true.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(base, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Asks for CALL_PHONE when it is missing and returns false; the user taps again once granted.
     */
    public boolean isCallPermissionGranted() {
        // Below API 23 there are no runtime permissions; CALL_PHONE is granted at install time, so
        // this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(base, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Request code 1 goes with the request, and the system shows the permission prompt
                // over the host activity.
                ActivityCompat.requestPermissions(base, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        return true;
    }
}
