/*
 * Shows the customer's saved places and lets them be added or deleted. onViewCreated binds the
 * views, fills the labels from the stored texts and calls FavrioutPlaceApi with "get". Each
 * successful reply, for "get" or "remove", goes to setAddressList, which rebuilds the Home and
 * Work slots and the list of other places. homeAddressId and workAddressId hold the ids that the
 * slot delete buttons send. The add actions open AddAddressFragment on the back stack with the
 * address type.
 */
package com.welnevan.pickupcarriders.view.generalsection.SavedPlaces;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.welnevan.pickupcarriders.model.favrioutplacesresponse.Datum;
import com.welnevan.pickupcarriders.model.favrioutplacesresponse.FacrioutPlaceApiResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.generalsection.AddAddressFragment;
import com.welnevan.pickupcarriders.view.home.favouritescreen.FavouriteAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Saved places: the Home and Work slots, each with add and delete, and the list of other titled
 * places. The list is reloaded each time the view is created, so it is fresh after AddAddressFragment
 * goes back.
 */
public class SavedPlacesFragment extends BaseFragment {

    @BindView(R.id.tvSavedPlaces)
    TextView tvSavedPlaces;
    @BindView(R.id.txt_lblFavourite)
    TextView txt_lblFavourite;
    @BindView(R.id.txt_lblHome)
    TextView txt_lblHome;
    @BindView(R.id.txt_DeleteHome)
    TextView txt_DeleteHome;
    @BindView(R.id.txt_DeleteWork)
    TextView txt_DeleteWork;
    @BindView(R.id.txt_Home)
    TextView txt_Home;
    @BindView(R.id.txt_lblWork)
    TextView txt_lblWork;
    @BindView(R.id.txt_Work)
    TextView txt_Work;
    @BindView(R.id.txt_lbl_more_place)
    TextView txt_lbl_more_place;
    @BindView(R.id.txt_AddMoewAdd)
    TextView txt_AddMoewAdd;
    @BindView(R.id.ll_add_address_home)
    LinearLayout ll_add_address_home;
    @BindView(R.id.ll_add_address_work)
    LinearLayout ll_add_address_work;
    @BindView(R.id.rv_User_Address)
    RecyclerView rv_User_Address;

    View view;
    /**
     * An empty id marks an empty slot, and setAddressList then hides that slot's delete label.
     */
    String homeAddressId = "", workAddressId = "";
    /**
     * Holds the places that are neither Home nor Work, in reply order. The adapter's positions
     * index into this list, and deletePosition relies on that.
     */
    List<Datum> otherAddressList = new ArrayList<>();
    FavouriteAdapter favouriteAdapter;

    public SavedPlacesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_saved_places, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // RecyclerView needs a layout manager before it can lay out any rows. The adapter itself
        // is only set later, when a reply arrives.
        rv_User_Address.setLayoutManager(new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false));
        setLabel();
        // "get" needs no address id, so the id is sent empty.
        FavrioutPlaceApi("get", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set in onResume rather than with the view, so it is restored whenever
        // this screen comes back into view after a sub-screen changed it. Passing false shows the
        // back arrow.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_SAVED_PLACES), false);
    }

    private void setLabel() {
        tvSavedPlaces.setText(Utility.getStringSharedPreferences(base, Label.LBL_SAVED_PLACES));
        txt_lblFavourite.setText(Utility.getStringSharedPreferences(base, Label.LBL_FAVOURITES));
        txt_lblHome.setText(Utility.getStringSharedPreferences(base, Label.LBL_HOME));
        txt_lblWork.setText(Utility.getStringSharedPreferences(base, Label.LBL_WORK));
        txt_DeleteHome.setText(Utility.getStringSharedPreferences(base, Label.LBL_DELETE));
        txt_DeleteWork.setText(Utility.getStringSharedPreferences(base, Label.LBL_DELETE));
        txt_lbl_more_place.setText(Utility.getStringSharedPreferences(base, Label.LBL_MORE_SAVED_PLACES));
        txt_AddMoewAdd.setText(Utility.getStringSharedPreferences(base, Label.LBL_ADD_ADDRESS));
    }

    @OnClick({R.id.txt_DeleteHome, R.id.txt_DeleteWork, R.id.txt_AddMoewAdd, R.id.ll_add_address_home, R.id.ll_add_address_work})
    public void OnClick(View view) {
        // Each clickable id maps to one action. A delete sends whatever id its slot holds at the
        // time of the click.
        switch (view.getId()) {
            case R.id.txt_DeleteHome:
                deleteAddress(homeAddressId);
                break;
            case R.id.txt_DeleteWork:
                deleteAddress(workAddressId);
                break;
            case R.id.txt_AddMoewAdd:
                // The first argument is the type to add: "None" from the more-places link, "Home"
                // or "Work" from the slots. Each is put on the back stack so Back returns here,
                // and the second argument is 1 in all three cases.
                base.setFragment(new AddAddressFragment("None", 1), true, false);
                break;
            case R.id.ll_add_address_home:
                base.setFragment(new AddAddressFragment("Home", 1), true, false);
                break;
            case R.id.ll_add_address_work:
                base.setFragment(new AddAddressFragment("Work", 1), true, false);
                break;
        }
    }

    /**
     * Asks first; only the positive button sends "remove" with the address id.
     */
    private void deleteAddress(final String addressId) {
        // addressId is final so the listener can use it. Choosing No only dismisses the dialog and
        // sends nothing.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.base);
        builder.setMessage(Utility.getStringSharedPreferences(getContext(), Label.LBL_ARE_YOU_SURE_DELETE_ADDRESS));
        builder.setPositiveButton(Utility.getStringSharedPreferences(getContext(), "LBL_YES"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FavrioutPlaceApi("remove", addressId);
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
     * Home and Work go into their own slots, every other place into rv_User_Address. An empty slot
     * shows its add label and hides its delete.
     */
    private void setAddressList(List<Datum> addressList) {
        // Both ids and the list are reset first, so a place that is gone from the reply does not
        // keep its slot or row. Example: a reply of [Home, Gym, Park] leaves workAddressId empty,
        // the Work slot shows its add label with delete hidden, and otherAddressList becomes [Gym,
        // Park].
        homeAddressId = "";
        workAddressId = "";
        otherAddressList = new ArrayList<>();
        txt_Home.setText(Utility.getStringSharedPreferences(base, Label.LBL_ADD_HOME));
        txt_Work.setText(Utility.getStringSharedPreferences(base, Label.LBL_ADD_WORK));
        for (int i = 0; i < addressList.size(); i++) {
            // Types are compared without case, so "home" or "HOME" also fills the slot. If two
            // Home places come back, the later one wins both the id and the text.
            if (addressList.get(i).getAddressType().equalsIgnoreCase("Home")) {
                homeAddressId = addressList.get(i).getAddressId();
                txt_Home.setText(addressList.get(i).getAddress());
            } else if (addressList.get(i).getAddressType().equalsIgnoreCase("Work")) {
                workAddressId = addressList.get(i).getAddressId();
                txt_Work.setText(addressList.get(i).getAddress());
            } else {
                otherAddressList.add(addressList.get(i));
            }
        }
        txt_DeleteHome.setVisibility(homeAddressId.isEmpty() ? View.GONE : View.VISIBLE);
        txt_DeleteWork.setVisibility(workAddressId.isEmpty() ? View.GONE : View.VISIBLE);

        // A new adapter is made on every reply, bound to the list just built, so positions passed
        // to deletePosition match otherAddressList.
        favouriteAdapter = new FavouriteAdapter(base, otherAddressList);
        rv_User_Address.setAdapter(favouriteAdapter);
        favouriteAdapter.setListener(new FavouriteAdapter.OnSelectListner() {
            @Override
            public void selectedPosition(int position) {

            }

            @Override
            public void deletePosition(int position) {
                // Goes through the same confirmation as the slots. position indexes
                // otherAddressList.
                deleteAddress(otherAddressList.get(position).getAddressId());
            }
        });
    }

    /**
     * "get" lists the saved places and "remove" deletes addressId. Both reply with the list.
     */
    private void FavrioutPlaceApi(final String action, String addressId) {
        // When offline, isOnline has already shown the no-internet message, so no request is made
        // and no loading dialog opens.
        if (!isOnline())
            return;
        // The request runs on the IO scheduler and the reply is handled on the main thread, where
        // views can be changed. The customer id comes from preferences, and the remaining
        // parameters are sent as empty strings or 0.0.
        NetworkManager.createRetrofit().create(ApiService.class).callFavrioutAddress(appPrefrence.getString("customer_id"), action, "", "", 0.0, 0.0, "", addressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<FacrioutPlaceApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading dialog opens as soon as the call is subscribed. onNext, onError and
                // onComplete each close it, and hideLoading tolerates being called again.
                showLoading();
            }

            @Override
            public void onNext(Response<FacrioutPlaceApiResponse> response) {
                hideLoading();
                // Only code 200 counts as success. Any other code is read as an error body.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // The toast only confirms a remove. For both actions the returned list
                        // replaces what is shown.
                        if (action.equalsIgnoreCase("remove")) {
                            Toast.makeText(base, Utility.getStringSharedPreferences(base, Label.MSG_ADDRESS_DELETED), Toast.LENGTH_SHORT).show();
                        }
                        setAddressList(response.body().getData());
                    }
                } else {
                    try {
                        // A non-200 reply is read as ErrorResponse JSON and its error message is
                        // shown. If reading or parsing fails, or the error is missing, the
                        // exception is caught and only logged.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        base.showMsg(errorResponse.getError().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("FavrioutPlaceApi", "Error==>" + response.errorBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or conversion failure closes the loading dialog with no message and
                // leaves the shown list as it was.
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
