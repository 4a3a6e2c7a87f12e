/*
 * Hosts the signed-in customer's home screen. It shows a left drawer menu over a single fragment
 * container, a profile header filled from stored preferences, and a watcher on the customer's
 * realtime database record. onCreate binds views, attaches the database listener, builds the
 * drawer and shows HomeFragment; onResume rebuilds the drawer labels. Drawer rows map by position
 * either to fragments or to an SOS call whose number comes from the settings API. When the watched
 * record shows another device or a blocking status, logoutAPI calls the server. On success it
 * clears the login flag and replaces the task with the login or account-status screen, and the
 * listener then removes itself.
 */
package com.welnevan.pickupcarriders.view.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.api.ApiService;
import com.welnevan.pickupcarriders.api.NetworkManager;
import com.welnevan.pickupcarriders.model.DataModel;
import com.welnevan.pickupcarriders.model.UserModel;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcarriders.model.getsetting.GetSetting;
import com.welnevan.pickupcarriders.utils.GlobalMethods;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseActivity;
import com.welnevan.pickupcarriders.view.Wallet.WalletFragment;
import com.welnevan.pickupcarriders.view.generalsection.EditProfileFragment;
import com.welnevan.pickupcarriders.view.generalsection.InviteFriendFragment;
import com.welnevan.pickupcarriders.view.generalsection.NotificationFragment;
import com.welnevan.pickupcarriders.view.generalsection.SettingsFragment;
import com.welnevan.pickupcarriders.view.generalsection.helpcenter.FAQListFragment;
import com.welnevan.pickupcarriders.view.introtohomepage.AlmostThereActivity;
import com.welnevan.pickupcarriders.view.introtohomepage.LoginActivity;
import com.welnevan.pickupcarriders.view.trips.History.HistoryFragment;
import com.welnevan.pickupcarriders.view.trips.Schedule.ScheduledFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Activity @{@link HomePageActivity} To display all home featured such as
 * drawer, side menu bar item
 * All fragments are include in layout using framelayout.
 * Container add and replace on user interaction.
 */

public class HomePageActivity extends BaseActivity {

    /**
     * Fields marked with BindView are filled by ButterKnife.bind in onCreate. Each id must exist
     * in activity_home_page with a matching view type, or binding fails.
     */
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.listDrawer)
    RecyclerView listDrawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.framMain)
    FrameLayout framMain;
    @BindView(R.id.rl_drawer)
    RelativeLayout rlDrawer;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    /**
     * The three header views are looked up with findViewById rather than bound. Because they are
     * static, they point at whichever instance ran onCreate last.
     */
    public static CircleImageView ivCustomerProfile;
    public static TextView tvCustomerName;
    public static TextView tvCustomerContactNo;
    @BindView(R.id.llCustomerDetails)
    LinearLayout llCustomerDetails;

    /**
     * drawerItem and its adapter are rebuilt by every setDrawerLabel call, once in onCreate and
     * again in each onResume.
     */
    DrawerItemCustomAdapter drawerItemCustomAdapter;
    DataModel[] drawerItem;
    @BindView(R.id.btnBecomeDriver)
    Button btnBecomeDriver;
    @BindView(R.id.llReferFriend)
    LinearLayout llReferFriend;
    @BindView(R.id.tvReferFriend)
    public TextView tvReferFriend;
    @BindView(R.id.ivReferFriend)
    ImageView ivReferFriend;

    @BindView(R.id.tvCopyRight)
    public TextView tvCopyRight;
    /**
     * Counts back presses at the root; onBackPressed finishes the app when the count is already 1.
     */
    int exitCount = 0;
    /**
     * Stays true until a logout request succeeds. The database listener checks it and detaches
     * itself on its next event once it is false.
     */
    boolean running=true;
    /**
     * These menu labels start with English defaults and are overwritten with stored label text in
     * setDrawerLabel.
     */
    public static String mHome = "Home";
    public static String mWallet = "Wallet";
    public static String mHistory = "History";
    public static String mScheduled = "Scheduled";
    public static String mNotifications = "Notifications";
    public static String mHelpCenter = "Help Center";
    public static String mSettings = "Settings";
    public static String mSOS = "SOS";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // Binding must come before every use of the bound fields below, including setDrawerLabel.
        ButterKnife.bind(this);
         // The listener is attached before the drawer is built, so a status change can trigger a
         // logout while the page is still starting.
         setFirebaseListiner();
        ivCustomerProfile = findViewById(R.id.ivCustomerProfile);
        tvCustomerName = findViewById(R.id.tvCustomerName);
        tvCustomerContactNo = findViewById(R.id.tvCustomerContactNo);
        // Locking the drawer closed blocks opening it by swipe. The menu icon can still open it
        // through openDrawer in init, because lock modes only restrict user gestures.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setDrawerLabel();
        init();
        tvCustomerName.setText(appPrefrence.getString("name"));
        // Joins the stored country code and number with one space, so a code "C" and number "N"
        // display as "C N".
        tvCustomerContactNo.setText(appPrefrence.getString("mobile_country_code") + " " + appPrefrence.getString("mobile"));
        // The photo is loaded only when a URL is stored; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(appPrefrence.getString("PHOTO"))) {
            Glide.with(this).load(appPrefrence.getString("PHOTO")).into(ivCustomerProfile);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("PageOPen","OnStart");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("PageOPen","onAttachedToWindow");
    }

    /*
     *  Click listener on when click in any item on side menu bar
     *   select  item
     * @param view .
     */
    @OnClick({R.id.ivCustomerProfile, R.id.llReferFriend})
    public void OnClick(View view) {
        // Both header entries close the drawer and hide the keyboard before swapping the container
        // fragment, so the keyboard does not stay over the new screen.
        switch (view.getId()) {
            case R.id.ivCustomerProfile:
                drawer.closeDrawer(Gravity.LEFT);
                GlobalMethods.hideKeyboard(HomePageActivity.this);
                setFragment(
                        new EditProfileFragment(), false, false);
                break;
            case R.id.llReferFriend:
                drawer.closeDrawer(Gravity.LEFT);
                GlobalMethods.hideKeyboard(HomePageActivity.this);
                setFragment(
                        new InviteFriendFragment(), false, false);
                break;

        }

    }

    /**
     * Here we will set home home effect when on open this page
     */
    private void init() {
        // HomeFragment is the first fragment shown. IS_LOGIN is then set to true and stays so
        // until a successful logout clears it.
        setFragment(
                new HomeFragment(), false, false);
        appPrefrence.putBoolean("IS_LOGIN",true);
        // The left toolbar icon acts as back while the fragment back stack has entries, and opens
        // the drawer only at the root.
        setLeftIconListner(new OnLeftIconClick() {
            @Override
            public void leftIconEvent() {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    GlobalMethods.hideKeyboard(HomePageActivity.this);
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

    }

    /**
     * Here we will set all labels values on side menu bar
     */
    public void setDrawerLabel() {
        tvReferFriend.setText(Utility
                .getStringSharedPreferences(this,
                        "LBL_REFER_A_FRIEND"));
        tvCopyRight.setText(Utility
                .getStringSharedPreferences(this,
                        "LBL_COPYRIGHT_FETCH"));

        // Each label is read by key from shared preferences, so the menu shows whatever text was
        // last stored under that key.
        mHome = Utility.getStringSharedPreferences(this, Label.LBL_HOME);
        mWallet = Utility.getStringSharedPreferences(this, "LBL_WALLET");
        mHistory = Utility.getStringSharedPreferences(this, "LBL_HISTORY");
        mScheduled = Utility.getStringSharedPreferences(this, "LBL_SCHEDULED");
        mNotifications = Utility.getStringSharedPreferences(this, "LBL_NOTIFICATIONS");
        mHelpCenter = Utility.getStringSharedPreferences(this, "LBL_HELP_CENTER");
        mSettings = Utility.getStringSharedPreferences(this, "LBL_SETTINGS");
        mSOS = Utility.getStringSharedPreferences(this, "LBL_SOS");
        Log.e("getLabel",mHome+" - "+mWallet+" - "+mHistory+" - "+mScheduled+" - "+mHistory);
        // The row order here defines the positions that selectItem switches on. Adding, removing
        // or reordering a row needs the same change in selectItem.
        drawerItem = new DataModel[8];
        drawerItem[0] = new DataModel(R.drawable.ic_home_white, mHome);//Home
        drawerItem[1] = new DataModel(R.drawable.ic_wallet, mWallet);//Wallet
        drawerItem[2] = new DataModel(R.drawable.ic_history_clock, mHistory);//History
        drawerItem[3] = new DataModel(R.drawable.ic_calendar, mScheduled);//Scheduled
        drawerItem[4] = new DataModel(R.drawable.ic_notification, mNotifications);//Notifications
        drawerItem[5] = new DataModel(R.drawable.ic_info_white, mHelpCenter);//Help Center
        drawerItem[6] = new DataModel(R.drawable.ic_setting, mSettings);//Settings
        drawerItem[7] = new DataModel(R.drawable.ic_call_white, mSOS);//SOS

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listDrawer.setLayoutManager(mLayoutManager);
        drawerItemCustomAdapter = new DrawerItemCustomAdapter(this, R.layout.listrow_drawer, drawerItem);
        listDrawer.setAdapter(drawerItemCustomAdapter);

        // Row taps reach selectItem through this adapter callback, which passes the row index.
        drawerItemCustomAdapter.setListener(new DrawerItemCustomAdapter.OnSelectListner() {
            @Override
            public void selectedPosition(int position) {
                selectItem(position);
            }
        });


        if (drawerItemCustomAdapter != null) {
            Log.e("getLabel","Page ReOpen=>> "+mHome+" - "+mWallet+" - "+mHistory+" - "+mScheduled+" - "+mHistory);
            drawerItemCustomAdapter.refresh(drawerItem);
        }
    }

    /*
     *  Click listener on recycler view item when
     *   select drawer item
     * @param position .
     */
    public void selectItem(int position) {
        // Positions follow the drawerItem indices 0 to 7. A position outside that range only hides
        // the keyboard and closes the drawer.
        switch (position) {
            case 0://home
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framMain);
                if (fragment != null) {
                    // The check compares the fully qualified class name as a string. If
                    // HomeFragment is renamed or moved, the check fails and a new home fragment is
                    // set on each tap.
                    if (fragment.getClass().getName().equalsIgnoreCase("com.welnevan.pickupcarriders.view.home.HomeFragment")) {
                        // already showing the home fragment
                    } else {
                        setFragment(
                                new HomeFragment(), false, false);
                    }
                } else {
                    setFragment(
                            new HomeFragment(), false, false);
                }
                break;
            case 1://wallet
                setFragment(new WalletFragment(), false, true);
                break;
            case 2://history
                setFragment(new HistoryFragment(), false, true);
                break;
            case 3://scheduled
                setFragment(new ScheduledFragment(), false, true);
                break;
            case 4://notification
                setFragment(new NotificationFragment(), false, true);
                break;
            case 5://FAQ help center
                setFragment(new FAQListFragment(), false, true);
                break;
            case 6://settings
                setFragment(new SettingsFragment(), false, true);
                break;
            case 7://SOS
                // SOS opens no fragment. It fetches the number and dials it only when the call
                // permission is held.
                getSOSContact();
                break;

        }
        // These two steps run for every position, including SOS and an already shown home page.
        GlobalMethods.hideKeyboard(this);
        drawer.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void onBackPressed() {
        // Back first unwinds fragments from the back stack; the exit logic applies only at the
        // root.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            // The first root back press shows the toast and sets exitCount to 1. A second press
            // within about two seconds finishes and ends the process. Once two seconds pass, the
            // posted reset sets the count back to 0, so the next press shows the toast again.
            if (exitCount == 1) {
                finish();
                System.exit(0);
            } else {
                Toast.makeText(HomePageActivity.this,
                        Utility.getStringSharedPreferences(this,
                                "LBL_PRESS_CLICK_BACK_AGAIN_TO_EXIT"),
                        Toast.LENGTH_SHORT).show();
                exitCount++;
            }
            // A reset is posted on every root press, so each press starts its own two-second
            // window.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitCount = 0;
                }
            }, 2000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are rebuilt on every resume, so text stored while another screen was open appears
        // in the drawer.
        setDrawerLabel();
        Log.e("PageOPen","OnResume");
    }

    /**
     * Shows or hides the side menu, respecting the drawer lock mode.
     */
    private void toggle() {
        // A visible drawer that is not locked open is closed. A hidden one opens only when it is
        // not locked closed. Since onCreate locks it closed, this opens nothing unless the mode is
        // changed first.
        final int drawerLockMode = drawer.getDrawerLockMode(GravityCompat.START);
        if (drawer.isDrawerVisible(GravityCompat.START)
                && (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    /*--------------------- Code For Firebase ---------------------*/
    DatabaseReference userDataRef;
    ValueEventListener valueEventListener;
    String TAG = "FirebaseDatabase";

    /**
     * This is method is all time set fire base listener to listen frimbase data
     */
    private void setFirebaseListiner() {
         // Watches the node named by the stored customer_id under userdata. The listener fires
         // once with the current value and then on every change.
         userDataRef = FirebaseDatabase.getInstance().getReference("userdata/" + appPrefrence
                .getString("customer_id"));
        Log.e(TAG, "subscribeToUpdates: ");
       valueEventListener=  new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.e(TAG, "Data: " + dataSnapshot);
                Log.e("SAFsafsaf", "Data: " + dataSnapshot);
                UserModel userModel = dataSnapshot.getValue(UserModel.class);
                // A missing node deserializes to null and is ignored.
                if (userModel == null) {
                    return;
                }
                // The device ID is checked before the status. If the stored device differs from
                // DEVICE_ID, "logout" is sent whatever the status is. "delete" is sent as "logout"
                // and so lands on LoginActivity. A missing device ID or status matches nothing.
                if (!TextUtils.isEmpty(userModel.getUser_deviceID())||
                        !TextUtils.isEmpty(userModel.getStatus())) {
                 Log.e("SFAsafsafsaf", "getUser_deviceId==>"+userModel.getUser_deviceID());
                    if(!TextUtils.isEmpty(userModel.getUser_deviceID()) && !userModel.getUser_deviceID().equalsIgnoreCase(appPrefrence.getString("DEVICE_ID"))){
                        logoutAPI("logout");
                    }else if ("inactive".equalsIgnoreCase(userModel.getStatus())){
                        logoutAPI("inactive");
                    }else if ("delete".equalsIgnoreCase(userModel.getStatus())){
                        logoutAPI("logout");
                    }else if ("banned".equalsIgnoreCase(userModel.getStatus())){
                        logoutAPI("banned");
                    }
                    Log.e(TAG, "USERdata: " + userModel.toString());
                    Log.e("afssafafasf",""+running);
                    // Once a logout has succeeded, the next event detaches this listener so no
                    // further logout requests are sent.
                    if(!running){
                        userDataRef.removeEventListener(valueEventListener);
                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.e(TAG, "Failed to read value " + error.toException());
            }
        };
        userDataRef.addValueEventListener(valueEventListener);
    }

    /**
     * The listener added in onCreate is removed here, so a destroyed page is not kept by it and
     * sends no logout; a recreated page adds its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        userDataRef.removeEventListener(valueEventListener);
    }

    /**
     * Here we get sos number from server
     */
    private void getSOSContact(){
        // Without a connection the request is skipped.
        if (!isOnline())
            return;

        ApiService apiService= NetworkManager.createRetrofit().create(ApiService.class);
        Observable<Response<GetSetting>> observable= apiService.getSetting();

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<GetSetting>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown when the subscription starts and hidden in onNext,
                        // onError and onComplete, so it closes whichever way the request ends.
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<GetSetting> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            // A call is placed only when all of these hold: HTTP 200, a non-null
                            // body whose status text is "200", and a non-empty number in the first
                            // data entry. Otherwise this branch shows nothing.
                            if(response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {
                                    if(!TextUtils.isEmpty(response.body().getData().get(0).getSosCustomerNumber())){
                                        // If the permission is missing, isCallPermissionGranted
                                        // asks for it and returns false, so no call is placed from
                                        // this response.
                                        if(isCallPermissionGranted()){
                                            call_action("" +response.body().getData().get(0).getSosCustomerNumber());
                                        }
                                    }
                            }

                        } else {
                            try {
                                hideLoading();
                                // For non-200 codes the raw error body text is shown as the
                                // message.
                                showMsg(response.errorBody().string());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // A network or parsing failure shows the stored generic error label.
                        showMsg(Utility.getStringSharedPreferences(HomePageActivity.this, Label.SOMETHING_WENT_WRONG));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
    public void call_action(String number){
        // ACTION_CALL dials at once rather than opening the dialer, which is why CALL_PHONE is
        // checked again just before starting it.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        // here, check that permission is granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the permission the method returns silently, with no message.
            return;
        }
        startActivity(intent);
    }

    /**
     * Returns true when CALL_PHONE is held or the device is below API 23. Otherwise it requests
     * the permission with request code 1 and returns false.
     */
    public  boolean isCallPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("call_action","Permission is granted");
                return true;
            } else {

                Log.v("call_action","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("call_action","Permission is granted");
            return true;
        }
    }

    private void logoutAPI(String status){
        if (!isOnline())
            return;

        // The logout request sends the user type "consumer", the stored customer_id and the stored
        // FCM token.
        ApiService apiService= NetworkManager.createRetrofit().create(ApiService.class);
        String my_customer_id=appPrefrence.getString("customer_id");
        String userType="consumer";
        String fcm_token=appPrefrence.getString("FCM_TOKEN");
        Observable<Response<SuccessResponse>> observable= apiService.logout(
                userType,
                my_customer_id,
                fcm_token);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        hideLoading();
                        if (response.code() == 200) {
                            // The session ends locally only after HTTP 200 and a body status of
                            // "200". Any other result leaves the user signed in on this page.
                            if(response.body() != null && response.body().getStatus().equalsIgnoreCase("200")) {

                                // The status picks the next screen. "logout" opens LoginActivity,
                                // "banned" opens AlmostThereActivity with the extra banned set to
                                // "true", and any other value, such as "inactive", opens
                                // AlmostThereActivity without that extra.
                                if(status.equalsIgnoreCase("logout")){
                                   running=false;
                                    HomePageActivity.appPrefrence.putBoolean("IS_LOGIN", false);
                                    Intent i = new Intent(HomePageActivity.this, LoginActivity.class);
                                    // These flags start the target in a cleared task, so back
                                    // cannot return to this page.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                    finish();
                                }else if (status.equalsIgnoreCase("banned")){
                                    running=false;
                                    HomePageActivity.appPrefrence.putBoolean("IS_LOGIN", false);
                                    Intent i = new Intent(HomePageActivity.this, AlmostThereActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    i.putExtra("banned","true");
                                    startActivity(i);
                                    finish();
                                }else{
                                    running=false;
                                    HomePageActivity.appPrefrence.putBoolean("IS_LOGIN", false);
                                    Intent i = new Intent(HomePageActivity.this, AlmostThereActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i);
                                    finish();
                                }


                            }

                        } else {
                            try {
                                hideLoading();
                                Gson gson=new Gson();
                                // A non-200 body is parsed as ErrorResponse JSON and its message
                                // is shown. A read or parse failure is only logged.
                                ErrorResponse errorResponse =  gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                showMsg(errorResponse.getError().getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Complateeeeeer", "Error==>" + response.errorBody());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides the loading view. The user stays signed in,
                        // and the next database event can send the request again.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    /**
     * For side menu bar list item click value
     */
    private class DrawerItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }
}
