/*
 * A full-screen confirmation dialog for cancelling a ride that reports the user's choice to a
 * host-supplied callback. onCreate sets the theme, onCreateView inflates the layout, setupDialog
 * makes the window transparent, full-size and centered, and onViewCreated binds the annotated
 * fields. onResume fills the texts from stored labels. Taps on the close icon or the confirm
 * button go to OnClick, which calls the matching listener method and never dismisses the dialog
 * itself.
 */
package com.welnevan.pickupcarriders.view.triprouting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

public class DialogCancelRide extends DialogFragment {

    View view;
    @BindView(R.id.ivCloseRide)
    ImageView ivCloseRide;
    @BindView(R.id.tvCancelTripLBL)
    TextView tvCancelTripLBL;
    @BindView(R.id.tvReallyCancelTripLBL)
    TextView tvReallyCancelTripLBL;
    @BindView(R.id.btnYesCancel)
    Button btnYesCancel;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Must be set through setListener before the user can tap a button, since OnClick calls it
     * without a null check.
     */
    OnClick listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_cancel_ride, container, false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The window background is made transparent and the window stretched to fill the screen,
        // so only the inflated layout is visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs here, after inflation; the annotated fields are null until this call, so
        // they cannot be used in onCreateView.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The texts are read from shared preferences on every resume rather than once, so labels
        // stored while the dialog was paused appear when it returns.
        tvCancelTripLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_CANCEL_TRIP));
        tvReallyCancelTripLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_REALLY_YOU_WANT_CANCEL_TRIP));
        btnYesCancel.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_YES_CANCEL));
    }

    /**
     * The annotation is written fully qualified because the nested interface OnClick has the same
     * simple name.
     */
    @butterknife.OnClick({R.id.btnYesCancel, R.id.ivClose})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                // The close icon only reports setDismiss; ivCloseRide is bound but has no click
                // handler.
                listener.setDismiss();
                break;
            case R.id.btnYesCancel:
                listener.setCancelRide();
                break;
        }
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    /**
     * The host implements this pair to receive the result: setCancelRide for confirmation and
     * setDismiss for closing.
     */
    public interface OnClick{
        void setCancelRide();
        void setDismiss();
    }
}
