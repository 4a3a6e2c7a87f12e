/*
 * Shows suggested wallet top-up amounts as a list of tappable labels, and at most one of them is
 * marked as selected. refreshList swaps in a new list and redraws it. onBindViewHolder keeps only
 * the digits of each amount and puts a label read from shared preferences in front of them. A tap
 * in a row's holder resets the selected flags across the whole list, reports the position through
 * the listener and redraws every row. The selection lives in the data items, not in the views, so
 * recycled rows take their style from the item they now show.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.GetSuggestionAmountResponses.Datum_GetSuggestionAmountResponse;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAmountAdapter extends RecyclerView.Adapter<SuggestionAmountAdapter.ViewHolder> {
    Context mContext;
    OnSelectListner listner;
    /**
     * refreshList replaces this reference with the caller's list rather than copying it; holders
     * read and change the selected flag on its items.
     */
    List<Datum_GetSuggestionAmountResponse> arraylist = new ArrayList<>();

    public SuggestionAmountAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void refreshList(List<Datum_GetSuggestionAmountResponse> arraylist) {
        this.arraylist = arraylist;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_suggestion_amount, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String amount = arraylist.get(position).getAmount();
        // Drops every character that is not a digit, including a decimal point: "50.00" becomes
        // "5000" and "$ 20" becomes "20".
        String amountDigits = amount.replaceAll("[^0-9]", "");

        Log.e("getedAmount", amount + "==>>" + amountDigits);

        holder.tvSuggestionAmount.setText(Utility.getStringSharedPreferences(mContext, Label.LBL_RM) + " " + amountDigits);

        // Both branches set the background and the text color, so a recycled row never keeps the
        // look of the item it showed before.
        if (arraylist.get(position).isSelected()) {

            holder.tvSuggestionAmount.setBackgroundResource(R.drawable.dark_pink_btn);
            holder.tvSuggestionAmount.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvSuggestionAmount.setBackgroundResource(R.drawable.curv_gray_border);
            holder.tvSuggestionAmount.setTextColor(mContext.getResources().getColor(R.color.colorpink));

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
        void selectedItem(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSuggestionAmount)
        TextView tvSuggestionAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvSuggestionAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tapped position is set to selected and every other item is cleared,
                    // which keeps at most one item selected; notifyDataSetChanged afterwards
                    // redraws all rows from the new flags.
                    for (int i = 0; i < arraylist.size(); i++) {
                        if (getAdapterPosition() == i) {
                            arraylist.get(getAdapterPosition()).setSelected(true);
                        } else {
                            arraylist.get(i).setSelected(false);
                        }
                    }
                    listner.selectedItem(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });

        }
    }
}
