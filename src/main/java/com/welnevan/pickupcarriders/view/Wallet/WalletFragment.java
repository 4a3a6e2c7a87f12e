/*
 * Wallet screen that shows the balance and one day's transaction history, starting with today. The
 * user can pick another day or open the add-balance screen. onViewCreated binds the views, formats
 * today's date for display and for the request, and starts the history and balance requests.
 * onDateSet builds a yyyy-MM-dd string and requests that day's history. Both requests run on the
 * io scheduler, deliver on the main thread through RxJava Observers, and put their disposables
 * into one CompositeDisposable that onDestroyView clears.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.welnevan.pickupcarriders.model.MainWalletModel;
import com.welnevan.pickupcarriders.model.WalletModel;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.walletbalanceresponse.WalletBalanceApiResponse;
import com.welnevan.pickupcarriders.model.wallethistoryresponse.WalletHistoryResponse;
import com.welnevan.pickupcarriders.utils.GlobalMethods;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;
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
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class WalletFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.ivCoinPink)
    ImageView ivCoinPink;
    @BindView(R.id.tvRMPrice)
    TextView tvRMPrice;
    @BindView(R.id.tvYourBalanceLBL)
    TextView tvYourBalanceLBL;
    @BindView(R.id.tvAddLBL)
    TextView tvAddLBL;
    @BindView(R.id.tvRecentsLBL)
    TextView tvRecentsLBL;
    @BindView(R.id.rvWallet)
    RecyclerView rvWallet;
    /**
     * Set to English in onViewCreated and used on both sides of each date conversion, so month
     * names parse and print the same whatever the device language.
     */
    Locale locale;
    View view;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.txt_notrip)
    TextView txtNotrip;
    /**
     * date_selected holds the last picked day as yyyy-MM-dd; today_date holds today as MMM
     * dd,yyyy, the form shown in txtDate.
     */
    String date_selected, today_date;
    List<WalletModel> walletList = new ArrayList<>();
    List<MainWalletModel> walletMainList = new ArrayList<>();
    WalletMainAdapter walletMainAdapter;
    /**
     * Shared by both requests; clearing it stops callbacks that would otherwise touch views after
     * the view is gone.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The newest history subscription, kept on its own so that a request for another day can
     * dispose the one before it.
     */
    Disposable historyRequest;

    public WalletFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_wallet, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound here rather than in onCreateView, so every @BindView field is null
        // until this line and each later call in this method relies on it.
        ButterKnife.bind(this, view);
        locale = Locale.ENGLISH;
        today_date = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(new Date());

        String formated_date = GlobalMethods.changeDateFormat(today_date, "MMM dd,yyyy", "yyyy-MM-dd", locale, locale);
        Log.e("SAfasfsafafs", formated_date);
        txtDate.setText(today_date);
        // This request starts before setRecyclearView sets the layout manager. Its answer arrives
        // on the main thread only after this method returns, so the layout manager is in place
        // before any adapter is set.
        getwallethistory(appPrefrence.getString("customer_id"), formated_date);
        setLabels();
        setRecyclearView();
        getwalletBalanced();


    }

    private void setLabels() {

        txtNotrip.setText(Utility.getStringSharedPreferences(base, Label.LBL_NO_HISTORY_AVAILABLE_YET));
        tvYourBalanceLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_YOUR_BALANCE));
        tvAddLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_ADD));
        tvRecentsLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_RECENTS));

    }

    private void setRecyclearView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        rvWallet.setLayoutManager(layoutManager);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set again each time this fragment resumes.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_MY_WALLET), true);
    }

    /**
     * One handler serves both clickable views, told apart by view id.
     */
    @OnClick({R.id.ivCoinPink, R.id.ll_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                Calendar now = Calendar.getInstance();
                DatePickerDialog datePickerDialog;
                datePickerDialog = DatePickerDialog.newInstance(WalletFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

                // The earliest day that can be picked is the start of January in a fixed year, and
                // the latest is today, so future days cannot be chosen.
                Calendar minCal = Calendar.getInstance();
                minCal.set(Calendar.MONTH, Calendar.JANUARY);
                minCal.set(Calendar.DAY_OF_MONTH, 1);
                minCal.set(Calendar.YEAR, 2019);
                datePickerDialog.setMaxDate(now);
                datePickerDialog.setMinDate(minCal);
                datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        Log.d("DatePicker", "Dialog was cancelled");
                    }
                });
                // Needs an attached activity, because the dialog is shown through that activity's
                // support fragment manager.
                datePickerDialog.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
                break;
            case R.id.ivCoinPink:
                base.setFragment(new AddWalletBalanceFragment(), true, false);
                break;
        }
    }

    private void getwalletBalanced() {
        // When offline, no balance request is made and tvRMPrice keeps its current text;
        // getwallethistory has no such check and reports a failure through its onError.
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().create(ApiService.class)
                .callgetWalletbalanceAPI(appPrefrence.getString("customer_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WalletBalanceApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the subscribing main thread before the request
                        // starts, so the loader appears at once and the disposable joins the
                        // shared container.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<WalletBalanceApiResponse> response) {
                        // After a successful onNext, onComplete calls hideLoading again, so it
                        // runs more than once per request.
                        hideLoading();
                        if (response.code() == 200) {
                            // Both the HTTP code and the body's status string, compared ignoring
                            // case, must be 200; otherwise the balance text is left as it was.
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                // Appending "" turns the balance into a String, so setText takes
                                // it as text whatever the getter's numeric type.
                                tvRMPrice.setText(response.body().getData().getWalletBalance() + "");
                            }

                        } else {
                            try {
                                hideLoading();
                                // A non-200 answer is parsed as ErrorResponse JSON and its message
                                // is shown; if reading or parsing throws, the error is only logged
                                // and no message appears.
                                ErrorResponse errorBody = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorBody.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // A failed request is only logged here, and the balance text stays as it
                        // was.
                        Log.e("Exceptionnnn", "" + e.getMessage());


                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }


                });
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based. Values 9 to 11 are October to December, which already have
        // two digits after adding one, so no zero is put before the month; days under 10 still
        // get one.
        if (monthOfYear == 9 || monthOfYear == 10 || monthOfYear == 11) {
            if (dayOfMonth < 10) {
                // For example, monthOfYear 10 with day 7 gives the year followed by "-11-07".
                date_selected = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
            } else {
                date_selected = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }

        } else {
            if (dayOfMonth < 10) {
                date_selected = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
            } else {
                // For example, monthOfYear 2 with day 15 gives the year followed by "-03-15", the
                // yyyy-MM-dd form that the next line parses.
                date_selected = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        }


        // The picked day is shown in the same MMM dd,yyyy form that today's date had at start.
        txtDate.setText(GlobalMethods.changeDateFormat(date_selected, "yyyy-MM-dd", "MMM dd,yyyy", locale, locale));
        Log.e("Dsggdsgdsgdsg", date_selected);

        // The previous day's moves go; the chosen day's answer shows its list or the "no history"
        // text. The balance is not fetched again.
        rvWallet.setVisibility(View.GONE);
        txtNotrip.setVisibility(View.GONE);
        // The yyyy-MM-dd string goes to the request as it is.
        getwallethistory(appPrefrence.getString("customer_id"), date_selected);

    }


    /**
     * Fetches one day's history for a customer and either puts a new WalletAdapter on the list or
     * shows the empty-state text. Unlike getwalletBalanced, it does not check connectivity and
     * does not show the loader.
     */
    public void getwallethistory(String customerId, final String formated_date) {

        NetworkManager.createRetrofit().create(ApiService.class)
                .getWalletHistory(customerId, formated_date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WalletHistoryResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the latest day's answer may fill the list.
                        if (historyRequest != null) historyRequest.dispose();
                        historyRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<WalletHistoryResponse> response) {

                        // When the HTTP code is not 200, neither view's visibility changes, so
                        // after onDateSet has hidden both they stay hidden while the error message
                        // shows.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                List<WalletHistoryResponse.WalletHistoryResponseData> arraylist;
                                arraylist = response.body().getData();

                                // Each non-empty answer gets a fresh adapter over the response's
                                // own list, so rows from an earlier day are replaced, not merged.
                                if (arraylist.size() > 0) {
                                    txtNotrip.setVisibility(View.GONE);
                                    rvWallet.setVisibility(View.VISIBLE);
                                    WalletAdapter adapter = new WalletAdapter(base, arraylist);
                                    rvWallet.setAdapter(adapter);
                                    adapter.setListener(new WalletAdapter.OnSelectListner() {
                                        @Override
                                        public void selectedPosition(int pos) {

                                        }
                                    });
                                } else {
                                    // An empty list shows the no-history label set in setLabels
                                    // instead of the list.
                                    txtNotrip.setVisibility(View.VISIBLE);
                                    rvWallet.setVisibility(View.GONE);
                                }


                            }

                        } else {
                            try {
                                hideLoading();
                                ErrorResponse errorBody = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                base.showMsg(errorBody.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }

                    }

                    // A failed request leaves the list and the empty-state text hidden, and says
                    // so.
                    @Override
                    public void onError(Throwable e) {
                        base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION));

                    }

                    @Override
                    public void onComplete() {


                    }


                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every tracked request but, unlike dispose, leaves the container usable,
        // so requests started when the view is created again can still be added.
        disposables.clear();
    }
}
