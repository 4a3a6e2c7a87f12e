/*
 * Shows a full-screen dialog with the fare details of one vehicle, chosen by index from a list of
 * Datum records. The list and index arrive through the constructor and are copied into the
 * arguments Bundle. onCreate reads them back, so the same vehicle is shown after the fragment is
 * recreated. onCreateView inflates the layout and binds the views. onViewCreated fills them from
 * the chosen record and then sets the caption texts from shared preferences. onDestroyView
 * releases the bindings. Tapping the close icon only reports true to the listener given through
 * setListener.
 */
package com.welnevan.pickupcarriders.view.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.getvehicleresponse.Datum;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class DialogVehicle extends DialogFragment {


    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivVehicle)
    ImageView ivVehicle;
    @BindView(R.id.tvVehicleType)
    TextView tvVehicleType;
    @BindView(R.id.tvVehicleCapacity)
    TextView tvVehicleCapacity;
    @BindView(R.id.tvRMLBL)
    TextView tvRMLBL;
    @BindView(R.id.tvVehicleRM)
    TextView tvVehicleRM;
    @BindView(R.id.tvBaseFareLBL)
    TextView tvBaseFareLBL;
    @BindView(R.id.tvBaseFare)
    TextView tvBaseFare;
    @BindView(R.id.tvBookingFeeLBL)
    TextView tvBookingFeeLBL;
    @BindView(R.id.tvBookingFee)
    TextView tvBookingFee;
    @BindView(R.id.tvPerKMLBL)
    TextView tvPerKMLBL;
    @BindView(R.id.tvPerKM)
    TextView tvPerKM;
    @BindView(R.id.tvPerMinLBL)
    TextView tvPerMinLBL;
    @BindView(R.id.tvPerMin)
    TextView tvPerMin;
    @BindView(R.id.tvEstimatedChargesLBL)
    TextView tvEstimatedChargesLBL;
    @BindView(R.id.tvDistanceKM)
    TextView tvDistanceKM;
    @BindView(R.id.tvEstimatedCharges)
    TextView tvEstimatedCharges;
    @BindView(R.id.tvVehicleDescription)
    TextView tvVehicleDescription;
    @BindView(R.id.tvDistanceKMLBL)
    TextView tvDistanceKMLBL;



    @BindView(R.id.tvminkmFare)
    TextView tvminkmFare;
    @BindView(R.id.tvminKMLBL)
    TextView tvminKMLBL;
    @BindView(R.id.tvminimumFareKM)
    TextView tvminimumFareKM;
    @BindView(R.id.tvminimunLBL)
    TextView tvminimunLBL;
    @BindView(R.id.tvDurationLBL)
    TextView tvDurationLBL;
    @BindView(R.id.tvDurationFare)
    TextView tvDurationFare;

    View view;
    /**
     * Receives the close callback; it must be set before the close icon is tapped, as OnClick
     * calls it without a null check.
     */
    OnClick listner;
    /**
     * Returned by the bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Defaults used only when the fragment has no arguments; with this empty list the lookup in
     * onViewCreated would throw IndexOutOfBoundsException.
     */
    List<Datum> vehicleList = new ArrayList<>();
    int position = 0;


    /**
     * Public no-argument constructor that Android uses to recreate the fragment; the vehicle then
     * comes from the saved arguments.
     */
    public DialogVehicle() {
    }

    /**
     * The list and position are kept in the arguments Bundle too, so a dialog recreated through
     * the empty constructor shows the same vehicle. onViewCreated requires position to be a valid
     * index into vehicleList.
     */
    @SuppressLint("ValidFragment")
    public DialogVehicle(int position, List<Datum> vehicleList) {
        this.vehicleList = vehicleList;
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("vehicleList", new ArrayList<>(vehicleList));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_vehicle, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the dialog is built, so this style applies to it; the argument
        // reads below replace the constructor's fields with the Bundle copies.
        setStyle(STYLE_NORMAL, R.style.MaterialDialogSheet);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            vehicleList = (List<Datum>) getArguments().getSerializable("vehicleList");
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Transparent background and a full-width, full-height, centred window, so only the
        // inflated layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


            // Values are read from the record at position; only the minimum-km, distance, duration
            // and capacity lines below get a unit label appended.
            tvVehicleType.setText(vehicleList.get(position).getName());
            tvBaseFare.setText(vehicleList.get(position).getBaseFare());
            tvPerKM.setText(vehicleList.get(position).getPerKmFare());
            tvPerMin.setText(vehicleList.get(position).getPerMinFare());
            tvVehicleRM.setText(vehicleList.get(position).getFinal_total());

            // The km label is appended with no space, so a minimum of 5 shows "5" followed
            // directly by the label text.
            tvminkmFare.setText(vehicleList.get(position).getMin_km() + Utility.getStringSharedPreferences(getActivity(), Label.LBL_KM));
            tvminimumFareKM.setText(vehicleList.get(position).getMinimum_fare());
           //set Distance (metres to km) and duration (seconds to minutes)
        Double distanceKm = Double.parseDouble((vehicleList.get(position).getDistance())) / 1000;
        Double durationMinutes = (vehicleList.get(position).getDuration()) / 60.0;

        // Duration is rounded to two decimals in the default locale, so the decimal mark may be a
        // comma; 930 seconds gives 15.5 and prints "15.50". Distance uses Double's own toString
        // with no rounding, so 12345 metres shows "12.345".
        tvDurationFare.setText(String.format("%.2f", durationMinutes) + Utility.getStringSharedPreferences(getContext(),Label.LBL_MIN));
        tvDistanceKM.setText(distanceKm +Utility.getStringSharedPreferences(getContext(),Label.LBL_KM));
        // Capacity is shown as a range starting at one, so a capacity of 4 gives "1-4 " followed
        // by the seater label.
        tvVehicleCapacity.setText("1-" + vehicleList.get(position).getCapacity() +" " + Utility.getStringSharedPreferences(getContext(),Label.LBL_SEATER));
        // Glide loads the icon asynchronously into ivVehicle, tied to the activity's lifecycle.
        Glide.with(getActivity()).load(vehicleList.get(position).getIcon()).into(ivVehicle);

        setLabel();
    }

    /**
     * Caption texts are looked up by Label keys; tvRMLBL, tvBookingFee and tvEstimatedCharges get
     * no text here or in onViewCreated, so they keep what the layout gives them.
     */
    private void setLabel() {
        tvBaseFareLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_BASE_FARE));
        tvBookingFeeLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_BOOKING_FEE));
        tvPerKMLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_PER_KM_FARE));
        tvPerMinLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_PER_MIN));
        tvEstimatedChargesLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_ESTIMATED_SURCHARGES));
        tvVehicleDescription.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_ADDITIONAL_TOLL_CHARGES_NOTE));
        tvDistanceKMLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_DISTANCE));
        tvminKMLBL.setText(Utility.getStringSharedPreferences(getContext(),Label.LBL_PER_MINIMUM_KM));
        tvminimunLBL.setText(Utility.getStringSharedPreferences(getContext(),Label.LBL_MINIMUM_FARE));
        tvDurationLBL.setText(Utility.getStringSharedPreferences(getContext(),Label.LBL_DURATION));
    }


    /**
     * Only the close icon is wired; the dialog does not dismiss itself here but reports true and
     * leaves closing to the listener.
     */
    @butterknife.OnClick(R.id.ivClose)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                listner.set(true);
                break;
        }

    }

    public void setListener(OnClick listner) {
        this.listner = listner;
    }

    public interface OnClick {
        void set(boolean status);
    }

    /**
     * Unbinding sets every bound view field to null and removes the close listener, so no view may
     * be touched after this until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
