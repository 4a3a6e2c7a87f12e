/*
 * Inflates one listrow_invite_friends row per contact and has Glide draw that contact's thumbnail
 * into the row's image. Two lists run side by side: contactList sets the row count and images,
 * while arraylist holds the show/hide flags that a tap on a row's image flips. A tap changes
 * anything only after setListener has given the adapter a listener, and then every row is rebound.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.InviteFriendListResponses.Contact;
import com.welnevan.pickupcarriders.model.InviteFriendModel;
import com.welnevan.pickupcarriders.widgets.RoundRectCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image cell per contact in contactList. Taps index arraylist, which must hold at least
 * as many items as getItemCount reports, or they index past its end.
 */
public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.InviteFriendViewHolder> {
    Context mContext;
    /**
     * Flags are looked up by adapter position, so entry i belongs to row i of contactList.
     */
    List<InviteFriendModel> arraylist = new ArrayList<>();
    OnSelectListner listener;
    private List<Contact> contactList = new ArrayList<>();

    public InviteFriendAdapter(Context mContext, List<Contact> contactList) {
        this.mContext = mContext;
        // The caller's list is kept by reference, not copied, so later changes to it show after a
        // notify call.
        this.contactList = contactList;
    }

    @NonNull
    @Override
    public InviteFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_invite_friends, parent, false);
        return new InviteFriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteFriendViewHolder holder, int position) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_placeholder);
        options.error(R.drawable.ic_placeholder);
        // Glide loads the contact's thumbnail photo. The placeholder shows while loading and also
        // when the contact has no photo or loading fails.
        Glide.with(mContext).load(contactList.get(position).getPhotoThumbnailUri()).apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(holder.ivFriendImage);


    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void setListener(OnSelectListner listner) {
        this.listener = listner;
    }


    @Override
    public int getItemCount() {
        // The row count comes from contactList alone; the log line reports the size of arraylist
        // instead.
        Log.e("requestContacts", "Adapter==>" + arraylist.size());
        return contactList.size();
    }

    public class InviteFriendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivFriendImage)
        RoundRectCornerImageView ivFriendImage;
        @BindView(R.id.ivTickInviteFriend)
        ImageView ivTickInviteFriend;

        public InviteFriendViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivFriendImage and ivTickInviteFriend from itemView and routes taps on the
            // image to OnClick below.
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.ivFriendImage)
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.ivFriendImage:
                    // With no listener set, a tap changes nothing.
                    if (listener == null) {

                    } else {

                        // getAdapterPosition is the row's current position, or -1 when the holder
                        // is no longer bound to a row.
                        if (!arraylist.get(getAdapterPosition()).isVisible()) {
                            arraylist.get(getAdapterPosition()).setVisible(true);
                        } else {
                            arraylist.get(getAdapterPosition()).setVisible(false);
                        }
                        // Every row is rebound, not only the tapped one.
                        notifyDataSetChanged();

                    }

                    break;
            }
        }
    }

    /**
     * Callback type stored by setListener; the adapter only checks whether one is present.
     */
    public interface OnSelectListner {
        void selectedPosition(int positon);
    }

}
