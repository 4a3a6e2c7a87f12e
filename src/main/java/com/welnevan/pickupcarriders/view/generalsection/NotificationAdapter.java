/*
 * Shows a list of notifications in a RecyclerView, one row per item with its type as the title and
 * its message as the text. Rows are inflated from the notification row layout, their views are
 * bound in the holder's constructor, and each bind fills the two texts and sets the divider. The
 * adapter keeps a reference to the list it is given, so later changes to that list show up only
 * after a notify call.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.NotificationListApiResponses.Datum_NotificationListApiResponse;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    Context mContext;
    List<Datum_NotificationListApiResponse> arrayList = new ArrayList<>();
    ArrayList<Datum_NotificationListApiResponse> alHistoryList = new ArrayList<>();

    public NotificationAdapter(List<Datum_NotificationListApiResponse> arrayList, Context mContext){
        // Stores the caller's list itself, not a copy.
        this.arrayList=arrayList;
        this.mContext=mContext;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_notifications,parent,false);

        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        Datum_NotificationListApiResponse notificationModel = arrayList.get(position);
        // Concatenating with an empty string turns a null type or message into the text "null"
        // rather than throwing.
        holder.tvNotificationsTitle.setText(""+notificationModel.getType());
        holder.tvNotificationsDec.setText(""+notificationModel.getMessage());
        // No divider below the last row
        if (position == arrayList.size()-1){
            holder.ViewDivider.setVisibility(View.GONE);
        }else {
            holder.ViewDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llMainNotifications)
        LinearLayout llMainNotifications;
        @BindView(R.id.tvNotificationsTitle)
        TextView tvNotificationsTitle;
        @BindView(R.id.tvNotificationsDec)
        TextView tvNotificationsDec;
        @BindView(R.id.ViewDivider)
        View ViewDivider;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here, once per holder, means onBindViewHolder can use the fields without
            // looking views up again.
            ButterKnife.bind(this,itemView);
        }
    }
}
