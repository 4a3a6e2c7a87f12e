/*
 * Feeds the side menu: each DataModel in the array becomes one row showing its icon and name,
 * bound through ButterKnife in DrawerViewHolder. A tap on a row passes the row's adapter position
 * to the listener given to setListener. refresh swaps in a new array and redraws every row.
 */
package com.welnevan.pickupcarriders.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.DataModel;

/**
 * Side-menu rows: an icon and a title per DataModel. A tap reports the row's position, which the
 * activity maps to its screen.
 */
public class DrawerItemCustomAdapter extends RecyclerView.Adapter<DrawerItemCustomAdapter.DrawerViewHolder> {

    /**
     * Layout inflated for every row; it must contain llDrawerRow, ivDrawerIcon and tvDrawerTitle,
     * because the binding requires all three.
     */
    int layoutResourceId;
    DataModel[] data;
    OnSelectListner listner;

    public DrawerItemCustomAdapter(Context mContext, int layoutResourceId, DataModel[] data) {
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }

    @NonNull
    @Override
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResourceId, viewGroup, false);
        return new DrawerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerViewHolder drawerViewHolder, int i) {
        // Position i indexes the array directly, so rows appear in array order.
        drawerViewHolder.ivDrawerIcon.setImageResource(data[i].getIcon());
        drawerViewHolder.tvDrawerTitle.setText(data[i].getName());
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Replaces the rows, e.g. with labels read again after a language change.
     */
    public void refresh(DataModel[] data) {
        this.data = data;
        // Redraws every row, since the whole array may have changed.
        notifyDataSetChanged();
    }

    public class DrawerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDrawerIcon)
        ImageView ivDrawerIcon;
        @BindView(R.id.tvDrawerTitle)
        TextView tvDrawerTitle;

        public DrawerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the two view fields and wires the row tap to OnClick.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.llDrawerRow})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.llDrawerRow:
                    // setListener must have been called before the first tap.
                    listner.selectedPosition(getAdapterPosition());
                    break;
            }
        }
    }

    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    public interface OnSelectListner {
        void selectedPosition(int position);
    }
}
