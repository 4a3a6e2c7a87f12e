/*
 * Shows the help-centre list of FAQ topics fetched from the server, and lets the user open a topic
 * or go to the contact screen. onViewCreated binds the views, sets a vertical layout manager and
 * starts the request. On the main thread, the response replaces faqList, builds a new FaqAdapter
 * over it and installs a listener that opens FaqSubcategoryFragment for the tapped row. Button,
 * heading and toolbar texts come from shared preferences by label key. The request runs only when
 * isOnline() returns true; otherwise no adapter is set.
 */
package com.welnevan.pickupcarriders.view.generalsection.helpcenter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import com.welnevan.pickupcarriders.model.faqresponse.Datum;
import com.welnevan.pickupcarriders.model.faqresponse.FAQApiResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.generalsection.ContactUsFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FAQListFragment extends BaseFragment {
    @BindView(R.id.cardFaqList)
    CardView cardFaqList;
    @BindView(R.id.tvBrowseHelpTopicsLBL)
    TextView tvBrowseHelpTopicsLBL;
    @BindView(R.id.rvFaqList)
    RecyclerView rvFaqList;
    @BindView(R.id.btnContactUS)
    Button btnContactUS;
    /**
     * Root returned by onCreateView. The onViewCreated parameter of the same name hides it inside
     * that method.
     */
    View view;
    FaqAdapter faqAdapter;

    /**
     * Each successful response replaces this list rather than adding to it. The row listener reads
     * this field, so a tap indexes whichever list is current.
     */
    List<Datum> faqList = new ArrayList<>();

    public FAQListFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates without attaching to container, because the fragment's root view is added to the
     * container by the fragment framework.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_faqlist, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setRecyclearView and the setText calls, since those fields stay null
        // until bound.
        ButterKnife.bind(this, view);
        setRecyclearView();

        btnContactUS.setText(Utility.getStringSharedPreferences(base, "LBL_CONTACT_US"));
        tvBrowseHelpTopicsLBL.setText(Utility.getStringSharedPreferences(base, "LBL_BROWSE_HELP_TOPICS"));
    }

    /**
     * Sets a vertical, non-reversed layout and then starts the fetch. The adapter is set only
     * later, when a successful response arrives.
     */
    private void setRecyclearView()
    {
        LinearLayoutManager layoutManager=new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvFaqList.setLayoutManager(layoutManager);
        GetFAQApi();
    }

    @OnClick(R.id.btnContactUS)
    public void OnClick(View view)
    {
        // The handler is bound only to btnContactUS, so this check passes on every call made
        // through the binding.
        if(view.getId()==R.id.btnContactUS)
        {
            base.setFragment(new ContactUsFragment(),true,false);
        }

    }

    /**
     * Runs on every resume, not just once, so the help-centre title is set again whenever this
     * fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar(Utility.getStringSharedPreferences(base,"LBL_HELP_CENTER"), true);
    }

    /**
     * Sends the stored language code and the fixed audience value "consumer". Network work runs on
     * the io scheduler and every callback runs on the main thread, which the view updates below
     * depend on.
     */
    private void GetFAQApi() {

        // When offline it returns before subscribing, so no loading indicator appears and any list
        // already shown stays as it is.
        if (!isOnline()) {
            return;
        }
        Log.e("Parmsssss", appPrefrence.getString("LANGUAGECODE"));
        Log.e("Parmsssss", "consumer");

        NetworkManager.createRetrofit().create(ApiService.class).
                callFAQAPI(appPrefrence.getString("LANGUAGECODE"), "consumer").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FAQApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    // Retrofit delivers non-2xx replies here as a Response, not through onError.
                    // Only exactly 200 counts as success, so a 201 goes to the error branch.
                    @Override
                    public void onNext(Response<FAQApiResponse> value) {
                        hideLoading();
                        if (value.code() == 200) {
                            // A 200 with an empty body changes nothing and leaves any earlier
                            // adapter in place.
                            if (value.body() != null) {
                                faqList = new ArrayList<>();
                                faqList = value.body().getData();

                                // A new adapter is built each time over the same list object as
                                // faqList, so the displayed rows and the click lookups share one
                                // source.
                                faqAdapter = new FaqAdapter(faqList, base);
                                rvFaqList.setAdapter(faqAdapter);

                                faqAdapter.setListener(new FaqAdapter.OnSelectListner() {
                                    @Override
                                    public void selectedPosition(int position) {
                                        // Passes under key "id" one string: the row's id, then a
                                        // fixed marker, then its value. For example, id 4 and
                                        // value Payments give 4, the marker, Payments.
                                        base.setFragment(new FaqSubcategoryFragment(), true, false, true, "id", faqList.get(position).getId()+"CHIRAG"+faqList.get(position).getValue());
                                    }
                                });


                            }
                        } else {
                            // The error body is parsed as a JSON ErrorResponse. A missing body,
                            // bad JSON or a null error object throws; that is caught and logged,
                            // and the user sees no message.
                            try {
                                hideLoading();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(value.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + value.errorBody());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures that produce no Response, such as no connection or a timeout,
                        // arrive here. All of them show the same stored no-connection message.
                        hideLoading();
                        base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION));
                    }

                    @Override
                    public void onComplete() {
                        // onNext has already called hideLoading, so on a normal reply it runs
                        // twice; the loading methods have to tolerate a repeat call.
                        hideLoading();
                    }
                });

    }


}
