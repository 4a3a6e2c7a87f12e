/*
 * Builds the invite-friends screen: it shows the stored invite code, fills two note lines from a
 * server settings request, and shares those notes with the code through the system share sheet.
 * Contacts are read only once the READ_CONTACTS permission is held, through a background task that
 * starts an RxJava query, and the sorted result replaces the horizontal list's adapter. The
 * settings request and the contacts query both register with one CompositeDisposable, which
 * onDestroy disposes, so neither updates views after the fragment is destroyed.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.InviteFriendListResponses.Contact;
import com.welnevan.pickupcarriders.model.InviteFriendListResponses.RxContacts;
import com.welnevan.pickupcarriders.model.InviteFriendModel;
import com.welnevan.pickupcarriders.model.getsetting.GetSetting;
import com.welnevan.pickupcarriders.utils.Label;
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

public class InviteFriendFragment extends BaseFragment {


    @BindView(R.id.ivInviteBack)
    ImageView ivInviteBack;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.llInviteFriends)
    LinearLayout llInviteFriends;
    @BindView(R.id.tvInviteFriendsLBL)
    TextView tvInviteFriendsLBL;
    @BindView(R.id.tvInviteFriendNotw1)
    TextView tvInviteFriendNotw1;
    @BindView(R.id.tvInviteFriendNotw2)
    TextView tvInviteFriendNotw2;
    @BindView(R.id.rvInviteFriends)
    RecyclerView rvInviteFriends;
    @BindView(R.id.btnInvite)
    Button btnInvite;
    View view;
    InviteFriendAdapter inviteFriendAdapter;
    List<InviteFriendModel> friendList = new ArrayList<>();
    /**
     * Replaced wholesale each time a non-empty contact list arrives.
     */
    List<Contact> contactList = new ArrayList<>();
    List<String> contactlist = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * onRequestPermissionsResult acts only on results carrying this code.
     */
    public static final int REQUEST_READ_CONTACTS = 79;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_invite_friend, container, false);
        ButterKnife.bind(this, view);
        // setLabel runs inside onCreateView, so the settings request is already under way before
        // onViewCreated sets the other texts.
        setLabel();
        return view;
    }

    private void setLabel() {
        getInviteValueContact();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding a second time on the same view points the fields at the same views and sets the
        // binding's click listener on btnInvite again.
        ButterKnife.bind(this, view);
        tvInviteCode.setText(appPrefrence.getString("invitecode"));
        tvInviteFriendsLBL.setText(Utility.getStringSharedPreferences(base, Label.LBL_INVITE_FRIENDS));
        btnInvite.setText(Utility.getStringSharedPreferences(base, Label.LBL_INVITE));
        setRecyclearView();

        // A view holds one click listener, so this one replaces the binding's listener: tapping
        // btnInvite shares instead of reaching OnClick.
        btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Fetch");
                // The two notes are joined with no space, then a newline and the code; notes "A"
                // and "B" with code "X1" give "AB\nX1". Until the settings response fills them,
                // the notes keep their earlier text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, tvInviteFriendNotw1.getText().toString() + tvInviteFriendNotw2.getText().toString() + "\n" + tvInviteCode.getText().toString());
                startActivity(Intent.createChooser(shareIntent, "Share link!"));

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops the contacts subscription and the settings request.
        compositeDisposable.dispose();
    }

    private void setRecyclearView() {
        // Contacts scroll left to right in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base, RecyclerView.HORIZONTAL, false);
        rvInviteFriends.setLayoutManager(linearLayoutManager);
        rvInviteFriends.setItemAnimator(new DefaultItemAnimator());


    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set on every resume, so it is restored when the user returns to
        // this screen.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_INVITE_FRIENDS), true);
    }

    @OnClick({R.id.btnInvite})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnInvite:
                base.onBackPressed();
                break;
        }
    }

    /**
     * When the permission is granted, contacts are loaded at once. Otherwise the permission is
     * requested through this fragment, so the result arrives at onRequestPermissionsResult below.
     */
    protected void requestContactsPermission() {
        // getActivity must be non-null here, so this needs the fragment to be attached.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            new GetContact().execute();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {
            case REQUEST_READ_CONTACTS:
                // An empty grantResults array means the request was interrupted; a refusal also
                // ends here, and neither case is retried.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new GetContact().execute();
                }

                break;
        }
    }

    /**
     * doInBackground only starts the Rx query, whose work then runs on the io scheduler, so the
     * task ends almost at once and onPostExecute has nothing to do.
     */
    public class GetContact extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requestContacts();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


        }
    }

    private void requestContacts() {
        Log.e("requestContacts", "requestContacts");
        // Contacts whose visible-group value is 1 are kept, collected into one list sorted by
        // Contact.compareTo, read on the io scheduler and delivered on the main thread, where
        // touching the RecyclerView is allowed.
        compositeDisposable.add(RxContacts
                .fetch(getActivity())
                .filter(contact -> contact.getInVisibleGroup() == 1)
                .toSortedList(Contact::compareTo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactList -> {
                    // An empty result leaves any current adapter in place.
                    if (contactList.size() != 0) {
                        Log.e("requestContacts", "" + contactList.size());
                        this.contactList = contactList;
                        // A fresh adapter is built on each load without setListener, so taps on
                        // its rows change nothing.
                        inviteFriendAdapter = new InviteFriendAdapter(getActivity(), contactList);
                        rvInviteFriends.setAdapter(inviteFriendAdapter);
                        inviteFriendAdapter.notifyDataSetChanged();

                    }

                    Log.e("requestContacts", "Complate");

                }, throwable -> {
                    Log.e("requestContacts", "error");
                }));

    }


    private void getInviteValueContact() {
        // Offline, no request is made, no loading indicator shows and the notes keep their earlier
        // text.
        if (!isOnline()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);

        apiService.getSetting().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<GetSetting>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Adding the subscription here, before any result, lets onDestroy cancel a request
                // still in flight.
                compositeDisposable.add(disposable);
                showLoading();
            }

            @Override
            public void onNext(Response<GetSetting> response) {
                hideLoading();
                if (response.code() == 200) {
                    // Both the HTTP code and the body's own status string must be 200, and only
                    // the first entry of data is read.
                    if (response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                        // The text is the stored label, a space, then currency and commission with
                        // no gap; label "Earn", currency "$" and commission "5" give "Earn $5".
                        tvInviteFriendNotw1.setText(Utility.getStringSharedPreferences(base, Label.LBL_INVITE_FRIENDS_NOTE_1) + " " + response.body().getData().get(0).getCurrency() + response.body().getData().get(0).getInvite_friend_commission());
                        tvInviteFriendNotw2.setText(Utility.getStringSharedPreferences(base, Label.LBL_INVITE_FRIENDS_NOTE_2) + " " + response.body().getData().get(0).getCurrency() + response.body().getData().get(0).getInvite_friend_commission());
                    }

                } else {
                    // For any other HTTP code the raw error body is shown as the message; if
                    // reading it fails the error is only logged.
                    try {
                        hideLoading();
                        base.showMsg(response.errorBody().string());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                // Every failure, including parse errors, shows the same connection message.
                hideLoading();
                base.showMsg(Utility.getStringSharedPreferences(base, Label.MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION));

            }

            @Override
            public void onComplete() {
                hideLoading();

            }
        });
    }
}
