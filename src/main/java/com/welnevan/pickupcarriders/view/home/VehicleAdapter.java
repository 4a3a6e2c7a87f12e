/*
 * RecyclerView adapter for a list of vehicle choices. Each row shows the Datum's icon loaded with
 * Glide, its name, its total price and a seat range built from its capacity. Selection is kept in
 * each Datum's clicked flag. Tapping a row sets the flag on that row alone, clears it on every
 * other row, reports the position to the listener and redraws the list so the selected icon is
 * dimmed. Tapping the info icon reports the position through viewInfoPosition.
 */
package com.welnevan.pickupcarriders.view.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.getvehicleresponse.Datum;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so the
     * clicked flags set here are visible to the list's owner.
     */
    List<Datum> arrayList = new ArrayList<>();
    Context mContext;
    /**
     * Set through setListener; null until then.
     */
    OnSelectListner listner;

    public VehicleAdapter(Context context, List<Datum> data) {
        mContext = context;
        arrayList = data;
    }

    @NonNull
    @Override
    public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listrow_vehicle, viewGroup, false);
        return new VehicleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleViewHolder viewHolder, int i) {
        Log.e("getedUrl", "==> " + arrayList.get(i).getIcon());
        Glide.with(mContext).load(arrayList.get(i).getIcon()).into(viewHolder.ivVehicle);
        viewHolder.tvVehicleType.setText(arrayList.get(i).getName());
        viewHolder.tvVehicleRM.setText(arrayList.get(i).getTotalPrice());
        // A capacity of 4 gives "1-4 " followed by the LBL_SEATER label text.
        viewHolder.tvSeatCapacity.setText("1-" + arrayList.get(i).getCapacity() + " " + Utility.getStringSharedPreferences(mContext, Label.LBL_SEATER));

        // Unselected items get the transparent filter and the selected item the dim one, so a
        // recycled view never keeps the filter of the item it showed before.
        if (!arrayList.get(i).isClicked()) {
            viewHolder.ivVehicle.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            viewHolder.ivVehicle.setColorFilter(ContextCompat.getColor(mContext, R.color.colorDim));
        }

        // Only the last row hides its divider; with 3 items rows 0 and 1 show it and row 2 hides
        // it, and the else branch restores it on a recycled view.
        if (i == arrayList.size() - 1) {
            viewHolder.ViewDivider.setVisibility(View.GONE);
        } else {
            viewHolder.ViewDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delegates to the default, which returns RecyclerView.NO_ID since stable ids are not set up
     * here.
     */
    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * Default view type, so every row uses the single listrow_vehicle layout.
     */
    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Non-static, so it can reach the adapter's list, listener and notifyDataSetChanged.
     */
    public class VehicleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ivVehicle)
        CircleImageView ivVehicle;
        @BindView(R.id.tvVehicleType)
        TextView tvVehicleType;
        @BindView(R.id.tvVehicleRM)
        TextView tvVehicleRM;
        @BindView(R.id.ivVehicleRM)
        ImageView ivVehicleRM;
        @BindView(R.id.tvSeatCapacity)
        TextView tvSeatCapacity;
        @BindView(R.id.tvEstimatedTime)
        TextView tvEstimatedTime;
        @BindView(R.id.ViewDivider)
        View ViewDivider;

        public VehicleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated VehicleAdapter$VehicleViewHolder_ViewBinding, which fills the
            // fields below and wires OnClick.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.llMain, R.id.ivVehicleRM})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.llMain:
                    // With 3 items and row 1 tapped, items 0 and 2 become false, item 1 becomes
                    // true and selectedPosition(1) fires once, which leaves exactly one flag set.
                    for (int i = 0; i < arrayList.size(); i++) {
                        // If getAdapterPosition returns RecyclerView.NO_POSITION (-1), no index
                        // matches, so every flag is cleared and the listener is not called.
                        if (getAdapterPosition() == i) {
                            arrayList.get(getAdapterPosition()).setClicked(true);
                            listner.selectedPosition(getAdapterPosition());
                        } else {
                            arrayList.get(i).setClicked(false);
                        }
                    }
                    // A full refresh rebinds both the previous and the new selection so that their
                    // color filters swap.
                    notifyDataSetChanged();
                    break;

                case R.id.ivVehicleRM:
                    // Without a listener, the tap on the info icon is dropped.
                    if (listner == null) return;
                    listner.viewInfoPosition(getAdapterPosition());
                    break;
            }
        }

    }

    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    /**
     * Callbacks receive the adapter position taken from getAdapterPosition at the time of the tap.
     */
    public interface OnSelectListner {
        void selectedPosition(int postion);

        void viewInfoPosition(int postion);

        void dismiss(int postion);
    }
}
