/*
 * Shows the confirmation screen for a ride scheduled for later. Its view is inflated in
 * onCreateView, and its three texts are filled from label keys read through
 * Utility.getStringSharedPreferences. Tapping the got-it text clears the whole back stack, removes
 * whatever fragment sits in framMain and shows a new HomeFragment through base.setFragment.
 * initView has to run after onCreateView because it reads the stored root view.
 */
package com.welnevan.pickupcarriders.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;

public class RideScheduleLaterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root view from onCreateView; initView looks up its children here, so it stays null until
     * inflation has run.
     */
    View view;

    private ImageView imgClose;
    private TextView txtLblRideScheduled, txtRideScheduleDescription, txtGotIt;
    private ImageView imgTick;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ride_schedule_later, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView is called here rather than in onCreateView's caller chain because by now the
        // field view holds the inflated layout.
        initView();
    }

    private void initView() {

        imgClose = view.findViewById(R.id.img_close);
        imgTick = view.findViewById(R.id.img_tick);
        txtLblRideScheduled = view.findViewById(R.id.txt_lbl_ride_scheduled);
        txtRideScheduleDescription = view.findViewById(R.id.txt_ride_schedule_description);
        txtGotIt = view.findViewById(R.id.txt_got_it);

        imgClose.setOnClickListener(this);
        txtGotIt.setOnClickListener(this);

        this.setLabel();

    }

    /**
     * Each text is looked up by label key through the same helper VehicleAdapter calls with a
     * Context, with base passed in that place.
     */
    private void setLabel() {

        txtLblRideScheduled.setText(Utility.getStringSharedPreferences(base, "LBL_RIDE_SCHEDULED"));
        txtRideScheduleDescription.setText(Utility.getStringSharedPreferences(base, "LBL_YOUR_RIDE_HAS_BEEN_SCHEDULED_DRIVER_DETAILS_WILL_BE_SHARED_FEW_MIN_BEFORE_YOUR_PICKUP_TIME"));
        txtGotIt.setText(Utility.getStringSharedPreferences(base, "LBL_GOT_IT"));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txt_got_it:
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so Back
                // from the home screen cannot return to the scheduling screens.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Popping only reverses transactions that were added to the back stack, so the
                // fragment still shown in framMain is removed explicitly before HomeFragment is
                // set.
                fm.beginTransaction().remove(getFragmentManager().findFragmentById(R.id.framMain)).commit();
                base.setFragment(new HomeFragment(), false, false);
                break;
        }
    }

}
