package com.welnevan.pickupcarriders.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welnevan.pickupcarriders.utils.AppPrefrence;

/**
 * Parent of every screen shown in HomePageActivity's R.id.framMain. It gives the fragment its
 * host activity as base (toolbar, fragment changes, messages) and the shared preferences.
 */
public class BaseFragment extends Fragment {

    public String TAG = getClass().getSimpleName();
    public BaseActivity base;
    public AppPrefrence appPrefrence;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (BaseActivity.appContext == null) {
            BaseActivity.appContext = context.getApplicationContext();
        }
        base = (BaseActivity) context;
        appPrefrence = AppPrefrence.getInstance(context);
    }

    public boolean isOnline() {
        return base.isOnline();
    }

    public void showLoading() {
        base.showLoading();
    }

    public void hideLoading() {
        base.hideLoading();
    }
}
