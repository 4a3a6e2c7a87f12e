/*
 * Shows a full-screen dialog while a trip waits for a driver. On view creation it binds views with
 * ButterKnife and starts a repeating zoom animation on the car image. Each resume refills the two
 * labels from stored strings. Taps on the cancel button or the cancel strip go to the listener the
 * caller passes to setListener, so that must be set before the user can tap either view.
 */
package com.welnevan.pickupcarriders.view.triprouting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogSearchDriver extends DialogFragment {
    @BindView(R.id.tvConfirmingRideLBL)
    TextView tvConfirmingRideLBL;
    @BindView(R.id.ivCarRide)
    ImageView ivCarRide;
    @BindView(R.id.llCancelTrip)
    LinearLayout llCancelTrip;
    @BindView(R.id.ivCancelMap)
    CircleImageView ivCancelMap;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    View view;
    String TripID;
    /**
     * Set only through setListener; both click cases call it directly.
     */
    OnClick listener;
    private Animation zoomToFull, zoomToMed, zoomAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_search_driver, container, false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // A transparent window background lets only the inflated layout draw, and MATCH_PARENT
        // makes the dialog cover the whole screen.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The animation is loaded and started only while zoomAnimation is null, so at most once per
        // fragment instance. INFINITE keeps it repeating.
        if (zoomAnimation == null) {
            zoomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_image);
            zoomAnimation.setRepeatCount(Animation.INFINITE);
            ivCarRide.startAnimation(zoomAnimation);
        }
    }

    @butterknife.OnClick({R.id.btnCancel, R.id.llCancelTrip})
    public void OnClick(View view) {
        // btnCancel maps to setCancel and llCancelTrip maps to setNextScreen; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.btnCancel:
                listener.setCancel();
                break;
            case R.id.llCancelTrip:
                listener.setNextScreen();
                break;
        }
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both labels are read again on every resume, so stored text that changed while paused
        // shows on return.
        tvConfirmingRideLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_WAITING_FOR_DRIVER));
        btnCancel.setText(Utility.getStringSharedPreferences(getContext(), "LBL_CANCEL"));

    }

    /**
     * Callbacks for the two clickable views, one method each.
     */
    public interface OnClick {
        public void setCancel();

        public void setNextScreen();
    }
}
