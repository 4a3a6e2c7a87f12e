/*
 * Shows a list of recent places in a RecyclerView, one listrow_recent row per item, and fills only
 * the address text from each item's start address. Each row's holder binds its views with
 * ButterKnife and passes taps on the row container to an OnSelectListner, along with the adapter
 * position. setListener needs to be called before the first row tap, because the click handler
 * calls the listener directly.
 */
package com.welnevan.pickupcarriders.view.home.favouritescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.recentplaceslistresponse.RecentPlacesApiResponseData;

import java.util.ArrayList;
import java.util.List;

public class RecentPlaceAdapter extends RecyclerView.Adapter<RecentPlaceAdapter.RecentPlaceViewHolder> {

    List<RecentPlacesApiResponseData> arrayList = new ArrayList<>();
    Context mContext;
    OnSelectListner listner;

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it appear after a
     * notify call. The default empty list is replaced.
     */
    public RecentPlaceAdapter(Context mContext, List<RecentPlacesApiResponseData> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecentPlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_recent, parent, false);
        return new RecentPlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentPlaceViewHolder holder, int position) {
        // Only the address is set here; ivRecent keeps whatever image the row layout gives it.
        holder.tvAddress.setText(arrayList.get(position).getStartAddress());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class RecentPlaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ivRecent)
        ImageView ivRecent;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        public RecentPlaceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means every holder already has llMain, ivRecent and
            // tvAddress set before onBindViewHolder touches tvAddress.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.llMain)
        public void OnClick(View view) {
            int id = view.getId();
            if (id == R.id.llMain) {
                // getAdapterPosition gives the row's current place in the adapter, so it still
                // names the tapped item after items move. It returns RecyclerView.NO_POSITION (-1)
                // while that place is being recalculated.
                listner.selectedPosition(getAdapterPosition());
            }

        }
    }

    /**
     * Callback for row taps; the position indexes the list passed to the constructor.
     */
    public interface OnSelectListner {
        void selectedPosition(int position);
    }

    public void setListener(OnSelectListner listener) {
        this.listner = listener;
    }

}
