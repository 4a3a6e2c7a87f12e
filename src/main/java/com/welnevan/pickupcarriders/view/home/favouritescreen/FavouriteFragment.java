/*
 * Lets the user pick a pickup or drop-off address and hands the choice back to the fragment that
 * opened this one. The user can pick from saved favourites, recently visited places, typed place
 * suggestions or a map screen. onViewCreated sets up the Places SDK and the views, then requests
 * the favourites; each favourites reply requests the recent places, so the two lists load one
 * after the other. Each pick path stores address, mLatitude and mLongitude and calls
 * base.onBackPressed(). onDestroyView reads those fields and reports them to the target fragment.
 */
package com.welnevan.pickupcarriders.view.home.favouritescreen;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.favrioutplacesresponse.Datum;
import com.welnevan.pickupcarriders.model.favrioutplacesresponse.FacrioutPlaceApiResponse;
import com.welnevan.pickupcarriders.model.recentplaceslistresponse.RecentPlacesApiResponse;
import com.welnevan.pickupcarriders.model.recentplaceslistresponse.RecentPlacesApiResponseData;
import com.welnevan.pickupcarriders.utils.GlobalMethods;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.PlacesAutoCompleteAdapter;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Implements the Places suggestion ClickListener so that a tapped suggestion arrives in click();
 * the GoogleApiClient callbacks it also implements have empty bodies.
 */
public class FavouriteFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, PlacesAutoCompleteAdapter.ClickListener {
    @BindView(R.id.cardPlaces)
    CardView cardPlaces;
    @BindView(R.id.ivLocationType)
    ImageView ivLocationType;
    @BindView(R.id.edtLocationAddress)
    EditText edtLocationAddress;
    @BindView(R.id.ivAddressLike)
    ImageView ivAddressLike;
    @BindView(R.id.tvFavouritePlaceLBL)
    TextView tvFavouritePlaceLBL;
    @BindView(R.id.rvFavouritePlace)
    RecyclerView rvFavouritePlace;
    @BindView(R.id.tvRecentPlaceLBL)
    TextView tvRecentPlaceLBL;
    @BindView(R.id.rvRecentPlace)
    RecyclerView rvRecentPlace;
    @BindView(R.id.llTapMap)
    LinearLayout llTapMap;
    @BindView(R.id.ivTapMap)
    ImageView ivTapMap;
    @BindView(R.id.tvTapMapLBL)
    TextView tvTapMapLBL;
    View view;
    /**
     * Set from the ADDRESSTYPE argument: "PICKADDRESS" selects the pickup styling and any other
     * value the drop-off styling. It is passed on unchanged to the map screen.
     */
    String addressType = "";
    /**
     * Stays empty until a pick path sets it; onDestroyView uses its emptiness to choose between
     * RESULT_CANCELED and RESULT_OK.
     */
    String address = "";
    /**
     * Boxed, so they stay null until something is picked, and they are put into the result intent
     * as they are.
     */
    Double mLatitude, mLongitude;
    /**
     * Request code given to the map screen, so its result reaches the target fragment tagged with
     * 2.
     */
    int REQ_CODE = 2;
    private static final int GOOGLE_API_CLIENT_ID = 0;
    private PlacesAutoCompleteAdapter mAutoCompleteAdapter;
    RecyclerView recyclerView;
    LatLng latLng;
    private static LatLngBounds BOUNDS_INDIA = new LatLngBounds(
            new LatLng(0, 0), new LatLng(0, 0));
    Geocoder geocoder;
    List<Address> addresses;
    FavouriteAdapter favouriteAdapter;
    RecentPlaceAdapter recentPlaceAdapter;
    /**
     * Replaced by each favourites reply. The adapter listeners read this field at click time, so a
     * position indexes whichever list was assigned last.
     */
    List<Datum> favouriteAddressList = new ArrayList<>();
    List<RecentPlacesApiResponseData> recentAddressList = new ArrayList<>();
    boolean isLikeAddress=false;
    /**
     * Holds every pending request. It is cleared rather than disposed in onDestroyView, so it
     * stays usable if the view is created again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FavouriteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_favourite, container, false);
        return view;
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before init() so that the Places SDK is ready before the suggestion adapter is
        // built in buildApiClient().
        Places.initialize(base, base.getResources().getString(R.string.googlekey));

        init();
        setlable();
    }

    private void setlable(){

        tvFavouritePlaceLBL.setText(Utility.getStringSharedPreferences(base,"LBL_FAVORITE_PLACES"));
        tvTapMapLBL.setText(Utility.getStringSharedPreferences(base,"LBL_TAP_TO_SELECT_FROM_THE_MAP"));
        tvRecentPlaceLBL.setText(Utility.getStringSharedPreferences(base,"LBL_RECENTLY_VISITED_PLACES"));
    }

    private void init() {
        // Binding must come first, because every method called below reads the bound view fields.
        ButterKnife.bind(this, view);
        recyclerView = view.findViewById(R.id.places_recycler_view);
        Bundle mbundle = getArguments();
        if (mbundle != null) {
            if (mbundle.containsKey("ADDRESSTYPE")) {

            }
            addressType = mbundle.getString("ADDRESSTYPE");
        }

        // Order matters: the suggestion list is wired before favourites are requested. setRecentRV
        // only sets a layout manager, since the recent list is filled later from the favourites
        // reply.
        buildApiClient();
        setTopView();
        setFavouriteRV();
        setRecentRV();

    }

    @Override
    public void onResume() {
        super.onResume();

        base.setToolbar("",false);
    }

    /**
     * Wires the suggestion list under the address field: filterTextWatcher feeds typed text to the
     * adapter's filter, and taps on a suggestion come back through click().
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
     * Returns the point reached by travelling range_in_km from source along the initial bearing on
     * a sphere of radius 6371 km, or null if either computed coordinate is NaN. Example: source
     * (0, 0), bearing 0 and range 111.19 km give distFrac about 0.01745 rad. latitudeResult is
     * then about 1 degree and a is 0, so the result is roughly (1, 0).
     */
    private LatLng getDestinationPoint(LatLng source, double bearingDegree, double range_in_km) {
        LatLng destination = null;
        double brngRad = Math.toRadians(bearingDegree);
        double latRad = Math.toRadians(source.latitude);
        double lonRad = Math.toRadians(source.longitude);
        double earthRadiusInKm = 6371.0;
        double distFrac = range_in_km / earthRadiusInKm;
        double latitudeResult = Math.asin(Math.sin(latRad) * Math.cos(distFrac) + Math.cos(latRad) * Math.sin(distFrac) * Math.cos(brngRad));
        double a = Math.atan2(Math.sin(brngRad) * Math.sin(distFrac) * Math.cos(latRad), Math.cos(distFrac) - Math.sin(latRad) * Math.sin(latitudeResult));
        double longitudeResult = lonRad + a;
        if (!Double.isNaN(latitudeResult) && !Double.isNaN(longitudeResult))
            destination = new LatLng(Math.toDegrees(latitudeResult), Math.toDegrees(longitudeResult));

        return destination;

    }

    // Filters the place suggestions as the user types and shows or hides the list.
    private TextWatcher filterTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text, even a single space, starts a filter pass; the list's visibility
            // is changed only when it differs from the wanted state.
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
    };

    private void setTopView() {
        Log.e("addressType","" + addressType);

        // The match ignores case, so "pickaddress" also gets the pickup hint and black dot.
        if (addressType.equalsIgnoreCase("PICKADDRESS")) {
            edtLocationAddress.setHint(Utility.getStringSharedPreferences(base,"LBL_YOUR_PICKUP_LOCATION"));
            ivLocationType.setImageResource(R.drawable.ic_black_dot);
        } else {
            ivLocationType.setImageResource(R.drawable.ic_pink_dot);
            edtLocationAddress.setHint(Utility.getStringSharedPreferences(base,"LBL_YOUR_DROP_OFF_LOCATION"));
        }
    }

    private void setFavouriteRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvFavouritePlace.setLayoutManager(layoutManager);
       // Only the favourites request starts here. The recent-places request follows from its
       // response, or from its failure.
       GetFavrioutPlaceApi("get","");
    }

    /**
     * Only the layout manager is set here; the adapter is attached when the recent-places reply
     * arrives.
     */
    private void setRecentRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvRecentPlace.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies still on their way no longer reach this view.
        compositeDisposable.clear();
        // The result travels through the target fragment's onActivityResult with the request code
        // it was registered with, not through an activity result.
        Intent intent = new Intent();
        intent.putExtra("ADDRESS", address);
        intent.putExtra("LATITUDE", mLatitude);
        intent.putExtra("LONGITUDE", mLongitude);

        Log.e("dsgdsgdsgsdg","onDestroyView - send<< == >>"+address+"<< == >>");
        Log.e("dsgdsgdsgsdg","Fav - LATLONG- send==>"+mLatitude+","+mLongitude);
        // This runs on every destruction of the view, so leaving without a pick reports
        // RESULT_CANCELED with an empty ADDRESS.
        if (address.isEmpty()) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
        } else {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    @OnClick({R.id.ivAddressLike, R.id.llTapMap})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddressLike:
                // Only toggles the flag and swaps the icon between outline and filled; no request
                // is made here.
                if (isLikeAddress){
                    isLikeAddress=false;
                    ivAddressLike.setImageResource(R.drawable.ic_like);
                }else{
                    isLikeAddress=true;
                    ivAddressLike.setImageResource(R.drawable.ic_like_fill);
                }
                break;

            case R.id.llTapMap:

                SetLocationFragment fragment = new SetLocationFragment();
                Bundle bundle=new Bundle();
                bundle.putString("ADDRESSTYPE",addressType);
                fragment.setArguments(bundle);
                // The map screen gets this fragment's own target rather than this fragment, so its
                // result goes straight back to the caller with REQ_CODE 2.
                fragment.setTargetFragment(getTargetFragment(),REQ_CODE);
                base.addFragment(fragment, true, true);
                break;
        }
    }


    /**
     * action is "get" with an empty addr_id to list the favourites, or "remove" with an address
     * id. The remaining arguments are fixed empties and zeros. When offline it returns at once,
     * and the recent places are then not requested either, since that request is made only from
     * this call's callbacks.
     */
    private void GetFavrioutPlaceApi(String action, String addr_id) {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).callFavrioutAddress(appPrefrence.getString("customer_id"), action,"","",0.0,0.0,"",addr_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<FacrioutPlaceApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding each subscription lets clear() in onDestroyView stop its replies;
                // showLoading() pairs with the hideLoading() in whichever callback ends the call.
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<FacrioutPlaceApiResponse> response) {
                hideLoading();
                // Recent places are reloaded after every favourites reply, including one that
                // follows a remove or reports an error.
                GetRecentPlacesApi();
                // A 200 reply with a null body leaves both the list and the adapter untouched.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // A reply to a remove is handled the same way, so its data replaces the
                        // list shown.
                        favouriteAddressList = response.body().getData();
                        // An empty list hides the label and the list, and returns before any
                        // adapter or click listener is created.
                        if (favouriteAddressList.size() == 0) {
                            tvFavouritePlaceLBL.setVisibility(View.GONE);
                            rvFavouritePlace.setVisibility(View.GONE);
                            return;
                        }
                        favouriteAdapter = new FavouriteAdapter(base, favouriteAddressList);
                        rvFavouritePlace.setAdapter(favouriteAdapter);

                        favouriteAdapter.setListener(new FavouriteAdapter.OnSelectListner() {
                            @Override
                            public void selectedPosition(int position) {
                                // Stores the pick and pops the screen, and onDestroyView then
                                // sends these values. setText also fires filterTextWatcher, so a
                                // filter pass starts for the chosen text.
                                address=favouriteAddressList.get(position).getAddress();
                                Log.e("getedAddress","Clicked<< == >>"+address+"<< == >>");
                                mLatitude = favouriteAddressList.get(position).getLatitude();
                                mLongitude = favouriteAddressList.get(position).getLongitude();
                                edtLocationAddress.setText(favouriteAddressList.get(position).getAddress());
                                base.onBackPressed();
                            }

                            @Override
                            public void deletePosition(int position) {
                                // Removal starts a new request whose reply rebuilds this list and
                                // reloads the recent places.
                                GetFavrioutPlaceApi("remove", favouriteAddressList.get(position).getAddressId());
                            }
                        });
                    }
                } else {
                    try {
                        hideLoading();
                        // The error body is parsed as ErrorResponse. Any failure here, such as a
                        // body that does not parse, is only logged.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + response.errorBody());

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
                // Recent places don't depend on the favourites, so they are still loaded.
                GetRecentPlacesApi();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Called only from the favourites callbacks, and returns at once when offline. Its reply shows
     * or hides the recent section and attaches a fresh adapter each time.
     */
    private void GetRecentPlacesApi() {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class).callrecentPlacesAPI(appPrefrence.getString("customer_id")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<RecentPlacesApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<RecentPlacesApiResponse> response) {
                hideLoading();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        recentAddressList = response.body().getData();
                        // A non-empty list shows the section again, because an earlier empty reply
                        // may have hidden it.
                        if(recentAddressList.size()>0) {
                            rvRecentPlace.setVisibility(View.VISIBLE);
                            tvRecentPlaceLBL.setText(Utility.getStringSharedPreferences(base,"LBL_RECENTLY_VISITED_PLACES"));
                            tvRecentPlaceLBL.setVisibility(View.VISIBLE);
                            recentPlaceAdapter = new RecentPlaceAdapter(base, recentAddressList);
                            rvRecentPlace.setAdapter(recentPlaceAdapter);

                            recentPlaceAdapter.setListener(new RecentPlaceAdapter.OnSelectListner() {
                                @Override
                                public void selectedPosition(int position) {
                                    // Recent entries supply their start address and start
                                    // coordinates. The coordinates arrive as strings, and a
                                    // non-numeric value makes parseDouble throw inside the click.
                                    mLatitude = Double.parseDouble(recentAddressList.get(position).getStartLatitude());
                                    mLongitude = Double.parseDouble(recentAddressList.get(position).getStartLongitude());
                                    address=recentAddressList.get(position).getStartAddress();
                                    edtLocationAddress.setText(recentAddressList.get(position).getStartAddress());
                                    base.onBackPressed();

                                }
                            });
                        }else{
                            rvRecentPlace.setVisibility(View.GONE);
                            tvRecentPlaceLBL.setVisibility(View.GONE);
                        }
                    }
                } else {
                    try {
                        hideLoading();
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + response.errorBody());

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                base.showMsg(Utility.getStringSharedPreferences(base, Label.SOMETHING_WENT_WRONG));
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });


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

    @Override
    public void click(Place place) {

        Toast.makeText(base, place.getAddress() + ", " + place.getLatLng().latitude
                + place.getLatLng().longitude, Toast.LENGTH_SHORT).show();

        GlobalMethods.hideKeyboard(base);
        latLng = place.getLatLng();
        mLatitude = latLng.latitude;
        mLongitude = latLng.longitude;
        address= place.getAddress().toString();
        edtLocationAddress.setText(place.getAddress().toString());
        base.onBackPressed();

    }
}
