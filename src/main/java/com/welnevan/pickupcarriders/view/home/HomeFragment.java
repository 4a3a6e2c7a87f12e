/*
 * Runs the booking screen. Once the view exists it loads the saved payment type and labels, sets
 * up the vehicle list, asks for the map and checks for a trip still in progress. Address screens
 * report through onActivityResult; when pickup and drop-off are both set and differ, it fetches
 * fares and draws the route. The coordinates, selectedVehicle and the coupon fields are shared
 * state read by checkValidation, getAmountPay and callCreateTripAPI. Booking now stores tripId and
 * polls through handler until a driver accepts; scheduling ends on the scheduled screen.
 */
package com.welnevan.pickupcarriders.view.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.acceptedtripresponse.AcceptedTripResponse;
import com.welnevan.pickupcarriders.model.checktripstartornotresponse.TripStartorNotResponse;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.coupencoderesponse.CoupenCodeResponse;
import com.welnevan.pickupcarriders.model.createtripresponse.CreateTripApiResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.getvehicleresponse.Datum;
import com.welnevan.pickupcarriders.model.getvehicleresponse.GetVehicleListApiResponse;
import com.welnevan.pickupcarriders.model.map_poliline.Result;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.utils.GPSTracker;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.home.favouritescreen.FavouriteFragment;
import com.welnevan.pickupcarriders.view.paymentrating.PaymentOptionsFragment;
import com.welnevan.pickupcarriders.view.triprouting.CurrentTripFragment;
import com.welnevan.pickupcarriders.view.triprouting.DialogSearchDriver;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * Home screen and host of the booking flow: the map at the current position, pickup and drop-off
 * chosen through FavouriteFragment, the vehicle list with its fares, the route, a note, a promo
 * code and the payment type, then "book now" (wait for a driver) or "schedule".
 */
public class HomeFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.tvPickUpLocation)
    TextView tvPickUpLocation;
    @BindView(R.id.tvDropOffLocation)
    TextView tvDropOffLocation;
    @BindView(R.id.tvChooseVehicleLBL)
    TextView tvChooseVehicleLBL;
    @BindView(R.id.rvVehicle)
    RecyclerView rvVehicle;
    @BindView(R.id.tvNoteLBL)
    TextView tvNoteLBL;
    @BindView(R.id.tvPromoCodeLBL)
    TextView tvPromoCodeLBL;
    @BindView(R.id.tvPaymentTypeLBL)
    TextView tvPaymentTypeLBL;
    @BindView(R.id.btnSchedule)
    Button btnSchedule;
    @BindView(R.id.btnBookNow)
    Button btnBookNow;

    /**
     * Root of the inflated layout, returned from onCreateView.
     */
    View view;

    /**
     * FavouriteFragment reports with this code, and SetLocationFragment (opened from it) always
     * reports with 2 as well, so both address screens share it. addressType remembers which of
     * the two fields is being chosen.
     */
    static final int REQ_ADDRESS = 2;
    /**
     * Request code for PaymentOptionsFragment, whose answer carries the chosen type in the
     * "paymenttype" extra.
     */
    static final int REQ_PAYMENT = 3;
    /**
     * Delay in milliseconds between two driver checks.
     */
    private static final long DRIVER_CHECK_MS = 5000;

    /**
     * Null until onMapReady runs, so drawRoute tests it before drawing.
     */
    GoogleMap map;
    SupportMapFragment mapFragment;
    GPSTracker gpsTracker;

    /**
     * Set by openAddressScreen before the address screen opens and read in onActivityResult to
     * decide which field the answer fills.
     */
    String addressType = "";
    String pickAddress = "", dropAddress = "";
    /**
     * Boxed so that null means the place is not chosen yet; checkValidation and onActivityResult
     * test the latitudes for null.
     */
    Double pickLatitude, pickLongitude, dropLatitude, dropLongitude;

    /**
     * The same list object is handed to VehicleAdapter, so it is refilled in place rather than
     * replaced.
     */
    List<Datum> vehicleList = new ArrayList<>();
    VehicleAdapter vehicleAdapter;
    /**
     * Index into vehicleList of the tapped vehicle, -1 while none is chosen; it is reset whenever
     * a new list arrives.
     */
    int selectedVehicle = -1;

    String note = "";
    /**
     * Matched case-insensitively against "Wallet", "Cash" and "Molpay" for the label; an empty
     * value blocks booking.
     */
    String paymentType = "";
    // Kept from verify-coupon for create-trip; all null while no coupon is applied.
    String couponId, couponCode, discountType, discountValue, maxDiscount;
    /**
     * Set by create-trip and used by the accepted-trip and cancel calls; cancel clears it again.
     */
    String tripId = "";

    DialogVehicle dialogVehicle;
    DialogOptions dialogOptions;
    DialogAddPrmoCode dialogAddPrmoCode;
    DilogSchedule dilogSchedule;
    DialogSearchDriver dialogSearchDriver;
    /**
     * Bound to the main looper, so driverCheckRunnable runs on the UI thread, where it may touch
     * the dialog and views.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * While the search dialog shows, asks whether a driver has accepted and schedules the next
     * ask; stops once the dialog has closed (accepted or cancelled). Removed in onPause.
     */
    Runnable driverCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (dialogSearchDriver != null && dialogSearchDriver.isAdded()) {
                callAcceptedTripData();
                // The runnable re-posts itself, so one post starts a chain that ends only when the
                // dialog is gone or onPause removes it.
                handler.postDelayed(this, DRIVER_CHECK_MS);
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, after the view exists, fills every @BindView field and wires OnClick
        // before setLabel uses them.
        ButterKnife.bind(this, view);
        paymentType = Utility.getStringSharedPreferences(base, "paymenttype");
        setLabel();
        setVehicleRV();

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapHome);
        // onMapReady is called later, once the map is ready.
        mapFragment.getMapAsync(this);

        // When a trip is still in progress, this call replaces the screen with the trip screen.
        checkTripStartOrNot();
    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar("", true);
        // Restarts polling after a pause; the runnable does nothing unless the search dialog is
        // showing.
        handler.post(driverCheckRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the driver checks while the screen is not in front.
        handler.removeCallbacks(driverCheckRunnable);
    }

    /**
     * The address and payment screens are added on top and hide this one; coming back shows the
     * home toolbar again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            base.setToolbar("", true);
        }
    }

    /**
     * All captions come from shared preferences by label key, not from string resources.
     */
    private void setLabel() {
        tvPickUpLocation.setHint(Utility.getStringSharedPreferences(base, Label.LBL_YOUR_PICKUP_LOCATION));
        tvDropOffLocation.setHint(Utility.getStringSharedPreferences(base, Label.LBL_YOUR_DROP_OFF_LOCATION));
        tvChooseVehicleLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_CHOOSE_VEHICLE));
        tvNoteLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_OPTION));
        tvPromoCodeLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_PROMO_CODE));
        btnSchedule.setText(Utility.getStringSharedPreferences(base, Label.LBL_SCHEDULE));
        btnBookNow.setText(Utility.getStringSharedPreferences(base, Label.LBL_BOOK));
        setPaymentLabel();
    }

    /**
     * Shows the chosen payment type, or the caption while none is chosen.
     */
    private void setPaymentLabel() {
        if (paymentType.equalsIgnoreCase("Wallet")) {
            tvPaymentTypeLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_WALLET));
        } else if (paymentType.equalsIgnoreCase("Cash")) {
            tvPaymentTypeLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_CASH));
        } else if (paymentType.equalsIgnoreCase("Molpay")) {
            tvPaymentTypeLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_MOLPAY));
        } else {
            tvPaymentTypeLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_PAYMENT_TYPE));
        }
    }

    private void setVehicleRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        // The vehicles are listed vertically.
        rvVehicle.setLayoutManager(layoutManager);
        // The adapter keeps this list itself, so a new answer only refills it.
        vehicleAdapter = new VehicleAdapter(base, vehicleList);
        rvVehicle.setAdapter(vehicleAdapter);
        vehicleAdapter.setListener(new VehicleAdapter.OnSelectListner() {
            @Override
            public void selectedPosition(int postion) {
                // Only records the index; the price and the booking read the vehicle from
                // vehicleList when needed.
                selectedVehicle = postion;
            }

            @Override
            public void viewInfoPosition(int postion) {
                openVehicleDialog(postion);
            }

            @Override
            public void dismiss(int postion) {

            }
        });
    }

    /**
     * The camera starts at the device position when the tracker has a fix.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        gpsTracker = new GPSTracker(base);
        // A reading of exactly 0 for latitude or longitude is treated as no fix, and the camera
        // keeps its default position.
        if (gpsTracker.canGetLocation() && gpsTracker.getLatitude() != 0 && gpsTracker.getLongitude() != 0) {
            LatLng latLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
            // Zoom level 15 centres the camera on the device.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 15)));
        }
    }

    @OnClick({R.id.llPickUpLocation, R.id.llDropOffLocation, R.id.llNote, R.id.llPromoCode, R.id.llPaymentType,
            R.id.btnSchedule, R.id.btnBookNow})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llPickUpLocation:
                openAddressScreen("PICKADDRESS");
                break;
            case R.id.llDropOffLocation:
                openAddressScreen("DROPADDRESS");
                break;
            case R.id.llNote:
                openOptionsDialog();
                break;
            case R.id.llPromoCode:
                openPromoCodeDialog();
                break;
            case R.id.llPaymentType:
                // PaymentOptionsFragment drops the first two characters and compares the rest, as
                // an amount, with the wallet balance.
                PaymentOptionsFragment paymentOptionsFragment = new PaymentOptionsFragment("RM" + getAmountPay());
                // The chosen type comes back to onActivityResult under REQ_PAYMENT.
                paymentOptionsFragment.setTargetFragment(this, REQ_PAYMENT);
                base.addFragment(paymentOptionsFragment, true, true);
                break;
            case R.id.btnSchedule:
                if (checkValidation()) {
                    openScheduleDialog();
                }
                break;
            case R.id.btnBookNow:
                if (checkValidation()) {
                    // A null schedule time makes callCreateTripAPI use the current time as the
                    // trip time.
                    callCreateTripAPI("now", null);
                }
                break;
        }
    }

    /**
     * FavouriteFragment sends its result to the target fragment when it closes; "PICKADDRESS"
     * fills the pickup, any other type the drop-off.
     */
    private void openAddressScreen(String type) {
        // Must be set before the screen opens, because the answer carries no address type of its
        // own.
        addressType = type;
        FavouriteFragment fragment = new FavouriteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ADDRESSTYPE", type);
        fragment.setArguments(bundle);
        fragment.setTargetFragment(this, REQ_ADDRESS);
        base.addFragment(fragment, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FavouriteFragment also reports RESULT_CANCELED when it closes without a choice.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_ADDRESS) {
            String address = data.getStringExtra("ADDRESS");
            // A missing coordinate reads as 0.
            double latitude = data.getDoubleExtra("LATITUDE", 0);
            double longitude = data.getDoubleExtra("LONGITUDE", 0);
            Log.e("HomeFragment", addressType + " ==> " + address + " " + latitude + "," + longitude);
            // For example, after tapping the pickup row addressType is "PICKADDRESS", so the
            // answer fills the pickup fields and label; any other value fills the drop-off.
            if (addressType.equalsIgnoreCase("PICKADDRESS")) {
                pickAddress = address;
                pickLatitude = latitude;
                pickLongitude = longitude;
                tvPickUpLocation.setText(address);
            } else {
                dropAddress = address;
                dropLatitude = latitude;
                dropLongitude = longitude;
                tvDropOffLocation.setText(address);
            }
            // Vehicles and the route need both places, and two different ones.
            if (pickLatitude != null && dropLatitude != null) {
                // A place equal to the other one only shows a message; the vehicle list and route
                // from an earlier pair stay as they were.
                if (isSameLocation()) {
                    base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_PICKUP_AND_DROPOFF_LOCATIONS_ARE_NOT_SAME));
                } else {
                    // The fare list and the route are fetched independently and may arrive in
                    // either order.
                    callgetVehiclelist();
                    getDirections();
                }
            }
        } else if (requestCode == REQ_PAYMENT) {
            // Replaces the type even when the new one is the same, then refreshes the caption.
            paymentType = data.getStringExtra("paymenttype");
            setPaymentLabel();
        }
    }

    private boolean isSameLocation() {
        // Double.equals compares exact values, so 3.1390 against 3.1390 is the same place, while
        // 3.13900 against 3.13901 is not.
        return pickLatitude.equals(dropLatitude) && pickLongitude.equals(dropLongitude);
    }

    /**
     * Both places, two different places, a vehicle and a payment type are needed before a trip
     * can be booked or scheduled.
     */
    private boolean checkValidation() {
        // Only the latitudes are tested, since each place's latitude and longitude are always set
        // together.
        if (pickLatitude == null || dropLatitude == null) {
            base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_PLEASE_SELECT_PICKUP_AND_DROPOFF_LOCATION));
            return false;
        }
        if (isSameLocation()) {
            base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_PICKUP_AND_DROPOFF_LOCATIONS_ARE_NOT_SAME));
            return false;
        }
        // selectedVehicle stays -1 until a vehicle in the current list is tapped.
        if (selectedVehicle == -1) {
            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_PLEASE_SELECT_VEHICLE));
            return false;
        }
        if (TextUtils.isEmpty(paymentType)) {
            base.showMsg(Utility.getStringSharedPreferences(base, "PLEASE_SELECT_PAYMENT_METHOD"));
            return false;
        }
        return true;
    }

    /**
     * Discount of the applied coupon on the given price: a flat amount or a percentage, limited
     * by max_discount when that is set, and never more than the price.
     */
    private double getDiscountAmount(double total) {
        // A null couponId means no coupon has been applied.
        if (couponId == null) {
            return 0;
        }
        // discountValue is turned into a number; for the "percent" type it is a rate, otherwise a
        // flat amount.
        double discount = AppPrefrence.getDoubleValue(discountValue, "COUPON");
        if ("percent".equalsIgnoreCase(discountType)) {
            // Example: a price of 50 with 20 percent gives 50 * 20 / 100 = 10.
            discount = total * discount / 100;
        }
        double max = AppPrefrence.getDoubleValue(maxDiscount, "COUPON");
        // A cap of 0 or less means no cap; with a cap of 5, the 10 above becomes 5.
        if (max > 0 && discount > max) {
            discount = max;
        }
        // A flat 80 on a price of 50 is limited to 50, so the amount to pay never goes below 0.
        return Math.min(discount, total);
    }

    /**
     * Price of the selected vehicle after the coupon, "0" while no vehicle is selected.
     */
    private String getAmountPay() {
        if (selectedVehicle == -1) {
            return "0";
        }
        // The price is read from the vehicle at the selected index each time, so it follows the
        // current list and coupon.
        double total = AppPrefrence.getDoubleValue(vehicleList.get(selectedVehicle).getTotalPrice(), "HOME");
        // Locale.US keeps a dot as the decimal sign, so a price of 50 with a discount of 5 gives
        // "45.00" on any device.
        return String.format(Locale.US, "%.2f", total - getDiscountAmount(total));
    }

    private void openVehicleDialog(int position) {
        // The dialog receives the whole list and the tapped position.
        dialogVehicle = new DialogVehicle(position, vehicleList);
        dialogVehicle.setListener(new DialogVehicle.OnClick() {
            @Override
            public void set(boolean status) {
                dialogVehicle.dismiss();
            }
        });
        dialogVehicle.show(getChildFragmentManager(), "");
    }

    private void openOptionsDialog() {
        dialogOptions = new DialogOptions();
        dialogOptions.setListener(new DialogOptions.OnClick() {
            @Override
            public void set(boolean confirmed, String comment) {
                // Only Confirm keeps the note; the close icon leaves the earlier one.
                if (confirmed) {
                    note = comment;
                }
                dialogOptions.dismiss();
            }
        });
        dialogOptions.show(getChildFragmentManager(), "");
    }

    private void openPromoCodeDialog() {
        dialogAddPrmoCode = new DialogAddPrmoCode();
        dialogAddPrmoCode.setListener(new DialogAddPrmoCode.OnClick() {
            @Override
            public void apply(String promoCode) {
                ApplyCopenCodeApi(promoCode);
            }

            @Override
            public void dismiss() {
                dialogAddPrmoCode.dismiss();
            }
        });
        dialogAddPrmoCode.show(getChildFragmentManager(), "");
    }

    private void openScheduleDialog() {
        dilogSchedule = new DilogSchedule();
        dilogSchedule.setListener(new DilogSchedule.OnClick() {
            @Override
            public void set(boolean status, String date, String time, String dateformate) {
                dilogSchedule.dismiss();
                // status false means the dialog closed without a time, so no trip is created.
                if (status) {
                    // The string from the dialog is sent unchanged as the schedule time and as the
                    // trip time.
                    callCreateTripAPI("later", dateformate);
                }
            }
        });
        dilogSchedule.show(getChildFragmentManager(), "");
    }

    /**
     * Shown while the booked trip waits for a driver. Cancel cancels the trip; the other control,
     * and driverCheckRunnable every 5 s, ask whether a driver has accepted and then move on to the
     * trip screen.
     */
    private void openSearchDriverDialog() {
        dialogSearchDriver = new DialogSearchDriver();
        dialogSearchDriver.setListener(new DialogSearchDriver.OnClick() {
            @Override
            public void setCancel() {
                callCancelTrip();
            }

            @Override
            public void setNextScreen() {
                callAcceptedTripData();
            }
        });
        dialogSearchDriver.show(getChildFragmentManager(), "");
        // Removing first keeps a single polling chain running even if onResume has already posted
        // one.
        handler.removeCallbacks(driverCheckRunnable);
        // The first check comes 5 s after the dialog opens.
        handler.postDelayed(driverCheckRunnable, DRIVER_CHECK_MS);
    }

    private void openCurrentTrip(String tripId) {
        // The trip screen gets the trip id as its "trip_id" argument.
        base.setFragment(new CurrentTripFragment(), false, false, true, "trip_id", tripId);
    }

    /**
     * A trip that is still going on (requested, accepted or started) reopens its trip screen.
     */
    private void checkTripStartOrNot() {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).callChecktripstartornot(appPrefrence.getString("customer_id"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<TripStartorNotResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator shows from subscription and is hidden in onNext, onError
                // and onComplete alike.
                showLoading();
            }

            @Override
            public void onNext(Response<TripStartorNotResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    // Success needs both HTTP 200 and a body status of "200"; any other body
                    // status is ignored silently.
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        // Nothing happens when no trip is in progress.
                        if (response.body().getData() != null && response.body().getData().isIs_trip()) {
                            openCurrentTrip(response.body().getData().getTripId());
                        }
                    }
                } else {
                    try {
                        // The error body is read as an ErrorResponse; a null body or JSON that
                        // does not fit is caught and only logged.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("checkTripStartOrNot", "Error==>" + response.errorBody());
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
     * Fares of every vehicle type for the chosen places; a new list clears the selection.
     */
    private void callgetVehiclelist() {
        if (!isOnline())
            return;
        // The fares depend on both places and are asked for in the saved language code.
        NetworkManager.createRetrofit().create(ApiService.class).callgetVehiclelist(pickLatitude, pickLongitude, dropLatitude, dropLongitude,
                appPrefrence.getString("LANGUAGECODE"), "consumer")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<GetVehicleListApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<GetVehicleListApiResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        // Clearing and refilling the shared list keeps the adapter's reference
                        // valid.
                        vehicleList.clear();
                        vehicleList.addAll(response.body().getData());
                        // Indexes from the old list may point at other vehicles in the new one, so
                        // the selection is cleared.
                        selectedVehicle = -1;
                        vehicleAdapter.notifyDataSetChanged();
                        // The vehicle caption and list become visible only after the first
                        // successful answer.
                        tvChooseVehicleLBL.setVisibility(View.VISIBLE);
                        rvVehicle.setVisibility(View.VISIBLE);
                    }
                } else if (response.code() == 500) {
                    base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("callgetVehiclelist", "Error==>" + response.errorBody());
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
     * Route between the two places, drawn with a marker at each end.
     */
    private void getDirections() {
        if (!isOnline())
            return;
        // Both ends are sent as "latitude,longitude" strings, and the key comes from the app
        // resources.
        NetworkManager.createRetrofit().create(ApiService.class).getDirections("driving", "less_walking",
                pickLatitude + "," + pickLongitude, dropLatitude + "," + dropLongitude, base.getResources().getString(R.string.googlekey))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result result) {
                // Only the first route is drawn; a status other than "OK" or an empty route list
                // draws nothing.
                if (result.getStatus().equalsIgnoreCase("OK") && result.getRoutes().size() > 0) {
                    drawRoute(decodePoly(result.getRoutes().get(0).getOverviewPolyline().getPoints()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the map keeps whatever it showed before.
                Log.e("getDirections", "Exception()=" + e.getLocalizedMessage());
            }
        });
    }

    private void drawRoute(List<LatLng> points) {
        // The answer can come before the map is ready.
        if (map == null) {
            return;
        }
        LatLng pickLatLng = new LatLng(pickLatitude, pickLongitude);
        LatLng dropLatLng = new LatLng(dropLatitude, dropLongitude);
        // Clearing first removes the route and markers of an earlier pair of places.
        map.clear();
        map.addMarker(new MarkerOptions().position(pickLatLng).title(pickAddress));
        map.addMarker(new MarkerOptions().position(dropLatLng).title(dropAddress));
        map.addPolyline(new PolylineOptions().addAll(points).width(8).color(ContextCompat.getColor(base, R.color.colorPrimary)));

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(pickLatLng);
        builder.include(dropLatLng);
        // Including every route point keeps a route that bends outside the two ends fully in view.
        for (LatLng latLng : points) {
            builder.include(latLng);
        }
        // 100 pixels of padding keep the markers away from the map's edges.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Decodes a Google encoded polyline: each value is a zig-zag encoded delta in 5-bit chunks
     * (plus 63), latitude then longitude, in units of 1e-5 degrees.
     */
    private List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // Each character minus 63 holds 5 data bits; a value of 0x20 or more means another
                // chunk follows.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Zig-zag decoding: an odd result such as 3 gives ~1 = -2, and an even result such as
            // 4 gives 2.
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            // lat and lng add up the deltas, so each point is the running sum; 3813 becomes
            // 0.03813 degrees.
            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }

    /**
     * A valid code is kept for the trip; otherwise the coupon label for the server's answer is
     * shown and the dialog stays open.
     */
    private void ApplyCopenCodeApi(String code) {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).ApplyCopenCode(code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CoupenCodeResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<CoupenCodeResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        // Kept for getAmountPay and callCreateTripAPI; a later failed code leaves
                        // a coupon applied earlier unchanged.
                        couponId = response.body().getData().getCouponId();
                        couponCode = response.body().getData().getCouponCode();
                        discountType = response.body().getData().getDiscountType();
                        discountValue = response.body().getData().getDiscount();
                        maxDiscount = response.body().getData().getMaxDiscount();
                        // The promo caption now shows the applied code.
                        tvPromoCodeLBL.setText(couponCode);
                        // The dialog closes only on success, so a wrong code can be corrected and
                        // tried again.
                        dialogAddPrmoCode.dismiss();
                    }
                } else if (response.code() == 404) {
                    // 404, 410 and 403 each map to their own coupon label.
                    base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_COUPNE_NOT_EXISTS));
                } else if (response.code() == 410) {
                    base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_COUPNE_EXPIRED));
                } else if (response.code() == 403) {
                    base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_COUPNE_NOT_ACTIVE));
                } else if (response.code() == 500) {
                    base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("ApplyCopenCodeApi", "Error==>" + response.errorBody());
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
     * book_type "now" waits for a driver; "later" carries schedule_datetime and ends on the
     * scheduled screen.
     */
    private void callCreateTripAPI(final String bookType, String scheduleDatetime) {
        if (!isOnline())
            return;
        // Both callers run checkValidation first, so selectedVehicle is a valid index here.
        Datum vehicle = vehicleList.get(selectedVehicle);
        double total = AppPrefrence.getDoubleValue(vehicle.getTotalPrice(), "HOME");
        // No coupon sends a null discount; otherwise it is the amount taken off, for example
        // "5.00".
        String discount = couponId == null ? null : String.format(Locale.US, "%.2f", getDiscountAmount(total));
        // A now-trip uses the device's current local time in the pattern yyyy-MM-dd HH:mm:ss.
        String tripDatetime = scheduleDatetime == null
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) : scheduleDatetime;

        // The amount to pay is computed again here, so it matches the price and coupon at the
        // moment of booking.
        NetworkManager.createRetrofit().create(ApiService.class).callCreateTripAPI(appPrefrence.getString("customer_id"),
                vehicle.getId(), tripDatetime, scheduleDatetime, pickAddress, dropAddress, pickLatitude, pickLongitude,
                dropLatitude, dropLongitude, vehicle.getTotalPrice(), getAmountPay(), null, bookType, paymentType, note,
                couponId, discount, couponCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<CreateTripApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<CreateTripApiResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        // Stored so the search dialog's checks and cancel refer to this trip.
                        tripId = response.body().getData().getTripId();
                        if (bookType.equalsIgnoreCase("later")) {
                            // A scheduled trip needs no driver search, so the screen moves on at
                            // once.
                            base.setFragment(new RideScheduleLaterFragment(), false, false);
                        } else {
                            openSearchDriverDialog();
                        }
                    }
                } else if (response.code() == 500) {
                    base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("callCreateTripAPI", "Error==>" + response.errorBody());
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
     * Asked from the search dialog and by driverCheckRunnable: once a driver has accepted the
     * trip, the dialog closes and the trip screen opens; until then the dialog stays.
     */
    private void callAcceptedTripData() {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).callAcceptedTripData(tripId, appPrefrence.getString("LANGUAGECODE"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AcceptedTripResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<AcceptedTripResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    // A non-empty driver id means a driver has accepted the trip; without one the
                    // dialog stays and polling goes on.
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")
                            && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getDriverId())) {
                        // Once the dialog is gone, driverCheckRunnable stops re-posting itself.
                        dialogSearchDriver.dismiss();
                        openCurrentTrip(tripId);
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("callAcceptedTripData", "Error==>" + response.errorBody());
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

    private void callCancelTrip() {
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
                        dialogSearchDriver.dismiss();
                        // Clearing tripId detaches further calls from the cancelled trip.
                        tripId = "";
                        // The toast shows the text the server returns in data.
                        Toast.makeText(base, response.body().getData(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("callCancelTrip", "Error==>" + response.errorBody());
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
