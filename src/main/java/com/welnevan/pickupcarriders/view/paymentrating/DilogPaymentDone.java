/*
 * Shows a full-screen payment-confirmation dialog and can open the driver rating dialog on top of
 * it. Its lifecycle matches the rating dialog: the style is set in onCreate, dialog_payment_done
 * is inflated in onCreateView, setupDialog makes the window transparent, full-size and centred,
 * and onViewCreated binds the views and fills labels from shared preferences. It keeps two
 * listener types: OnClicks receives the OK and close taps, and OnClick receives the rating result
 * from openDriverRatingDialog. setupDialog stores the Dialog that the close tap later dismisses.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Utility;

public class DilogPaymentDone extends DialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivTickPaymentDone)
    ImageView ivTickPaymentDone;
    @BindView(R.id.tvPaymentDoneLBL)
    TextView tvPaymentDoneLBL;
    @BindView(R.id.tvPaymentDoneDesLBL)
    TextView tvPaymentDoneDesLBL;
    @BindView(R.id.btnOk)
    Button btnOk;
    View view;
    Dialog dialog;
    String driverpic, drivername;

    public DilogPaymentDone() {
    }

    @SuppressLint("ValidFragment")
    public DilogPaymentDone(String driverpic, String drivername) {
        this.driverpic = driverpic;
        this.drivername = drivername;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_payment_done, container, false);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);

    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Saved so OnClick can dismiss this dialog when the close icon is tapped.
        this.dialog = dialog;
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setLable();
    }

    private void setLable() {
        // Labels are read by literal key with getActivity as the context, so this runs only while
        // the fragment is attached.
        tvPaymentDoneLBL.setText(Utility.getStringSharedPreferences(getActivity(), "LBL_PAYMENT_DONE"));
        tvPaymentDoneDesLBL.setText(Utility.getStringSharedPreferences(getActivity(), "LBL_YOUR_PAYMENT_HAS_BEEN_SUCCESSFULLY_DONE"));
        btnOk.setText(Utility.getStringSharedPreferences(getActivity(), "LBL_OK"));
    }

    @butterknife.OnClick({R.id.btnOk, R.id.ivClose})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Close hides this dialog before telling the listener, while OK only tells the
                // listener and leaves dismissing to it.
                dialog.dismiss();
                listeners.cancel();
                break;
            case R.id.btnOk:
                listeners.ok();
                break;
        }
    }

    /**
     * listener carries the rating result and listeners carries the OK and close taps; each is
     * filled by its own setListener overload.
     */
    OnClick listener;
    OnClicks listeners;

    public interface OnClick {
        /**
         * setBackCancel receives the rating and feedback passed back from the rating dialog on
         * submit.
         */
        void setBackCancel(float rating, String feedback);

        void setDismiss();
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    /**
     * The argument's interface type picks the overload, so a bare null argument would be ambiguous
     * between the two and would not compile.
     */
    public void setListener(OnClicks listeners) {
        this.listeners = listeners;
    }

    public interface OnClicks {
        public void ok();

        public void cancel();
    }

    public void openDriverRatingDialog(String driverPic, String driverName) {
        // This local dialog hides the field of the same name, so the callbacks below dismiss the
        // rating dialog, not this one.
        DialogRatingDriver dialog = new DialogRatingDriver(driverPic, driverName);
        // Not cancelable, so back presses and outside taps do not close it; only the listener
        // callbacks dismiss it.
        dialog.setCancelable(false);
        dialog.setListener(new DialogRatingDriver.OnClick() {
            @Override
            public void setSubmitEvent(float rating, String feedback) {
                // On submit the rating dialog is dismissed before the result goes to listener,
                // which must already be set through setListener(OnClick).
                dialog.dismiss();
                listener.setBackCancel(rating, feedback);
            }

            @Override
            public void setDismissEvent() {
                dialog.dismiss();
            }
        });
        // Shown with the child fragment manager, so the rating dialog belongs to this fragment;
        // the tag is an empty string.
        dialog.show(getChildFragmentManager(), "");
    }
}
