/*
 * Shows past trips in a RecyclerView and reports taps on a row to one listener. onCreateViewHolder
 * inflates the shared trip row layout, and each holder binds its views and fills the booking-ID
 * label. onBindViewHolder copies one list entry's id, date, addresses, price and status into the
 * row. Taps on the row body, the info icon or the confirm text pass through the holder's OnClick
 * to the matching OnSelectListner method with the row's adapter position. The holder is an inner
 * class, so it reads the adapter's mContext and listner directly.
 */
package com.welnevan.pickupcarriders.view.trips.History;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.HistoryListApiResponses.Datum_HistoryListApiResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import java.util.ArrayList;

public class HistoryTripAdapter extends RecyclerView.Adapter<HistoryTripAdapter.HistoryViewHolder> {
    /**
     * Rows come from this list. The two-argument constructor stores the caller's list itself
     * rather than a copy, so changes made to that list appear only after the adapter is notified.
     */
    ArrayList<Datum_HistoryListApiResponse> alHistoryList = new ArrayList<>();
    Context mContext;

    public HistoryTripAdapter(){
        super();
    }

    public HistoryTripAdapter(Context context, ArrayList<Datum_HistoryListApiResponse> alList){
        mContext = context;
        alHistoryList = alList;
    }

    /**
     * May stay null. Every click path checks for that and then ignores the tap.
     */
    OnSelectListner listner;

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_trips, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Datum_HistoryListApiResponse objData = alHistoryList.get(position);
        holder.tvBooking.setText(objData.getTripId());
        holder.tvDateTime.setText(objData.getDisplayDate());
        // Concatenating with an empty string turns a null address into the text "null" instead of
        // throwing.
        holder.tvPickUpAddress.setText("" +objData.getStartAddress());
        holder.tvDropoffAddress.setText("" +objData.getFinishAddress());
        // Price and status are converted the same way, so setText gets their string form whatever
        // type the getters return.
        holder.tvVehicleRM.setText(objData.getTotalPrice()+"");
        holder.tvConfirm.setText(objData.getStatus()+"");

    }

    public void setListener(OnSelectListner listener){
        listner = listener;
    }



    @Override
    public int getItemCount() {
        return alHistoryList.size();
    }
    /**
     * One callback for each clickable part of a row, each given that row's adapter position.
     */
    public interface OnSelectListner{
        void selectedItem(int position);
        void rmPriceRide(int position);
        void confirmRide(int position);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBookingIDLBL) TextView tvBookingIDLBL;
        @BindView(R.id.tvBooking)      TextView tvBooking;
        @BindView(R.id.tvDateTime)     TextView tvDateTime;
        @BindView(R.id.llAddress)      LinearLayout llAddress;
        @BindView(R.id.ivPickDropLine) ImageView ivPickDropLine;
        @BindView(R.id.tvPickUpAddress)TextView tvPickUpAddress;
        @BindView(R.id.tvDropoffAddress)TextView tvDropoffAddress;
        @BindView(R.id.ivInfo)         ImageView ivInfo;
        @BindView(R.id.btnTrackNow)    Button btnTrackNow;
        @BindView(R.id.llRMConfirm)    LinearLayout llRMConfirm;
        @BindView(R.id.tvVehicleRM)    TextView tvVehicleRM;
        @BindView(R.id.tvConfirm)      TextView tvConfirm;
        @BindView(R.id.llCancelRideEditTime) LinearLayout llCancelRideEditTime;
        @BindView(R.id.btnCancelRide)        Button btnCancelRide;
        @BindView(R.id.btnEditPickUPTime)    Button btnEditPickUPTime;
        @BindView(R.id.llMainTrip)           LinearLayout llMainTrip;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Shown on every history row. The other sections keep the visibility set in the row
            // layout.
            llRMConfirm.setVisibility(View.VISIBLE);
            ivInfo.setVisibility(View.VISIBLE);
            setLabel();
        }
        public void setLabel(){
            // Reads the label from shared preferences through the adapter's context, so mContext
            // must be set before the first holder is created.
            tvBookingIDLBL.setText(Utility.getStringSharedPreferences(mContext, Label.LBL_BOOKING_ID));
        }

        @OnClick({R.id.llMainTrip, R.id.ivInfo, R.id.tvConfirm})
        public void OnClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
            // removed or before a pending data change is laid out, and that value is passed on
            // unchanged.
            switch (view.getId()) {
                case R.id.llMainTrip:
                    if (listner == null) return;
                    listner.selectedItem(getAdapterPosition());
                    break;
                case R.id.ivInfo:
                    if (listner == null) return;
                    listner.rmPriceRide(getAdapterPosition());
                    break;
               case R.id.tvConfirm:
                    if (listner == null) return;
                    listner.confirmRide(getAdapterPosition());
                    break;
            }
        }
    }
}
