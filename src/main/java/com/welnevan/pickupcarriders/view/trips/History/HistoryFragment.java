/*
 * Lists the customer's trips for one day. On view creation it shows today's date, requests that
 * day's trips in yyyy-MM-dd form, and shows the empty-state text until a response has items.
 * Tapping the date row opens a date picker limited to a fixed start date and today. onDateSet
 * builds a yyyy-MM-dd string, shows it and requests again. A non-empty result replaces
 * alHistoryList, gets a new HistoryTripAdapter, and gets a listener that opens the invoice for the
 * tapped trip. compositeDisposable holds only the latest request and is cleared when the view is
 * destroyed.
 */
package com.welnevan.pickupcarriders.view.trips.History;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.welnevan.pickupcarriders.model.HistoryListApiResponses.Datum_HistoryListApiResponse;
import com.welnevan.pickupcarriders.model.HistoryListApiResponses.HistoryListApiResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.utils.GlobalMethods;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.paymentrating.InvoiceFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

public class HistoryFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tvNoTripHistory)
    TextView tvNoTripHistory;
    View view;
    String date_selected, consumer_id, language_id;
    Locale locale;
    String today_date;
    HistoryTripAdapter historyTripAdapter;
    /**
     * Replaced on every 200 response that has a body. Positions passed to the adapter listener
     * index into the current list.
     */
    ArrayList<Datum_HistoryListApiResponse> alHistoryList = new ArrayList<Datum_HistoryListApiResponse>();
    /**
     * Holds at most the latest request, because onSubscribe clears it before adding.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_HISTORY"), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_history, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        locale = Locale.ENGLISH;
        // MMM dd,yyyy is the display form; changeDateFormat turns it into the yyyy-MM-dd form that
        // the request sends.
        today_date = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(new Date());
        String serverDate = GlobalMethods.changeDateFormat(today_date, "MMM dd,yyyy", "yyyy-MM-dd", locale, locale);

        Log.e("SAfasfsafafs", serverDate);
        txtDate.setText(today_date);
        // The empty-state text stays visible until a response arrives with at least one trip.
        rvHistory.setVisibility(View.GONE);
        tvNoTripHistory.setVisibility(View.VISIBLE);
        setLabel();

        HistoryListApi(serverDate);
        // The request above does not use these fields; HistoryListApi reads customer_id and
        // LANGUAGECODE from appPrefrence itself.
        consumer_id = appPrefrence.getString("customer_id");
        language_id = appPrefrence.getString("LANGUAGECODE");
    }

    private void setLabel() {
        tvNoTripHistory.setText(Utility.getStringSharedPreferences(base, Label.LBL_NO_ANY_TRIPS_YET));
    }

    private void setRecyclearView() {

        // Has to run after historyTripAdapter is created, because it sets the listener on that
        // adapter. onNext calls it right after building the adapter.
        historyTripAdapter.setListener(new HistoryTripAdapter.OnSelectListner() {
            @Override
            public void confirmRide(int position) {

            }

            @Override
            public void rmPriceRide(int position) {
                // Opens the invoice for the trip at this position. The trip id is passed both to
                // InvoiceFragment's constructor and as the "tripID" value to setFragment.
                base.setFragment(new InvoiceFragment("HistoryTrip", alHistoryList.get(position).getTripId()), true, false, true,
                        "tripID", alHistoryList.get(position).getTripId());
            }

            @Override
            public void selectedItem(int position) {

            }
        });
    }

    private void HistoryListApi(String date) {
        // The layout manager is set on every call, before the online check, so the list has one
        // even when no request is made.
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvHistory.setLayoutManager(layoutManager);
        Log.e("HistoryListApi", "Data=>" + appPrefrence.getString("customer_id") + " - " + appPrefrence.getString("LANGUAGECODE") + " - " + date);
        // When offline, no request is sent and no loader is shown, so the screen keeps whatever it
        // already shows.
        if (!isOnline())
            return;

        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views.
        NetworkManager.createRetrofit().create(ApiService.class).
                HistoryListAPI(appPrefrence.getString("customer_id"), appPrefrence.getString("LANGUAGECODE"), date)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<HistoryListApiResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Loading is shown on subscribe and hidden in onNext, onError and onComplete, so
                // every path clears it. A request still running for an earlier date is dropped.
                compositeDisposable.clear();
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(Response<HistoryListApiResponse> response) {
                Log.e("HistoryListApi", "response.code()=" + response.code());

                hideLoading();
                // Only HTTP 200 counts as success. A 200 response with a null body leaves the list
                // and visibility unchanged.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // A new list is built instead of clearing the old one, and the adapter
                        // created below is handed this new list.
                        alHistoryList = new ArrayList<>();
                        alHistoryList.addAll(response.body().getData());
                        Log.e("HistoryListApi", "alHistoryList.size()=" + alHistoryList.size());

                        // An empty day hides the list and shows the empty-state text; the previous
                        // adapter stays attached but is not visible.
                        if (alHistoryList.size() != 0) {
                            historyTripAdapter = new HistoryTripAdapter(base, alHistoryList);
                            rvHistory.setAdapter(historyTripAdapter);
                            historyTripAdapter.notifyDataSetChanged();
                            rvHistory.setVisibility(View.VISIBLE);
                            tvNoTripHistory.setVisibility(View.GONE);
                            setRecyclearView();
                        } else {
                            rvHistory.setVisibility(View.GONE);
                            tvNoTripHistory.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // For any other status the error body is parsed as ErrorResponse and its
                    // message is shown. A missing body, bad JSON or a missing error object ends in
                    // the catch and is only logged.
                    rvHistory.setVisibility(View.GONE);
                    tvNoTripHistory.setVisibility(View.VISIBLE);
                    try {

                        hideLoading();

                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(),
                                ErrorResponse.class);

                        base.showMsg(errorResponse.getError().getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("HistoryListApi", "Error==>" + response.errorBody());
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                // On a network or parsing failure the loader is hidden and the list keeps its
                // previous state; the message says the list could not be loaded.
                Log.e("HistoryListApi", "Exception()=" + e.getLocalizedMessage());
                hideLoading();
                base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION));
            }

            @Override
            public void onComplete() {
                hideLoading();

            }
        });


    }

    @OnClick({R.id.ll_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                // The picker opens on today's date.
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
                // Starts from today, then month, day and year are overwritten to give the lower
                // bound.
                Calendar lastYearCalendar = Calendar.getInstance();
                lastYearCalendar.set(Calendar.MONTH, Calendar.JANUARY);
                lastYearCalendar.set(Calendar.DAY_OF_MONTH, 1);
                lastYearCalendar.set(Calendar.YEAR, 2019);

                // Dates after today can't be picked.
                dpd.setMaxDate(now);
                dpd.setMinDate(lastYearCalendar);
                // Cancelling only logs; the shown date and the list stay as they were.
                dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        Log.d("DatePicker", "Dialog was cancelled");
                    }
                });

                // Uses the activity's fragment manager, so the fragment must be attached when the
                // row is tapped.
                dpd.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    /**
     * monthOfYear is 0-based, so the month written into the string is monthOfYear + 1.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {


        // Months October to December (0-based 9..11) already have two digits; days under 10
        // still get a leading zero
        if (monthOfYear == 10 || monthOfYear == 11 || monthOfYear == 9) {
            if (dayOfMonth < 10) {
                date_selected = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
            } else {
                date_selected = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        } else {
            if (dayOfMonth < 10) {
                // Months January to September get "-0" before the month: monthOfYear 2 and
                // dayOfMonth 7 give "-03-07", and monthOfYear 10 with dayOfMonth 5 (branch above)
                // gives "-11-05".
                date_selected = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
            } else {
                date_selected = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;

            }
        }
        // The picked date is shown in the same MMM dd,yyyy form used on first load.
        txtDate.setText(
                GlobalMethods.changeDateFormat(date_selected, "yyyy-MM-dd", "MMM dd,yyyy", locale, locale));

        // Parses and reformats with the same pattern, so a valid date comes back unchanged.
        String serverDate = GlobalMethods.changeDateFormat(date_selected, "yyyy-MM-dd", "yyyy-MM-dd", locale, locale);

        Log.e("SAfasfsafafs", serverDate);
        Log.e("Dsggdsgdsgdsg", date_selected);

        HistoryListApi(serverDate);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves the container usable. A recreated view can add new
        // requests to it, while the old callbacks stop touching views that are gone.
        compositeDisposable.clear();
    }
}
