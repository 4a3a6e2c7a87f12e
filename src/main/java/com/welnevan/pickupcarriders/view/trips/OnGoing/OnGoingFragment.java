/*
 * Shows the list of ongoing trips and opens the current-trip screen when one is chosen.
 * onCreateView inflates the layout, onViewCreated binds rvOnGoing and then builds the list, and
 * onDestroyView unbinds so the fragment drops its view references. Both listener callbacks open a
 * CurrentTripFragment built with "OngoingTrip" and ignore the position.
 */
package com.welnevan.pickupcarriders.view.trips.OnGoing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.triprouting.CurrentTripFragment;

public class OnGoingFragment extends BaseFragment {

    View view;
    OnGoingTripAdapter onGoingTripAdapter;
    @BindView(R.id.rvOnGoing) RecyclerView rvOnGoing;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_on_going, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setRecyclearView reads rvOnGoing.
        unbinder = ButterKnife.bind(this, view);
        setRecyclearView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call rvOnGoing is null until the view is created again.
        unbinder.unbind();
    }

    private void setRecyclearView() {
        // base supplies the context for the layout manager and the adapter, and it performs the
        // screen switch in the callbacks.
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, RecyclerView.VERTICAL, false);
        rvOnGoing.setLayoutManager(layoutManager);
        onGoingTripAdapter = new OnGoingTripAdapter(base);
        rvOnGoing.setAdapter(onGoingTripAdapter);
        onGoingTripAdapter.setListener(new OnGoingTripAdapter.OnSelectListner() {
            @Override
            public void selectedItem(int position) {
                base.setFragment(new CurrentTripFragment("OngoingTrip"), true, false);
            }

            @Override
            public void selectedTrackNowTrip(int position) {

                base.setFragment(new CurrentTripFragment("OngoingTrip"), true, false);
            }
        });
    }
}
