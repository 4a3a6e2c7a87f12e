/*
 * Holds the list handed in by ScheduledFragment, without copying it, and binds each item's trip
 * id, display date, addresses, total price and status into a row. Each holder makes the
 * price/status block and the cancel/edit-time buttons visible and sets its labels once, at
 * creation, from shared preferences. Button taps go through the holder's OnClick to the one
 * OnSelectListner set with setListener, passing the row's adapter position. Taps are ignored while
 * no listener is set.
 */
package com.welnevan.pickupcarriders.view.trips.Schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.ScheduleJobListApiResponses.Datum_ScheduleJobListApiResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import java.util.ArrayList;

/**
 * Lists scheduled trips in the shared listrow_trips row, with its cancel and edit-time buttons shown.
 */
public class ScheduledTripAdapter extends RecyclerView.Adapter<ScheduledTripAdapter.ScheduledTripViewHolder> {
    /**
     * The empty initial list is always replaced by the constructor's argument, so getItemCount
     * reports the caller's list size.
     */
    ArrayList<Datum_ScheduleJobListApiResponse> alScheduleList = new ArrayList<>();
    Context mContext;
    /**
     * Null until setListener is called; OnClick checks for this before each callback.
     */
    OnSelectListner listner;

    public ScheduledTripAdapter(Context context, ArrayList<Datum_ScheduleJobListApiResponse> alList) {
        mContext = context;
        alScheduleList = alList;
    }

    @NonNull
    @Override
    public ScheduledTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_trips, parent, false);
        return new ScheduledTripViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduledTripViewHolder holder, int position) {
        Datum_ScheduleJobListApiResponse objData = alScheduleList.get(position);
        holder.tvBooking.setText(objData.getTripId());
        holder.tvDateTime.setText(objData.getDisplayDate());
        // The "" + concatenation makes the value a String whatever type the getter returns; a null
        // value shows as the text null.
        holder.tvPickUpAddress.setText("" + objData.getStartAddress());
        holder.tvDropoffAddress.setText("" + objData.getFinishAddress());
        holder.tvVehicleRM.setText(objData.getTotalPrice() + "");
        holder.tvConfirm.setText(objData.getStatus() + "");
    }

    public void setListener(OnSelectListner listener) {
        listner = listener;
    }

    @Override
    public int getItemCount() {
        return alScheduleList.size();
    }

    /**
     * Both methods receive the adapter position, which the caller uses as an index into the same
     * list it passed to the constructor.
     */
    public interface OnSelectListner {
        void cancelRide(int position);

        void editPickUpTime(int position);
    }

    public class ScheduledTripViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBookingIDLBL) TextView tvBookingIDLBL;
        @BindView(R.id.tvBooking)      TextView tvBooking;
        @BindView(R.id.tvDateTime)     TextView tvDateTime;
        @BindView(R.id.tvPickUpAddress)TextView tvPickUpAddress;
        @BindView(R.id.tvDropoffAddress)TextView tvDropoffAddress;
        @BindView(R.id.llRMConfirm)    LinearLayout llRMConfirm;
        @BindView(R.id.tvVehicleRM)    TextView tvVehicleRM;
        @BindView(R.id.tvConfirm)      TextView tvConfirm;
        @BindView(R.id.llCancelRideEditTime) LinearLayout llCancelRideEditTime;
        @BindView(R.id.btnCancelRide)        Button btnCancelRide;
        @BindView(R.id.btnEditPickUPTime)    Button btnEditPickUPTime;

        public ScheduledTripViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set only here, never in onBindViewHolder, so every row, recycled or new, keeps both
            // sections visible.
            llRMConfirm.setVisibility(View.VISIBLE);
            llCancelRideEditTime.setVisibility(View.VISIBLE);
            // Labels are read through the adapter's mContext, not the row's context, and do not
            // change per item, so they are set once per holder.
            setLabel();
        }

        public void setLabel() {
            tvBookingIDLBL.setText(Utility.getStringSharedPreferences(mContext, Label.LBL_BOOKING_ID));
            btnCancelRide.setText(Utility.getStringSharedPreferences(mContext, Label.LBL_CANCEL_RIDE));
            btnEditPickUPTime.setText(Utility.getStringSharedPreferences(mContext, "LBL_EDIT_PICKUP_TIME"));
        }

        @OnClick({R.id.btnCancelRide, R.id.btnEditPickUPTime})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.btnCancelRide:
                    if (listner == null) return;
                    // getAdapterPosition gives the row's current index in the adapter; it is
                    // RecyclerView.NO_POSITION while the row is not bound to an item.
                    listner.cancelRide(getAdapterPosition());
                    break;
                case R.id.btnEditPickUPTime:
                    if (listner == null) return;
                    listner.editPickUpTime(getAdapterPosition());
                    break;
            }
        }
    }
}
