/*
 * RecyclerView adapter for saved favourite places. Each row shows a heading and the address text.
 * The heading is the place's title when its address type is "None" in any letter case, and the
 * type itself otherwise. The adapter keeps no selection state: tapping a row or its delete icon
 * only passes the adapter position to the listener, which handles selection and removal.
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
import com.welnevan.pickupcarriders.model.favrioutplacesresponse.Datum;

import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {

    /**
     * Replaced by the caller's list itself in the constructor, so the adapter shows whatever that
     * list holds after the owner notifies it.
     */
    List<Datum> arrayList = new ArrayList<>();
    Context mContext;
    OnSelectListner listner;

    public FavouriteAdapter(Context context, List<Datum> data) {
        mContext = context;
        arrayList = data;
    }


    @NonNull
    @Override
    public FavouriteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listrow_favourite, viewGroup, false);
        return new FavouriteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteViewHolder viewHolder, int i) {

        // getAddressType is dereferenced directly, so every item needs a non-null type; a type of
        // "Home" shows "Home", while "none" with title "Gym" shows "Gym".
        if (arrayList.get(i).getAddressType().equalsIgnoreCase("None")) {
            viewHolder.tvAddress.setText(arrayList.get(i).getTitle());
        } else {
            viewHolder.tvAddress.setText(arrayList.get(i).getAddressType());
        }

        viewHolder.tvAddressDescrition.setText(arrayList.get(i).getAddress());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Non-static, so the click handler can read the adapter's listener.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ivHeart)
        ImageView ivHeart;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvAddressDescrition)
        TextView tvAddressDescrition;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public FavouriteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.llMain, R.id.ivDelete})
        public void OnClick(View view) {
            switch (view.getId()) {
                case R.id.llMain:
                    // Taps are ignored until setListener has supplied a listener.
                    if (listner == null) return;
                    listner.selectedPosition(getAdapterPosition());
                    break;

                case R.id.ivDelete:
                    if (listner == null) return;
                    // Nothing is removed here; the listener must change the list and notify the
                    // adapter for the row to disappear.
                    listner.deletePosition(getAdapterPosition());
                    break;
            }
        }
    }

    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    /**
     * Both callbacks get the adapter position at the time of the tap.
     */
    public interface OnSelectListner {
        void selectedPosition(int postion);

        void deletePosition(int postion);
    }
}
