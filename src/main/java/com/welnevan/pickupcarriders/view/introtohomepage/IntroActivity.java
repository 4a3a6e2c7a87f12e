/*
 * Runs a three-page intro carousel. Titles and descriptions are read from shared-preference labels
 * and passed with three images to IntroPagerAdapter, and a CircleIndicator follows the ViewPager.
 * A page-change listener records the current page and, on the last page, swaps the Skip/Next row
 * for a Get Started button. Next advances one page using that recorded value. Skip and Get Started
 * both open LoginActivity without finishing this screen.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Permission_Runtime;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseActivity;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity extends BaseActivity {

    @BindView(R.id.viewPagerIntro)
    ViewPager viewPagerIntro;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.llSkipNext)
    LinearLayout llSkipNext;
    @BindView(R.id.tvGetStarted)
    TextView tvGetStarted;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    IntroPagerAdapter introPagerAdapter;
    /**
     * Set only in onPageSelected, so it stays 0 and matches the first page until the user changes
     * page.
     */
    int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        changeStatusbarColor(IntroActivity.this, R.color.white);
        // The light status bar flag makes the status-bar icons dark, so they stay visible on the
        // white colour set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        init();
        setlable();
        Permission_Runtime.askForPermission(101, this);
    }

    public void setlable() {
        tvNext.setText(Utility.getStringSharedPreferences(this, "LBL_NEXT"));
        tvSkip.setText(Utility.getStringSharedPreferences(this, "LBL_SKIP"));
        tvGetStarted.setText(Utility.getStringSharedPreferences(this, "LBL_GET_STARTED"));
    }

    private void init() {
        String titles[] = new String[3];
        titles[0] = Utility.getStringSharedPreferences(this, "LBL_REQUEST_RIDE");
        titles[1] = Utility.getStringSharedPreferences(this, "LBL_CONFIRM_YOUR_DRIVER");
        titles[2] = Utility.getStringSharedPreferences(this, "LBL_TRACK_YOUR_RIDE");

        String descriptions[] = new String[4];
        descriptions[0] = Utility.getStringSharedPreferences(this, "LBL_REQUEST_RIDE_DESC");
        descriptions[1] = Utility.getStringSharedPreferences(this, "LBL_CONFIRM_YOUR_DRIVER_DESC");
        descriptions[2] = Utility.getStringSharedPreferences(this, "LBL_TRACK_YOUR_RIDE_DESC");
        descriptions[3] = "Overall Service Rating";
        // Titles and images line up by index, 0 to 2.
        introPagerAdapter = new IntroPagerAdapter(IntroActivity.this, titles, descriptions, new int[]{R.drawable.ic_slider_one, R.drawable.ic_slider_two, R.drawable.ic_slider_three});
        viewPagerIntro.setAdapter(introPagerAdapter);
        viewPagerIntro.setCurrentItem(0);
        // With save-from-parent disabled, the pager does not restore its own page state, so a
        // recreated screen starts at the item set above.
        viewPagerIntro.setSaveFromParentEnabled(false);
        circleIndicator.setViewPager(viewPagerIntro);

        viewPagerIntro.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Half a page. An offset below this, while on the last item, is logged as a leftward
            // scroll.
            private static final float thresholdOffset = 0.5f;
            private boolean scrollStarted, checkDirection;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // checkDirection is set when a drag starts and cleared after the first scroll
                // callback, so direction is logged once per drag.
                if (checkDirection) {
                    int lastItem = introPagerAdapter.getCount() - 1;

                    int currentItem = viewPagerIntro.getCurrentItem();
                    // Left is logged only when the pager is on the last item and the offset is
                    // under 0.5; every other case logs right.
                    if (thresholdOffset > positionOffset && lastItem == currentItem) {
                        Log.e("Left", "going left");
                    } else {
                        Log.e("Right", "going right");
                    }
                    checkDirection = false;
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the pager instead of using position; both name the newly selected page.
                currentPage = viewPagerIntro.getCurrentItem();

                Log.e("get position", "" + position);
                // Pages 0 and 1 show Skip and Next, and page 2 shows only Get Started. Any other
                // position leaves visibility unchanged.
                if (position == 0) {
                    llSkipNext.setVisibility(View.VISIBLE);
                    tvGetStarted.setVisibility(View.GONE);

                } else if (position == 1) {
                    llSkipNext.setVisibility(View.VISIBLE);
                    tvGetStarted.setVisibility(View.GONE);

                } else if (position == 2) {
                    llSkipNext.setVisibility(View.GONE);
                    tvGetStarted.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The first DRAGGING state starts a drag. Any later state, such as settling or
                // idle, resets scrollStarted so the next drag can be detected.
                if (!scrollStarted && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollStarted = true;
                    checkDirection = true;
                } else {
                    scrollStarted = false;
                }
            }
        });

    }

    @OnClick({R.id.tvSkip, R.id.tvNext, R.id.tvGetStarted})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            // Skip goes straight to login from any page, and this activity stays in the back stack
            // because finish is not called.
            case R.id.tvSkip:
                Intent skipIntent=new Intent(IntroActivity.this, LoginActivity.class);
                startActivity(skipIntent);
                break;
            case R.id.tvNext:
                // Next moves page 0 to 1 and page 1 to 2. On page 2 it does nothing, and its row
                // is hidden there anyway.
                if (currentPage == 0) {
                    viewPagerIntro.setCurrentItem(1);
                } else if (currentPage == 1) {
                    viewPagerIntro.setCurrentItem(2);
                }
                break;
            // Get Started, shown only on page 2, opens login the same way Skip does.
            case R.id.tvGetStarted:
                Intent loginIntent = new Intent(IntroActivity.this, LoginActivity.class);
                startActivity(loginIntent);
                break;
        }
    }

}
