/*
 * Lists wallet transactions for one day. The list passed to the constructor is kept as it is. Each
 * bound row shows the transaction id, the creation time and a signed amount colored by type. It
 * also shows a description looked up in shared preferences under the transaction's code. The
 * divider under the last row is hidden.
 */
package com.welnevan.pickupcarriders.view.Wallet;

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

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.wallethistoryresponse.WalletHistoryResponse;
import com.welnevan.pickupcarriders.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {

    Context mContext;
    OnSelectListner listner;
    /**
     * The empty initial list is replaced at once by the constructor's list, so getItemCount counts
     * the caller's list.
     */
    List<WalletHistoryResponse.WalletHistoryResponseData> arraylist = new ArrayList<>();

    public WalletAdapter(Context context, List<WalletHistoryResponse.WalletHistoryResponseData> walletList) {
        this.mContext = context;
        this.arraylist = walletList;
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_wallet, parent, false);
        return new WalletViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final WalletViewHolder holder, int position) {

        holder.tvTransactionId.setText(arraylist.get(position).getTransactionId());
        holder.tvDayTime.setText(arraylist.get(position).getCreatedAt());

        // Only the type "substraction", in any letter case, gets a minus sign and pink; any other
        // type gets a plus sign and the primary color. For example, amount "25" with type
        // "SUBSTRACTION" shows "-25".
        if (arraylist.get(position).getType().equalsIgnoreCase("substraction")) {

            holder.tvPrice.setText("-" + arraylist.get(position).getAmount());
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorpink));

        } else {

            holder.tvPrice.setText("+" + arraylist.get(position).getAmount());
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

        }

        // With three rows, positions 0 and 1 show the divider and position 2 hides it; setting
        // both states keeps recycled rows right.
        if (position == (arraylist.size() - 1)) {

            holder.ViewDivider.setVisibility(View.GONE);

        } else {
            holder.ViewDivider.setVisibility(View.VISIBLE);
        }

        // Each code string is also the shared-preferences key whose value becomes the description;
        // the match ignores letter case, so "added_by_you" picks the ADDED_BY_YOU text.
        if (arraylist.get(position).getCode().equalsIgnoreCase("ADDED_BY_YOU")) {

            holder.tvdesc.setText(Utility.getStringSharedPreferences(mContext, "ADDED_BY_YOU"));

        } else if (arraylist.get(position).getCode().equalsIgnoreCase("ADDED_BY_COMPANY")) {

            holder.tvdesc.setText(Utility.getStringSharedPreferences(mContext, "ADDED_BY_COMPANY"));

        } else if (arraylist.get(position).getCode().equalsIgnoreCase("DEDUCT_BY_COMPANY")) {

            holder.tvdesc.setText(Utility.getStringSharedPreferences(mContext, "DEDUCT_BY_COMPANY"));

        } else if (arraylist.get(position).getCode().equalsIgnoreCase("ADDED_BY_REFERRAL_CODE")) {

            holder.tvdesc.setText(Utility.getStringSharedPreferences(mContext, "ADDED_BY_REFERRAL_CODE"));

        } else if (arraylist.get(position).getCode().equalsIgnoreCase("DEDUCT_FOR_TRIP_BOOKING")) {

            holder.tvdesc.setText(Utility.getStringSharedPreferences(mContext, "DEDUCT_FOR_TRIP_BOOKING"));

        }


    }

    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    public interface OnSelectListner {
        void selectedPosition(int pos);
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivWallet)
        ImageView ivWallet;
        @BindView(R.id.tvTransactionId)
        TextView tvTransactionId;
        @BindView(R.id.tvDayTime)
        TextView tvDayTime;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ViewDivider)
        View ViewDivider;
        @BindView(R.id.tvdesc)
        TextView tvdesc;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class; those fields are null
            // until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
