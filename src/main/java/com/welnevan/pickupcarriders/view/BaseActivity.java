package com.welnevan.pickupcarriders.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.AppPrefrence;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

/**
 * Parent of every activity. It holds the shared preferences, drives the common toolbar
 * (toolbar, imgMenu, tvTitle, imgRight) for the fragments shown in R.id.framMain, and shows
 * messages, the loading dialog and the no-internet message.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set at the start of every onCreate, before any screen code runs. utils.Label reads
     * appContext once, in its static initialiser.
     */
    public static Context appContext;
    public static AppPrefrence appPrefrence;

    /**
     * The toolbar's right icon. Subclasses may declare fields with the same names as these views
     * (HomePageActivity does), so they are looked up here by id after setContentView.
     */
    public ImageView imgRight;
    private ImageView imgMenu;
    private TextView tvTitle;

    private OnLeftIconClick leftIconClick;
    private OnRightIconClick rightIconClick;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        appContext = getApplicationContext();
        appPrefrence = AppPrefrence.getInstance(appContext);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        findToolbar();
    }

    /**
     * The toolbar views exist only on layouts that include the toolbar; elsewhere they stay null.
     * The left icon goes to the listener set with setLeftIconListner, or acts as back without one.
     */
    private void findToolbar() {
        imgMenu = findViewById(R.id.imgMenu);
        tvTitle = findViewById(R.id.tvTitle);
        imgRight = findViewById(R.id.imgRight);
        if (imgMenu != null) {
            imgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (leftIconClick != null) {
                        leftIconClick.leftIconEvent();
                    } else {
                        onBackPressed();
                    }
                }
            });
        }
        if (imgRight != null) {
            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rightIconClick != null) {
                        rightIconClick.righticonEvent();
                    }
                }
            });
        }
    }

    /**
     * Replaces the fragment in R.id.framMain. The back stack is left as it is: screens that return
     * home after a flow (InvoiceFragment, RideScheduleLaterFragment) empty it themselves first.
     *
     * @param addToBackStack true for a sub-screen that Back returns from
     * @param topLevel       true for a screen reached from the drawer (HomePageActivity passes
     *                       false only for home). It changes nothing here: whether the screen shows
     *                       the menu icon or the back arrow is set by its own setToolbar call.
     */
    public void setFragment(Fragment fragment, boolean addToBackStack, boolean topLevel) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framMain, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }

    /**
     * Same as {@link #setFragment(Fragment, boolean, boolean)}; with hasArgs the fragment first
     * gets the arguments {key: value}.
     */
    public void setFragment(Fragment fragment, boolean addToBackStack, boolean topLevel, boolean hasArgs,
                            String key, String value) {
        if (hasArgs) {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            fragment.setArguments(bundle);
        }
        setFragment(fragment, addToBackStack, topLevel);
    }

    /**
     * Adds the fragment on top of the one in R.id.framMain instead of replacing it, so the one
     * below keeps its state.
     *
     * @param hideCurrent true hides the fragment below while the new one is shown
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, boolean hideCurrent) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.findFragmentById(R.id.framMain);
        if (hideCurrent && current != null) {
            transaction.hide(current);
        }
        transaction.add(R.id.framMain, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }

    /**
     * Sets the toolbar title and left icon, and hides the right icon.
     *
     * @param topLevel true shows the menu icon (screens reached from the drawer), false the back
     *                 arrow (sub-screens)
     */
    public void setToolbar(String title, boolean topLevel) {
        setToolbar(title, topLevel, false);
    }

    /**
     * @param showRightIcon true leaves the right icon visible
     */
    public void setToolbar(String title, boolean topLevel, boolean showRightIcon) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (imgMenu != null) {
            imgMenu.setImageResource(topLevel ? R.drawable.ic_menu_white : R.drawable.ic_back_white);
        }
        rightIconClick = null;
        if (showRightIcon) {
            showRightIcon();
        } else {
            hideRightIcon();
        }
    }

    public void setLeftIconListner(OnLeftIconClick onLeftIconClick) {
        leftIconClick = onLeftIconClick;
    }

    public void setRightIconListner(OnRightIconClick onRightIconClick) {
        rightIconClick = onRightIconClick;
    }

    public void showRightIcon() {
        if (imgRight != null) {
            imgRight.setVisibility(View.VISIBLE);
        }
    }

    public void hideRightIcon() {
        if (imgRight != null) {
            imgRight.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the message in a MessageDialog with one OK button.
     */
    public void showMsg(String msg) {
        MessageDialog messageDialog = new MessageDialog(msg);
        messageDialog.show(getSupportFragmentManager(), "MessageDialog");
    }

    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(Utility.getStringSharedPreferences(this, "MSG_PLEASE_WAIT"));
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Safe to call more than once per request.
     */
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * True when a network is connected. Otherwise the no-internet message is shown and callers
     * skip their request.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        String msg = Utility.getStringSharedPreferences(this, Label.MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION);
        showMsg(TextUtils.isEmpty(msg) ? "Please check your internet connection" : msg);
        return false;
    }

    public void changeStatusbarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public interface OnLeftIconClick {
        void leftIconEvent();
    }

    public interface OnRightIconClick {
        void righticonEvent();
    }
}
