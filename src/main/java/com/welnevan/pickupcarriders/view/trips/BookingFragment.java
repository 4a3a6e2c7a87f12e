/*
 * Shows a two-tab bookings screen, with "On Going" and "History" tabs over a ViewPager whose pages
 * come from PagerAdapter. onViewCreated binds views before calling initView, because initView uses
 * the bound tab strip and pager. Tab taps and page swipes are linked both ways, so either one
 * keeps the other in step. The toolbar title is set on every resume through base.
 */
package com.welnevan.pickupcarriders.view.trips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.BaseFragment;
import com.welnevan.pickupcarriders.view.trips.History.HistoryFragment;
import com.welnevan.pickupcarriders.view.trips.OnGoing.OnGoingFragment;

public class BookingFragment extends BaseFragment {


    @BindView(R.id.tabBookings)
    TabLayout tabBookings;
    @BindView(R.id.pagerBookings)
    ViewPager pagerBookings;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_booking, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {

        // Tab order must match getItem: position 0 is OnGoingFragment and position 1 is
        // HistoryFragment.
        tabBookings.addTab(tabBookings.newTab().setText("On Going"));
        tabBookings.addTab(tabBookings.newTab().setText("History"));
        tabBookings.setTabGravity(TabLayout.GRAVITY_FILL);

        // The page count is taken from the tab count, 2 here. getItem returns null past position
        // 1, so any added tab needs a matching case.
        final PagerAdapter adapter = new PagerAdapter
                (getChildFragmentManager(), tabBookings.getTabCount());
        pagerBookings.setAdapter(adapter);

        // A swipe moves the tab indicator to the new page.
        pagerBookings.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabBookings));

        tabBookings.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap moves the pager to the same position.
                pagerBookings.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar("Bookings", true);
    }

    /**
     * The adapter creates a fresh page fragment through getItem whenever the pager asks for one.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {

            // Maps each page position to its fragment; the mapping has to follow the tab order set
            // in initView.
            switch (position) {
                case 0:
                    return new OnGoingFragment();
                case 1:
                    return new HistoryFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

}
