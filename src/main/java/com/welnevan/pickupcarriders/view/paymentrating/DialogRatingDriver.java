/*
 * Shows a full-screen dialog where the user rates a driver and leaves feedback, then hands the
 * result to a listener. The driver's picture and name arrive through the two-argument constructor
 * and are shown once the view exists. onCreate sets the dialog style, onCreateView inflates
 * dialog_rating_driver, setupDialog makes the window transparent, full-size and centred, and
 * onViewCreated binds the views with ButterKnife before filling in the name, photo and text
 * labels. The close icon and submit button both go to OnClick, which only calls the listener; the
 * dialog does not dismiss itself.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogRatingDriver extends DialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivDriverProfilePhoto)
    CircleImageView ivDriverProfilePhoto;
    @BindView(R.id.tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.tvDriverLBL)
    TextView tvDriverLBL;
    @BindView(R.id.tvRateUsLBL)
    TextView tvRateUsLBL;
    @BindView(R.id.ratingbarDriver)
    SimpleRatingBar ratingbarDriver;
    @BindView(R.id.edtYourFeedback)
    EditText edtYourFeedback;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    View view;

    String driverpic, drivername;

    /**
     * The framework uses this constructor when it recreates the fragment, and driverpic and
     * drivername then start as null.
     */
    public DialogRatingDriver() {
    }

    @SuppressLint("ValidFragment")
    public DialogRatingDriver(String driverpic, String drivername) {
        this.driverpic = driverpic;
        this.drivername = drivername;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_rating_driver, container, false);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);

    }

    @Override
    public void setupDialog(Dialog dialog, int style) {

        // The transparent window background leaves only the inflated layout visible, and
        // MATCH_PARENT on both axes makes the window fill the screen.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every view field used below is null until then.
        ButterKnife.bind(this, view);
        tvDriverName.setText(drivername);
        // Glide loads driverpic into the circular image asynchronously, tied to the host activity.
        Glide.with(getActivity()).load(driverpic).into(ivDriverProfilePhoto);
        edtYourFeedback.setHint(Utility.getStringSharedPreferences(getContext(), Label.LBL_YOUR_FEEDBACK));
        setLabels();
    }

    private void setLabels() {
        // Texts come from shared preferences by key; these keys are written as literals, while the
        // feedback hint uses a Label constant.
        tvRateUsLBL.setText(Utility.getStringSharedPreferences(getContext(), "LBL_RATE_US"));
        btnSubmit.setText(Utility.getStringSharedPreferences(getContext(), "LBL_SUBMIT"));
        tvDriverLBL.setText(Utility.getStringSharedPreferences(getContext(), "LBL_DRIVER"));
        edtYourFeedback.setHint(Utility.getStringSharedPreferences(getContext(), Label.LBL_YOUR_FEEDBACK));
    }

    @butterknife.OnClick({R.id.btnSubmit, R.id.ivClose})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Closing only notifies the listener, which is left to hide the dialog.
                listener.setDismissEvent();
                break;
            case R.id.btnSubmit:
                // The rating is read straight from the rating bar and the feedback as plain text,
                // which may be empty; nothing is validated here.
                listener.setSubmitEvent(ratingbarDriver.getRating(), edtYourFeedback.getText().toString());
                break;
        }
    }

    /**
     * Must be set with setListener before either button is tapped, since OnClick calls it
     * directly.
     */
    OnClick listener;

    /**
     * setSubmitEvent receives the star rating and feedback text; setDismissEvent signals a tap on
     * the close icon.
     */
    public interface OnClick {
        void setSubmitEvent(float rating, String feedback);

        void setDismissEvent();
    }

    public void setListener(OnClick listener) {
        this.listener = listener;
    }
}
