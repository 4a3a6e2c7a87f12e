/*
 * Supplies rows for the ongoing-trips list and turns taps on a row into listener calls.
 * onCreateViewHolder inflates the same trip row layout used for history, and each holder binds its
 * views and shows the track-now button and the info icon. onBindViewHolder writes nothing, so
 * every row shows the layout's own content. Taps on the track-now button or the row body pass
 * through OnClick to the listener with the row's adapter position.
 */
package com.welnevan.pickupcarriders.view.trips.OnGoing;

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

public class OnGoingTripAdapter extends RecyclerView.Adapter<OnGoingTripAdapter.OnGoingTripViewHolder> {
    Context mContext;
    /**
     * Set by setListener. While it is null, taps are ignored.
     */
    OnSelectListner listner;

    public OnGoingTripAdapter(Context context){
        mContext = context;
    }

    @NonNull
    @Override
    public OnGoingTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_trips, parent, false);
        return new OnGoingTripViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull OnGoingTripViewHolder holder, int position) {

    }
    public void setListener(OnSelectListner listener){
        listner = listener;
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data: the list always shows six rows, all alike.
        return 6;
    }
    /**
     * One callback for each clickable part of a row, each given that row's adapter position.
     */
    public interface OnSelectListner{
        void selectedItem(int position);
        void selectedTrackNowTrip(int position);
    }

    public class OnGoingTripViewHolder extends RecyclerView.ViewHolder {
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

        public OnGoingTripViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Shown on every ongoing row. The other sections keep the visibility set in the row
            // layout.
            btnTrackNow.setVisibility(View.VISIBLE);
            ivInfo.setVisibility(View.VISIBLE);
        }

        @OnClick({R.id.btnTrackNow, R.id.llMainTrip})
        public void OnClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) while the row is being removed,
            // and it is passed on unchanged.
            switch (view.getId()) {
                case R.id.btnTrackNow:
                    if (listner == null) return;
                    listner.selectedTrackNowTrip(getAdapterPosition());
                    break;
                case R.id.llMainTrip:
                    if (listner == null) return;
                    listner.selectedItem(getAdapterPosition());
                    break;
            }
        }
    }
}
