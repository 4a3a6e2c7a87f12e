/*
 * Lists the questions of one FAQ category. onViewCreated splits the "id" argument into the
 * category id and the title shown above the list, sets up a vertical RecyclerView, and then
 * requests that category's entries in the stored language. On a 200 reply the returned list goes
 * into a new adapter. Tapping an item opens FaqDetailFragment with the item's text and question
 * joined by the same separator that fragment splits on. Each request's Disposable is kept in
 * compositeDisposable, which is cleared in onDestroyView.
 */
package com.welnevan.pickupcarriders.view.generalsection.helpcenter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.faqresponse.Datum;
import com.welnevan.pickupcarriders.model.faqresponse.FAQApiResponse;
import com.welnevan.pickupcarriders.view.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FaqSubcategoryFragment extends BaseFragment {
    @BindView(R.id.tvPopularQuestionsLBL)
    TextView tvPopularQuestionsLBL;
    @BindView(R.id.rvFaqSubCategoryList)
    RecyclerView rvFaqSubCategoryList;
    View view;
    FAQSubCategoryAdapter faqSubCategoryAdapter;
    /**
     * This list is replaced by the list from the reply, and the click listener reads from it. It
     * must stay the same list that was given to the adapter, so that a position maps to the right
     * item.
     */
    List<Datum> faqSubCategoryList = new ArrayList<>();
    /**
     * Both values come from the "id" argument. faqid first holds the whole packed string and then
     * only its id part.
     */
    String faqid, title;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_faq_subcategory, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        faqid = getArguments().getString("id");
        // Uses the same packing rule as FaqDetailFragment: "12" + separator + "Payments" gives
        // faqid "12" and title "Payments". Without the separator, split[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] split = faqid.split("CHIRAG");
        faqid=split[0];
        title=split[1];
        tvPopularQuestionsLBL.setText(title);
        setRecyclearView();
    }

    private void setRecyclearView() {
        // The layout manager is set before the request starts, so the list can lay out items as
        // soon as the adapter arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base, RecyclerView.VERTICAL, false);
        rvFaqSubCategoryList.setLayoutManager(linearLayoutManager);
        GetFAQCategoryApi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike FaqDetailFragment, the title here is a fixed English string and not a stored
        // label.
        base.setToolbar("Help Center",false);
       }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any request still on its way, so its reply touches no view of this screen.
        compositeDisposable.clear();
    }

    private void GetFAQCategoryApi() {
        // When offline, no request is made and the list stays empty for this view.
        if (!isOnline()) {
            return;
        }

        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
        // subscribeOn(Schedulers.io()) runs the network call off the main thread.
        // observeOn(mainThread) delivers the callbacks on the main thread, so they can touch
        // views.
        apiService.callFAQCategoryAPI(appPrefrence.getString("LANGUAGECODE"), faqid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<FAQApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable lets onDestroyView cancel the request. showLoading
                        // starts the loader, which the onNext, onError and onComplete callbacks
                        // each hide.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<FAQApiResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            if(response.body()!=null) {
                                // A 200 reply with a null body leaves the list and adapter
                                // unchanged and shows no message.
                                faqSubCategoryList = response.body().getData();
                                faqSubCategoryAdapter = new FAQSubCategoryAdapter(faqSubCategoryList, base);
                                rvFaqSubCategoryList.setAdapter(faqSubCategoryAdapter);
                                // At click time the listener looks up the position in
                                // faqSubCategoryList. It puts the text first and the question
                                // second, because FaqDetailFragment reads its "answer" argument in
                                // that order.
                                faqSubCategoryAdapter.setListener(new FAQSubCategoryAdapter.OnSelectListner() {
                                    @Override
                                    public void selectedPosition(int position) {
                                        base.setFragment(new  FaqDetailFragment(),true,false,true,"answer",faqSubCategoryList.get(position).getText()+"CHIRAG"+faqSubCategoryList.get(position).getQuestion());
                                    }
                                });

                            }
                        } else {
                            try {
                                hideLoading();
                                // For a non-200 reply, the error body is parsed as ErrorResponse
                                // JSON and its message is shown. If the body cannot be read, is
                                // not that JSON, or has no error, the exception is caught and
                                // logged and the user sees no message.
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
                        // Network failures only hide the loader, and the user gets no message.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }
}
