/*
 * Lets the user pick a pickup or drop-off point on a Google map and hands the chosen address and
 * coordinates back to the target fragment. A position comes from one of three places: the device
 * GPS, a map drag that is reverse-geocoded when the camera settles, or a Places autocomplete
 * suggestion picked from the list under the address field. Each path writes mLatitude, mLongitude,
 * the address text and the camera position. On start the fine-location permission and the GPS
 * provider are checked, and the user is asked for whichever is missing before iniMap reads a fix.
 * Apply sets isApply and pops the screen, so onDestroyView sends the result; the heart icon adds
 * or removes the current address as a favourite through a REST call.
 */
package com.welnevan.pickupcarriders.view.home.favouritescreen;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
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
import com.welnevan.pickupcarriders.view.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * The fragment serves as its own map, camera, API-client and suggestion-click listener, so all the
 * callbacks below read and write the same fields.
 */
public class SetLocationFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMapLoadedCallback, GoogleMap.OnCameraMoveStartedListener, GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, PlacesAutoCompleteAdapter.ClickListener {

    /**
     * Request code passed to startResolutionForResult by the location-settings dialog and matched
     * in onActivityResult to start iniMap.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    GoogleMap map;
    SupportMapFragment mapFragment;
    /**
     * Only "PICKADDRESS" gives the pickup styling; any other value, or a missing argument, gives
     * the drop-off styling.
     */
    String addressType = "";


    List<Address> addresses;
    Geocoder geocoder;
    CountDownTimer countDownTimer;
    ProgressDialog gpsPrg;
    LatLng latLng;
    GPSTracker gpsTracker;
    /**
     * Set by onCameraMoveStarted only for user gestures and cleared by onCameraIdle, so camera
     * moves made by setMarker never trigger a reverse geocode.
     */
    boolean gesture = false;
    /**
     * A 0.0 pair means no usable location is selected, and Apply refuses to return it.
     */
    Double mLatitude = 0.0, mLongitude = 0.0;

    /**
     * Used both for the runtime permission request and for opening the app settings page after a
     * permanent denial.
     */
    private static int LOCATION_PERMISSION_CODE = 40;

    @BindView(R.id.ivLocationType)
    ImageView ivLocationType;

    @BindView(R.id.ivCurrentLocation)
    ImageView ivCurrentLocation;

    @BindView(R.id.edtLocationAddress)
    EditText edtLocationAddress;

    @BindView(R.id.llAddress)
    LinearLayout llAddress;

    private static LatLngBounds BOUNDS_INDIA = new LatLngBounds(
            new LatLng(0, 0), new LatLng(0, 0));

    private final static int GOOGLE_API_CLIENT_ID = 1;

    View view;
    RecyclerView recyclerView;
    @BindView(R.id.btnApply)
    Button btnApply;

    @BindView(R.id.ivAddressLike)
    ImageView ivAddressLike;

    private PlacesAutoCompleteAdapter mAutoCompleteAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because init looks up the suggestion RecyclerView through it.
        view = inflater.inflate(R.layout.fragment_set_location, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Places is initialized before init() builds the autocomplete adapter.
        Places.initialize(base, base.getResources().getString(R.string.googlekey));

        // Binding must come before setTopView and init, which both use the bound views.
        ButterKnife.bind(this, view);
        setTopView();
        init();

        btnApply.setText(Utility.getStringSharedPreferences(base, "LBL_APPLY"));

    }

    /**
     * Reads the address type from the fragment arguments and styles the dot icon and hint; for
     * each branch the shared-preference label replaces the literal hint set just before it.
     */
    private void setTopView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.containsKey("ADDRESSTYPE");
            addressType = bundle.getString("ADDRESSTYPE");
        }

        Log.e("addressType", "" + addressType);
        if (addressType.equalsIgnoreCase("PICKADDRESS")) {
            edtLocationAddress.setHint("Your pickup location?");
            ivLocationType.setImageResource(R.drawable.ic_black_dot);
            edtLocationAddress.setHint(Utility.getStringSharedPreferences(base, "LBL_YOUR_PICKUP_LOCATION"));
        } else {
            ivLocationType.setImageResource(R.drawable.ic_pink_dot);
            edtLocationAddress.setHint("Your drop off location?");
            edtLocationAddress.setHint(Utility.getStringSharedPreferences(base, "LBL_YOUR_DROP_OFF_LOCATION"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar("", false);
    }

    /**
     * The map loads asynchronously through onMapReady, while the permission and GPS check starts
     * right away, so a fix can arrive before the map exists; setMarker then skips the camera move.
     */
    private void init() {
        recyclerView = view.findViewById(R.id.places_recycler_view);
        // map_frag must be a SupportMapFragment nested in this fragment's layout, or the cast or
        // getMapAsync fails.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_frag);
        mapFragment.getMapAsync(this);
        gpsTracker = new GPSTracker(getActivity());
        buildApiClient();
        checkLocationPemisison();
    }


    /**
     * Wires the Places suggestion list to the address field: typing filters the adapter, and a
     * tapped suggestion comes back through click.
     */
    private void buildApiClient() {
        mAutoCompleteAdapter = new PlacesAutoCompleteAdapter(base);
        recyclerView.setLayoutManager(new LinearLayoutManager(base));
        mAutoCompleteAdapter.setClickListener(this);
        recyclerView.setAdapter(mAutoCompleteAdapter);
        mAutoCompleteAdapter.notifyDataSetChanged();
        edtLocationAddress.addTextChangedListener(filterTextWatcher);
    }

    /**
     * Whether the current address is a favourite; it drives the heart icon and chooses "add" or
     * "remove".
     */
    private boolean isLikeAddress = false;
    /**
     * Server id of the favourite, filled from an "add" reply and sent back with "remove".
     */
    String addressId;

    /**
     * Computes the point reached from a start point along a bearing over a distance.
     *
     * @param center        - start point in latitude & longitude.
     * @param bearingDegree - direction calculated in degree.
     * @param radiusKm      - distance to travel in kilometers.
     * @return return location, or null if it cannot be computed.
     */
    private LatLng getDestinationPoint(LatLng center, double bearingDegree, double radiusKm) {
        // Uses the spherical-earth destination formula. Example: center (0,0), bearing 90, radius
        // 111.19 km gives an angular distance of 0.01745 rad (1 degree), lat2 = asin(0) = 0 and
        // lon2 = atan2(sin d, cos d) = d, so the result is (0, 1).
        final double AVERAGE_RADIUS_OF_EARTH = 6371; //Kilometers

        radiusKm = radiusKm / AVERAGE_RADIUS_OF_EARTH; // Convert to angular distance in radians
        bearingDegree = Math.toRadians(bearingDegree);
        double lat1 = Math.toRadians(center.latitude);
        double lon1 = Math.toRadians(center.longitude);

        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(radiusKm) +
                Math.cos(lat1) * Math.sin(radiusKm) * Math.cos(bearingDegree));
        double lon2 = lon1 + Math.atan2(Math.sin(bearingDegree) * Math.sin(radiusKm) * Math.cos(lat1),
                Math.cos(radiusKm) - Math.sin(lat1) * Math.sin(lat2));

        // A NaN result, for example from a NaN input, gives null instead of an invalid LatLng.
        if (Double.isNaN(lat2) || Double.isNaN(lon2)) return null;
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lon2));
    }

    /**
     * Text last written to the address field from the GPS, a map drag or a suggestion;
     * onDestroyView returns it.
     */
    private String address = "";

    /**
     * Handles the current-location button, Apply and the favourite heart.
     */
    @OnClick({R.id.ivCurrentLocation, R.id.btnApply, R.id.ivAddressLike})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivCurrentLocation:
                getCurrentLocation();
                break;
            case R.id.btnApply:
                // Apply needs both non-empty text and non-zero coordinates; a typed address that
                // was never geocoded or picked leaves the coordinates as they were.
                if (!edtLocationAddress.getText().toString().isEmpty()) {
                    if (mLatitude != 0.0 && mLongitude != 0.0) {
                        // isApply tells onDestroyView to send the result once the back press
                        // removes this screen.
                        isApply = true;
                        base.onBackPressed();
                    } else
                        base.showMsg(Utility.getStringSharedPreferences(base, Label.LBL_PLEASE_SELECT_ADDRESS_PROPERLY));

                } else
                    Toast.makeText(base, Utility.getStringSharedPreferences(base, Label.LBL_PLEASE_ENTER_ADDRESS), Toast.LENGTH_SHORT).show();
                break;

            // The favourite call sends the trimmed text and the current coordinates, so an empty
            // field is refused before any request is made.
            case R.id.ivAddressLike:
                if (TextUtils.isEmpty(edtLocationAddress.getText().toString().trim())) {
                    Toast.makeText(base, "", Toast.LENGTH_SHORT).show();
                } else {
                    // The icon and flag flip before the request is sent; a request that gets no
                    // reply (onError) flips them back.
                    if (isLikeAddress) {
                        isLikeAddress = false;
                        ivAddressLike.setImageResource(R.drawable.ic_like);
                        GetFavrioutPlaceApi("remove", addressId);
                    } else {
                        isLikeAddress = true;
                        ivAddressLike.setImageResource(R.drawable.ic_like_fill);
                        GetFavrioutPlaceApi("add", "");
                    }
                }
                break;
        }
    }

    /**
     * Runs once the map tiles are drawn and reads a new GPSTracker; a missing or all-zero fix
     * opens the location-settings request.
     */
    @Override
    public void onMapLoaded() {
        if (map != null) {
            GPSTracker gps = new GPSTracker(getActivity());
            if (gps.canGetLocation()) {
                if (gps.getLatitude() != 0 && gps.getLongitude() != 0) {
                    if (gpsTracker != null) {
                        LatLng latLng = new LatLng(gps.getLatitude(), gps.getLongitude());
                        mLatitude = latLng.latitude;
                        mLongitude = latLng.longitude;
                        setMarker(latLng);

                    }
                } else {
                    displayLocationSettingsRequest(getActivity());
                }
            } else {
                displayLocationSettingsRequest(getActivity());
            }
        }
    }

    /**
     * Stores the map and registers the camera and load callbacks that the gesture and
     * reverse-geocode flow relies on.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnCameraIdleListener(this);
        map.setOnMapLoadedCallback(this);
        map.setOnCameraIdleListener(this);
        map.setOnCameraMoveStartedListener(this);
    }


    /**
     * Reads the shared gpsTracker after a 500 ms delay on the main thread; without permission it
     * asks for it, and the grant result then goes through onRequestPermissionsResult.
     */
    private void getCurrentLocation() {
        if (isLocationAllowed()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gpsTracker != null) {
                        latLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
                        mLatitude = latLng.latitude;
                        mLongitude = latLng.longitude;
                        setMarker(latLng);
                        address = getAddreeByLatLong(base, gpsTracker.getLatitude(), gpsTracker.getLongitude());
                        // Setting the text fires filterTextWatcher, which filters suggestions and
                        // shows the list for any non-empty address.
                        edtLocationAddress.setText("" + address);
                        edtLocationAddress.clearFocus();

                    }
                }
            }, 500);
        } else {
            requestLocationPermission();
        }

    }

    /**
     * A settings dialog accepted with REQUEST_CHECK_SETTINGS starts iniMap. Any other result code,
     * for any request, shows the settings request again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHECK_SETTINGS) {
                iniMap();
            }
        } else
            displayLocationSettingsRequest(base);
    }

    /**
     * Reverse-geocodes the camera center only after a user drag. When the lookup finds no address,
     * or the center has a zero coordinate, the text is cleared and the coordinates reset, so Apply
     * refuses; an IOException leaves the earlier values untouched.
     */
    @Override
    public void onCameraIdle() {
        if (gesture) {
            gesture = false;
            map.getCameraPosition();
            latLng = map.getCameraPosition().target;
            Log.e("Lat == Long", latLng.latitude + " = " + latLng.longitude);
            // Geocoder runs synchronously on the main thread here, and only one result is asked
            // for.
            geocoder = new Geocoder(base, Locale.getDefault());
            if (latLng.latitude != 0.0 && latLng.longitude != 0) {
                try {
                    addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (addresses.size() != 0) {
                        mLatitude = latLng.latitude;
                        mLongitude = latLng.longitude;
                        address = addresses.get(0).getAddressLine(0);
                        edtLocationAddress.setText(address);
                    } else {
                        edtLocationAddress.setText("");
                        mLatitude = 0.0;
                        mLongitude = 0.0;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                edtLocationAddress.setText("");
                mLatitude = 0.0;
                mLongitude = 0.0;
            }
        }
    }

    /**
     * Uses the tracker's fix if both coordinates are non-zero. Otherwise it shows a non-cancelable
     * dialog and polls a new GPSTracker about once per second for up to 60 seconds.
     */
    private void iniMap() {
        Log.e("ALLOWLOCATION", "lat=" + gpsTracker.getLatitude());
        Log.e("ALLOWLOCATION", "long=" + gpsTracker.getLongitude());
        if (gpsTracker.getLatitude() != 0.0 && gpsTracker.getLongitude() != 0.0) {
            latLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
            mLatitude = latLng.latitude;
            mLongitude = latLng.longitude;
            setMarker(latLng);
            address = getAddreeByLatLong(getActivity(), latLng.latitude, latLng.longitude);
            edtLocationAddress.setText(address);
        } else {
            gpsPrg = new ProgressDialog(base);
            gpsPrg.setMessage("Getting Location...");
            gpsPrg.setCancelable(false);
            gpsPrg.show();

            // Poll for a GPS fix every second for up to a minute
            countDownTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    GPSTracker gps = new GPSTracker(base);
                    // The null check covers a tick that runs before the assignment of
                    // countDownTimer has finished.
                    if (gps.canGetLocation() && gps.getLatitude() != 0 && gps.getLongitude() != 0
                            && countDownTimer != null) {
                        // A cancelled timer never calls onFinish, so the dialog is dismissed just
                        // below instead.
                        countDownTimer.cancel();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Replaces the shared tracker with the one that now has a fix, so
                                // getCurrentLocation reads fresh coordinates later.
                                gpsTracker = new GPSTracker(base);
                                if (gpsTracker != null) {
                                    latLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
                                    mLatitude = latLng.latitude;
                                    mLongitude = latLng.longitude;
                                    setMarker(latLng);
                                    address = getAddreeByLatLong(getActivity(), latLng.latitude, latLng.longitude);
                                    edtLocationAddress.setText(address);
                                }
                            }
                        }, 500);

                        gpsPrg.dismiss();
                    }
                }

                // Sixty seconds passed without a fix: the dialog closes and the coordinates stay
                // as they were.
                public void onFinish() {
                    gpsPrg.dismiss();
                }
            }.start();

        }
    }


    /**
     * On a grant, iniMap runs only if GPS is on; otherwise the settings request opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == LOCATION_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkGPSStatus()) {
                    iniMap();
                } else
                    displayLocationSettingsRequest(getActivity());
            } else {
                // For each denied permission: if no rationale may be shown, as after a permanent
                // denial or below Android M, the app's settings page opens; for fine location with
                // a rationale allowed, the check or request is retried after 2 seconds.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showRationale = shouldShowRequestPermissionRationale(permission);
                        } else {
                            showRationale = false;
                        }
                        if (!showRationale) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivityForResult(intent, LOCATION_PERMISSION_CODE);
                        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isLocationAllowed())
                                        iniMap();
                                    else
                                        requestLocationPermission();
                                }
                            }, 2000);
                        }
                    }
                }
            }
        }


    }


    /**
     * Clears all map overlays and animates to zoom 17 on the point. The animation reports a
     * developer reason to onCameraMoveStarted, so it leaves gesture false.
     */
    public void setMarker(LatLng latLng) {
        Log.e("dgssdgsdgsdg", "marker");
        if (map != null) {
            map.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(latLng.latitude, latLng.longitude));

            // Animating to the given position
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 17));
            map.animateCamera(cameraUpdate);
        }
    }

    /**
     * Checks only the GPS provider, so network location alone counts as off.
     */
    public boolean checkGPSStatus() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isLocationAllowed() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs the system permission dialog, whose answer comes back in onRequestPermissionsResult
     * with LOCATION_PERMISSION_CODE.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestLocationPermission() {
        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
    }


    /**
     * Joins every line of the first geocoder result, each followed by a newline; one line "A"
     * gives "A\n". An empty list throws inside the try, and like any other exception it is caught,
     * giving "".
     */
    private static String getAddreeByLatLong(Context ctx, double latitude, double longitude) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(ctx, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strAdd;
    }

    /**
     * Forward-geocodes up to five matches and returns the first one's position; it returns null
     * when there is no match or on an IOException.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng p1 = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.isEmpty()) {
                return null;
            }

            Address location = address.get(0);

            p1 = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return p1;
    }

    /**
     * With permission granted on Android M or later, Utility.isPermissionNotGranted decides
     * between asking again and checking GPS. Below M the GPS check runs directly; either way, GPS
     * on leads to iniMap and GPS off to the settings request.
     */
    private void checkLocationPemisison() {
        if (isLocationAllowed()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                if (!(Utility.isPermissionNotGranted(getActivity(), permission))) {
                    Log.e("Permission Before", "" + Utility.isPermissionNotGranted(getActivity(), permission));

                    requestPermissions(permission, LOCATION_PERMISSION_CODE);

                    Log.e("Permission After", "" + Utility.isPermissionNotGranted(getActivity(), permission));
                } else {
                    if (checkGPSStatus())
                        iniMap();
                    else
                        displayLocationSettingsRequest(getActivity());
                }
            } else {
                if (checkGPSStatus())
                    iniMap();
                else
                    displayLocationSettingsRequest(getActivity());

            }

        } else {
            requestLocationPermission();
        }
    }

    /**
     * Asks Play services whether current settings meet a high-accuracy request with 10 s updates
     * (5 s fastest); setAlwaysShow makes the resolution dialog appear. Satisfied settings start
     * iniMap; fixable ones open the dialog; unfixable ones do nothing.
     */
    public void displayLocationSettingsRequest(final Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(10000 / 2);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i(TAG, "All location settings are satisfied.");
                        iniMap();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // context must be an Activity for this cast, and the dialog's outcome
                            // comes back with REQUEST_CHECK_SETTINGS.
                            status.startResolutionForResult((Activity) context, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    /**
     * Set only by Apply; it makes onDestroyView deliver the picked location.
     */
    boolean isApply = false;

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only user gestures arm the reverse geocode in onCameraIdle; API and developer animations
        // are just logged.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            gesture = true;
            Log.e(TAG, "onCameraMoveStarted: REASON_GESTURE");
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            Log.e(TAG, "onCameraMoveStarted: REASON_API_ANIMATION");
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            Log.e(TAG, "onCameraMoveStarted: REASON_DEVELOPER_ANIMATION");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The wait for a fix in iniMap ends with the screen.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (gpsPrg != null)
            gpsPrg.dismiss();
        // Gives the toolbar back its normal look, undoing onResume's setting.
        base.setToolbar("", true);
        // Sends the result straight to the target fragment's onActivityResult with its request
        // code: RESULT_CANCELED when address is empty, RESULT_OK otherwise. No target fragment
        // means nothing is sent.
        if (isApply) {
            Intent intent = new Intent();
            intent.putExtra("ADDRESS", address);
            Log.e("fsasffadfas", "lat==>" + mLatitude);
            Log.e("fsasffadfas", "mLongitude==>" + mLongitude);
            Log.e("dsgdsgdsgsdg", "onDestroyView - send<< == >>" + address + "<< == >>");
            Log.e("dsgdsgdsgsdg", "setLoc - LATLONG- send==>" + mLatitude + "," + mLongitude);
            intent.putExtra("LATITUDE", mLatitude);
            intent.putExtra("LONGITUDE", mLongitude);
            if (getTargetFragment() != null) {
                if (address.isEmpty())
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
                else
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * A tapped suggestion sets the coordinates, marker and text. The list is hidden last, because
     * setText fires filterTextWatcher, which would show it again.
     */
    @Override
    public void click(Place place) {
        Toast.makeText(base, place.getAddress() + ", " + place.getLatLng().latitude + place.getLatLng().longitude, Toast.LENGTH_SHORT).show();
        GlobalMethods.hideKeyboard(base);
        latLng = place.getLatLng();
        mLatitude = latLng.latitude;
        mLongitude = latLng.longitude;
        setMarker(latLng);
        address = place.getAddress().toString();
        edtLocationAddress.setText(place.getAddress().toString());
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Non-empty text runs the adapter's filter and shows the list; empty text hides it.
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

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    };

    /**
     * Adds or removes the current address as a favourite labelled "Home" for the stored customer
     * id. Nothing is sent when offline. The request runs on the io scheduler and its callbacks on
     * the main thread.
     */
    private void GetFavrioutPlaceApi(String type, String addressid) {
        if (!isOnline())
            return;
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        Observable<Response<FacrioutPlaceApiResponse>> call = apiService.callFavrioutAddress(
                appPrefrence.getString("customer_id"),
                type,
                "Home",
                edtLocationAddress.getText().toString().trim(),
                mLatitude,
                mLongitude,
                "",
                addressid);

        call.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<Response<FacrioutPlaceApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Response<FacrioutPlaceApiResponse> facrioutPlaceApiResponse) {
                hideLoading();
                // Any non-200 reply is read as an ErrorResponse JSON body and its message is
                // shown; a body that fails to parse is only logged.
                if (facrioutPlaceApiResponse.code() == 200) {
                    if (facrioutPlaceApiResponse.body() != null && !facrioutPlaceApiResponse.body().getData().isEmpty()) {
                        // Keeps the id of the first returned entry for a later "remove". The reply
                        // to removing the last favourite is an empty list.
                        addressId = facrioutPlaceApiResponse.body().getData().get(0).getAddressId();
                    }
                } else {
                    try {
                        hideLoading();
                        ErrorResponse errorResponse = new Gson().fromJson(facrioutPlaceApiResponse.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + facrioutPlaceApiResponse.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // The server did not answer, so the heart goes back to what it showed before the tap.
                isLikeAddress = !isLikeAddress;
                ivAddressLike.setImageResource(isLikeAddress ? R.drawable.ic_like_fill : R.drawable.ic_like);
                base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
            }

            // Loading is hidden again here, matching the calls in onNext and onError.
            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
