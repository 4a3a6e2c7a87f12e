/*
 * Lets the user pick an address on a map or from place suggestions and saves it as a favourite
 * address through the API. onViewCreated prepares the Places SDK, the GPS tracker, the views, a
 * Play Services client and the suggestion list, and asks for the map. When the map is ready, the
 * address field is filled from the GPS position. After that, every time the camera settles, the
 * map centre is turned into an address line, and that line goes into the field. Picking a
 * suggestion moves the camera, which leads to the same refresh. The save button geocodes the field
 * text, checks the input against Status, and sends the request; on success it shows a toast and
 * goes back.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.favrioutplacesresponse.FacrioutPlaceApiResponse;
import com.welnevan.pickupcarriders.utils.GPSTracker;
import com.welnevan.pickupcarriders.utils.GlobalMethods;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.PlacesAutoCompleteAdapter;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.utils.Validate;
import com.welnevan.pickupcarriders.view.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class AddAddressFragment extends BaseFragment implements
        View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener, GoogleApiClient.OnConnectionFailedListener,
        PlacesAutoCompleteAdapter.ClickListener {
    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;
    private FrameLayout layoutSavePickupTitle;
    private AutoCompleteTextView tvSavePickupTitle;
    private EditText tvSavePickupAddress;
    private Button btnSaveAddress;
    GoogleMap mGoogleMap;
    private SupportMapFragment mapFragment;
    LatLng latlng;
    List<Address> addresses;
    Geocoder geocoder;
    String addressfull;
    ImageView img_navigation;
    private ImageView imgvLocateMe;
    GPSTracker gpsTracker;
    /**
     * Address kind from the arguments. "None" asks for a title; "Home" and "Work" choose the
     * success toast.
     */
    String Status;
    /**
     * The point last geocoded from the camera centre, or the picked place. Set to 0.0 when no
     * address was found.
     */
    Double latitude, longitude;
    int backStatus;
    View view;
    private static final LatLngBounds BOUNDS_INDIA = new LatLngBounds(
            new LatLng(23.63936, 68.14712), new LatLng(28.20453, 97.34466));
    GoogleApiClient mGoogleApiClient;
    public Location mLastLocation;
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    public LocationRequest mLocationRequest;
    /**
     * Values for createLocationRequest: intervals in milliseconds, displacement in metres.
     */
    public static int UPDATE_INTERVAL = 5000;
    public static int FATEST_INTERVAL = 1000;
    public static int DISPLACEMENT = 1;
    RecyclerView recyclerView;
    private PlacesAutoCompleteAdapter mAutoCompleteAdapter;
    private static final int GOOGLE_API_CLIENT_ID = 0;
    private static final int GOOGLE_API_CLIENT_IDTWO = 1;
    /**
     * mUserId is read from the "customer_id" preference in initView and sent with the save
     * request.
     */
    String mUserId, startlats, startLons;
    /** The save request, released with the view. */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The camera-idle lookup on its way; a newer camera idle or the view's end drops it. */
    private Disposable geocoding;
    /** Set by a picked suggestion, whose camera move must not show the list again. */
    boolean picked;

    /**
     * Keeps the suggestion list in step with the address field. Non-empty text filters the adapter
     * and shows the list; empty text hides it. Programmatic setText calls pass through here as
     * well.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                mAutoCompleteAdapter.getFilter().filter(s.toString());
                if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };

    /**
     * Leaves Status unset; initView reads it from the arguments instead.
     */
    public AddAddressFragment() {

    }

    /**
     * Status is later read with equalsIgnoreCase in initView and onClick, so it must be non-null.
     * "None" means a custom address that needs a title. It is kept in the arguments too, which a
     * recreation through the empty constructor restores.
     */
    @SuppressLint("ValidFragment")
    public AddAddressFragment(String status, int backStatus) {
        Status = status;
        this.backStatus = backStatus;
        Bundle bundle = new Bundle();
        bundle.putString("Status", status);
        setArguments(bundle);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title again on each resume, with the localized label from shared
        // preferences.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_ADD_ADDRESS), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_add_address, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Places SDK is initialized with the key from resources before the suggestion adapter
        // below is created.
        Places.initialize(base, base.getResources().getString(R.string.googlekey));
        recyclerView = view.findViewById(R.id.places_recycler_view);
        gpsTracker = new GPSTracker(getActivity());
        initView();

        // Check Google Playservices Available or not
        if (checkPlayServices()) {
            // Building the GoogleApi client
            buildGoogleApiClient();
            createLocationRequest();
        }
        mAutoCompleteAdapter = new PlacesAutoCompleteAdapter(base);
        recyclerView.setLayoutManager(new LinearLayoutManager(base));
        mAutoCompleteAdapter.setClickListener(this);
        recyclerView.setAdapter(mAutoCompleteAdapter);
        mAutoCompleteAdapter.notifyDataSetChanged();
        tvSavePickupAddress.addTextChangedListener(filterTextWatcher);

        initView();
    }

    public void setLabel() {
        tvSavePickupAddress.setHint(Utility.getStringSharedPreferences(base, Label.LBL_SEARCH));
        tvSavePickupTitle.setHint(Utility.getStringSharedPreferences(base, Label.LBL_TITLE));
        txt_toolbar_title.setText(Utility.getStringSharedPreferences(base, Label.LBL_ADD_ADDRESS));
        btnSaveAddress.setText(Utility.getStringSharedPreferences(base, "LBL_SAVE"));
    }


    /**
     * Binds the views, wires click handling and asks for the map. Status comes from the arguments,
     * so getArguments() must be non-null here. The title field is shown only when Status is
     * "None".
     */
    private void initView() {
        mUserId = appPrefrence.getString("customer_id");
        Status = getArguments().getString("Status");
        layoutSavePickupTitle = view.findViewById(R.id.layout_Save_Pickup_Title);
        tvSavePickupTitle = view.findViewById(R.id.tv_Save_Pickup_Title);
        tvSavePickupAddress = view.findViewById(R.id.tv_Save_PickupAddress);
        btnSaveAddress = view.findViewById(R.id.btn_Save_Address);
        imgvLocateMe = view.findViewById(R.id.imgv_LocateMe);
        img_navigation = view.findViewById(R.id.img_navigation);
        img_navigation.setOnClickListener(this);
        imgvLocateMe.setOnClickListener(this);
        btnSaveAddress.setOnClickListener(this);
        if (Status.equalsIgnoreCase("None")) {
            layoutSavePickupTitle.setVisibility(View.VISIBLE);
        }

        // Any failure while finding or initializing the map is only logged. In that case
        // onMapReady never runs and mGoogleMap stays null.
        try {
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapview_Save_Address);
            MapsInitializer.initialize(getActivity());
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setLabel();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The fragment registers for camera-idle events only; no other map listeners are set in
        // this method.
        mGoogleMap = googleMap;
        mGoogleMap.clear();
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
        mGoogleMap.getUiSettings().setCompassEnabled(true);
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap.getUiSettings().isMyLocationButtonEnabled();
        mGoogleMap.getUiSettings().isZoomControlsEnabled();
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);
        // Seeds the field with the GPS position. The camera animation in setMarker ends in
        // onCameraIdle, which then replaces this text with the address of the camera centre.
        latlng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
        addressfull = getAddreeByLatLong(getActivity(), latlng.latitude, latlng.longitude);
        // getAddreeByLatLong ends each address line with "\n", so this text carries a trailing
        // newline.
        tvSavePickupAddress.setText("" + addressfull);
        setMarker(gpsTracker.getLatitude(), gpsTracker.getLongitude(), R.drawable.ic_marker);
    }

    /**
     * Places no marker. It animates the camera to the point at zoom 17, and the map then reports
     * camera idle. markerResourceId and the bounds builder have no effect on the result.
     */
    public void setMarker(double latitude, double longitude, int markerResourceId) {
        LatLng placeLL = new LatLng(latitude, longitude);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(latitude, longitude));
        CameraUpdate camera = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(placeLL, 17.0f));
        mGoogleMap.animateCamera(camera);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_navigation:
                base.onBackPressed();
                break;
            case R.id.imgv_LocateMe:// load the recent location
                // If the tracker cannot get a location, the tap does nothing.
                if (gpsTracker.canGetLocation()) {
                    latitude = gpsTracker.getLatitude();
                    longitude = gpsTracker.getLongitude();
                    addressfull = getAddreeByLatLong(getActivity(), latitude, longitude);
                    tvSavePickupAddress.setText("" + addressfull);
                    setMarker(latitude, longitude, R.drawable.ic_marker);
                }
                break;

            case R.id.btn_Save_Address:

                Log.e("StatusLog", "Status==>" + Status);
                // The save uses a fresh forward geocode of the field text, not the
                // latitude/longitude fields. A failed lookup yields (0,0).
                LatLng latLng = getLocationFromAddress(getActivity(), tvSavePickupAddress.getText().toString());
                String title = tvSavePickupTitle.getText().toString();
                // A custom ("None") address requires a non-empty title, then a non-empty address,
                // then a geocodable address. Other kinds skip the title check and send an empty
                // title.
                if (Status.equalsIgnoreCase("None")) {
                    if (!Validate.isNotNull(title)) {
                        base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_ADDRESS_TITLE_CAN_NOT_BE_EMPTY));
                    } else {
                        if (!Validate.isNotNull(tvSavePickupAddress.getText().toString())) {
                            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_ADDRESS_CAN_NOT_BE_EMPTY));
                        } else {
                            // Either coordinate being exactly 0 counts as "not found", because
                            // getLocationFromAddress returns (0,0) on any failure. For example, a
                            // match at latitude 0.5, longitude 0 is rejected as well.
                            if (latLng.latitude != 0 && latLng.longitude != 0) {
                                // AddAddressApi takes longitude before latitude; it passes them on
                                // in latitude, longitude order.
                                AddAddressApi("" + mUserId, "" + Status, "" + tvSavePickupAddress.getText().toString(), latLng.longitude, latLng.latitude, "add", title);
                            } else {
                                base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_ENTER_VALID_ADDRESS));
                            }
                        }
                    }

                } else {

                    if (!Validate.isNotNull(tvSavePickupAddress.getText().toString())) {
                        base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_ADDRESS_CAN_NOT_BE_EMPTY));
                    } else {

                        if (latLng.latitude != 0 && latLng.longitude != 0) {
                            AddAddressApi("" + mUserId, "" + Status, "" + tvSavePickupAddress.getText().toString(), latLng.longitude, latLng.latitude, "add", "");
                        } else {
                            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_ENTER_VALID_ADDRESS));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sends the save request with action "add". When isOnline() is false, it returns without
     * sending anything. The subscription goes into compositeDisposable, so onDestroyView drops an
     * answer that arrives after the view is gone. The loader is shown on subscribe and hidden on
     * next, error or complete.
     */
    private void AddAddressApi(String UserId, String Status, String Address, Double lng, Double lats, String action,
                               String tital) {
        if (!isOnline()) {
            return;
        }
        Log.e("AddAddressApi", "" + UserId + " - " + action + " - " + Address + " - " + lats + " - " + lng + " - " + Status);
        NetworkManager.createRetrofit().create(ApiService.class).
                callFavrioutAddress(UserId, action, Status, Address, lats, lng, tital, "").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Response<FacrioutPlaceApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<FacrioutPlaceApiResponse> value) {
                        hideLoading();
                        Log.e("AddAddressApi", value.code() + "");
                        // Success needs both HTTP 200 and a body status string equal to "200".
                        // Then a toast matching Status is shown, and the fragment goes back. A 200
                        // response with any other body status does nothing.
                        if (value.code() == 200) {
                            if (value.body() != null && value.body().getStatus().equalsIgnoreCase("200")) {
                                // Here Status is the parameter, which was built from the field, so
                                // the two hold the same text.
                                if (Status.equalsIgnoreCase("Home")) {
                                    Toast.makeText(getActivity(),
                                            Utility.getStringSharedPreferences(base, Label.LBL_HOME) + " " + Utility.getStringSharedPreferences(base, Label.LBL_ADDRESS) + " " + Utility.getStringSharedPreferences(base, Label.MSG_SAVED_SUCCESSFULLY),
                                            Toast.LENGTH_SHORT).show(); // home address added
                                } else if (Status.equalsIgnoreCase("Work")) {
                                    Toast.makeText(getActivity(), Utility.getStringSharedPreferences(base, Label.LBL_WORK) + " " + Utility.getStringSharedPreferences(base, Label.LBL_ADDRESS) + " " + Utility.getStringSharedPreferences(base, Label.MSG_SAVED_SUCCESSFULLY), Toast.LENGTH_SHORT).show(); // work address added
                                } else if (Status.equalsIgnoreCase("None")) {
                                    Toast.makeText(getActivity(), tital + " " + Utility.getStringSharedPreferences(base, Label.LBL_ADDRESS) + " " + Utility.getStringSharedPreferences(base, Label.MSG_SAVED_SUCCESSFULLY), Toast.LENGTH_SHORT).show(); // Another pickup address added
                                }
                                base.onBackPressed();
                            }
                        } else if (value.code() == 409) {
                            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_ADDRESS_ALREADY_EXIST_IN_RECORD));
                        } else if (value.code() == 500) {
                            base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_INTERNAL_SERVER_ERROR));
                        } else {
                            // Other codes are read as an ErrorResponse JSON body. If that body is
                            // missing or unparsable, a general message is shown.
                            try {
                                hideLoading();
                                ErrorResponse userError = new Gson().fromJson(value.errorBody().string(), ErrorResponse.class);
                                base.showMsg(userError.getError().getMessage());
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                Log.e("HistoryListApi", "Error==>" + value.errorBody());
                                base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AddAddressApi", "" + e.getLocalizedMessage());
                        hideLoading();
                        e.printStackTrace();
                        base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    public boolean checkGPSStatus() {
        // True only when the GPS provider is enabled on the device.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Runs after each camera move settles. The centre is reverse-geocoded to one address line,
     * then that line is geocoded forward again. So latitude/longitude hold the geocoder's point
     * for the text, not the exact camera centre. Both lookups may use the network, so they run on
     * the io thread and only their answer is handled on the main thread.
     */
    @Override
    public void onCameraIdle() {

        mGoogleMap.getCameraPosition();
        latlng = mGoogleMap.getCameraPosition().target;
        Log.e("Lat == Long", latlng.latitude + " = " + latlng.longitude);

        geocoder = new Geocoder(getActivity(), Locale.getDefault());
        // A lookup still running for an earlier camera position is dropped, so a late answer
        // cannot overwrite the newer one.
        if (geocoding != null) {
            geocoding.dispose();
        }
        // A centre with either coordinate exactly 0 is treated as no location: the field is
        // cleared and the point is reset to 0.0.
        if (latlng.latitude != 0 && latlng.longitude != 0) {
            // The target is copied into a local, so the background lookup uses this idle's centre
            // even if latlng changes before it runs.
            LatLng target = latlng;
            geocoding = Observable.fromCallable(() -> {
                List<Address> found = geocoder.getFromLocation(target.latitude, target.longitude, 1);
                // With no reverse result, the forward geocode gets "", and that returns (0,0)
                // without a lookup.
                return Pair.create(found, getLocationFromAddress(base, found.size() != 0 ? found.get(0).getAddressLine(0) : ""));
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(found -> {
                addresses = found.first;
                if (addresses.size() != 0) {
                    addressfull = addresses.get(0).getAddressLine(0);
                    latlng = found.second;
                    latitude = latlng.latitude;
                    longitude = latlng.longitude;
                    Log.e("addressfull", "addressfull" + addressfull);
                    Log.e("addressfull", "lat-long" + latlng.latitude + "-" + latlng.longitude);
                    // Filling the field passes through filterTextWatcher, so a non-empty address
                    // also refreshes and shows the suggestion list, unless a pick moved the map.
                    tvSavePickupAddress.setText("" + addressfull);
                    // Moves the cursor to the start, so a long address shows its beginning.
                    tvSavePickupAddress.setSelection(0);
                    // A pick has already hidden the list; refilling the field through the watcher
                    // would show it again, so it is hidden once more.
                    if (picked) {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    tvSavePickupAddress.setText("");
                    tvSavePickupAddress.setSelection(0);
                    latitude = 0.0;
                    longitude = 0.0;
                }
                // Cleared after every successful answer, so only the camera move caused by the
                // pick is affected.
                picked = false;
            }, Throwable::printStackTrace);
        } else {
            tvSavePickupAddress.setText("");
            tvSavePickupAddress.setSelection(0);
            latitude = 0.0;
            longitude = 0.0;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
        if (geocoding != null) {
            geocoding.dispose();
        }
    }

    @Override
    public void onCameraMove() {

    }

    /**
     * Synchronous: it is called on the io thread from onCameraIdle and on the main thread from the
     * save click. It takes the first of up to 5 matches. A null, blank or unmatched address, or an
     * IOException, returns (0,0).
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng p1 = new LatLng(0, 0);
        if (strAddress != null) {
            if (!strAddress.trim().equalsIgnoreCase("")) {
                try {
                    address = coder.getFromLocationName(strAddress, 5);
                    if (address == null) {
                        return p1;
                    }
                    if (address.size() == 0) {
                        return p1;
                    }
                    Address location = address.get(0);
                    p1 = new LatLng(location.getLatitude(), location.getLongitude());
                    return p1;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return p1;
    }

    private static String getAddreeByLatLong(Context context, double latitude, double longitude) {
        String address = "";
        Geocoder gCoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = gCoder.getFromLocation(latitude, longitude, 1);
            if (null != addresses) {
                Address returnAddress = addresses.get(0);
                StringBuilder stringBuilder = new StringBuilder("");
                for (int ad = 0; ad <= returnAddress.getMaxAddressLineIndex(); ad++) {
                    stringBuilder.append(returnAddress.getAddressLine(ad)).append("\n");
                }
                return stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return address;

    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    /**
     * method to check play service
     */
    private boolean checkPlayServices() {
        // Returns true only for SUCCESS. A user-recoverable error also shows the Play Services
        // dialog with request code 1000; the method returns false either way.
        int resultCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(getActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(),
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

    /**
     * method to build google API client
     */
    protected synchronized void buildGoogleApiClient() {
        // The client registers this fragment for connection success, suspension and failure, and
        // adds the location API.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API)
                .build();
    }

    /**
     * method to create Location request
     */
    protected void createLocationRequest() {
        // Asks for high-accuracy updates every 5000 ms, at most one per 1000 ms, and only after at
        // least 1 metre of movement.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FATEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(DISPLACEMENT);
    }


    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Runs when a suggestion is tapped. It hides the keyboard, stores the place's coordinates and
     * moves the camera there. It sets picked so the camera-idle refresh that follows does not
     * reopen the list.
     */
    @Override
    public void click(Place place) {
        Toast.makeText(base, place.getAddress() + ", " + place.getLatLng().latitude
                + place.getLatLng().longitude, Toast.LENGTH_SHORT).show();
        GlobalMethods.hideKeyboard(base);
        GlobalMethods.hideKeyboard(getActivity());
        LatLng placeLatLng = place.getLatLng();

        latitude = placeLatLng.latitude;
        longitude = placeLatLng.longitude;
        Log.e("latlong", "lat" + latitude + "   ---Long---  " + longitude);
        picked = true;
        setMarker(placeLatLng.latitude, placeLatLng.longitude, R.drawable.ic_marker);
        recyclerView.setVisibility(View.GONE);
    }
}
