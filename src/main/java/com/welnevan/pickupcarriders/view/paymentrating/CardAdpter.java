/*
 * Shows a list of saved cards in a RecyclerView and lets the user pick one and pay with it. Each
 * CardModel is drawn in a listrow_credit_card row with its image, its number, a select label whose
 * style and text follow the model's clicked flag, a CVV area shown only for the clicked card, and
 * a divider hidden on the last row. Tapping the label or the row toggles the clicked flag, clears
 * it on every other card and redraws all rows. Tapping the pay button reports the row's position.
 * Both events go out through an OnSelectListner that must be set before any tap.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.CardModel;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class CardAdpter extends RecyclerView.Adapter<CardAdpter.CardViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list, and the adapter reads
     * and changes that same list object, so the caller's CardModel instances see the clicked-flag
     * updates.
     */
    List<CardModel> arrayList = new ArrayList<>();
    Context mContext;

    public CardAdpter(Context mContext, List<CardModel> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public CardAdpter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_credit_card, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, final int position) {

        holder.ivCard.setImageResource(arrayList.get(position).getCardImage());
        // Concatenating with "" turns the card number into a String, so the CharSequence overload
        // of setText is used whatever type getCardNo returns.
        holder.tvCardNumber.setText("" + arrayList.get(position).getCardNo());

        // Only the last row hides its divider: with 3 cards, position 2 hides it while positions 0
        // and 1 show it. Because rows are recycled, the visible case must be set explicitly too.
        if (position == (arrayList.size() - 1)) {
            holder.ViewDivider.setVisibility(View.GONE);
        } else {
            holder.ViewDivider.setVisibility(View.VISIBLE);
        }
        // Both branches set background, text, text colour and CVV visibility, so a recycled row
        // never keeps the look of a previously bound card. Label texts come from shared
        // preferences under the LBL_SELECTED and LBL_SELECT keys.
        if (arrayList.get(position).isClicked()) {
            holder.tvSelectedCard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_button));
            holder.tvSelectedCard.setText(Utility.getStringSharedPreferences(mContext,Label.LBL_SELECTED));
            holder.llCVV.setVisibility(View.VISIBLE);
            holder.tvSelectedCard.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvSelectedCard.setBackground(mContext.getResources().getDrawable(R.drawable.curve_blue_border));
            holder.tvSelectedCard.setText(Utility.getStringSharedPreferences(mContext,Label.LBL_SELECT));
            holder.tvSelectedCard.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.llCVV.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCard)
        ImageView ivCard;
        @BindView(R.id.tvCardNumber)
        TextView tvCardNumber;
        @BindView(R.id.tvSelectedCard)
        TextView tvSelectedCard;
        @BindView(R.id.edtEnterCVV)
        EditText edtEnterCVV;
        @BindView(R.id.ivCVV)
        ImageView ivCVV;
        @BindView(R.id.btnPayCost)
        Button btnPayCost;
        @BindView(R.id.llCardMain)
        LinearLayout llCardMain;
        @BindView(R.id.llCVV)
        LinearLayout llCVV;
        @BindView(R.id.ViewDivider)
        View ViewDivider;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.tvSelectedCard, R.id.llCardMain, R.id.btnPayCost})
        public void OnClick(View view) {
            // All three clickable views route here, and the view id decides the action.
            switch (view.getId()) {
                case R.id.tvSelectedCard:

                    // Toggle the tapped card and deselect all others
                    for (int i = 0; i < arrayList.size(); i++) {
                        // Example with three cards where card 1 is already selected: tapping card
                        // 1 again sets it false with no listener call and sets cards 0 and 2
                        // false, so nothing stays selected. Tapping card 2 instead sets it true,
                        // fires selectedPosition(2), and clears cards 0 and 1.
                        if (getAdapterPosition() == i) {
                            if (!arrayList.get(getAdapterPosition()).isClicked()) {
                                arrayList.get(getAdapterPosition()).setClicked(true);
                                listener.selectedPosition(getAdapterPosition());
                            } else {

                                arrayList.get(getAdapterPosition()).setClicked(false);
                            }

                        } else {
                            arrayList.get(i).setClicked(false);
                        }
                    }

                    // Every row is redrawn because any row's flag may have changed in the loop.
                    notifyDataSetChanged();
                    break;
                case R.id.llCardMain:
                    // A tap on the row is handled exactly like a tap on its select label.
                    OnClick(tvSelectedCard);
                    break;
                case R.id.btnPayCost:
                    // Passes the holder's current adapter position, not a CardModel, to the
                    // listener.
                    listener.selectedPayCost(getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Stays null until setListener is called; both event paths call it directly, so it must be set
     * before rows can be tapped.
     */
    OnSelectListner listener;

    public void setListener(OnSelectListner listener) {
        this.listener = listener;
    }

    public interface OnSelectListner {
        /**
         * selectedPayCost gets the row position of a pressed pay button; selectedPosition gets the
         * position of a card that has just become selected, never of one being deselected.
         */
        void selectedPayCost(int pos);

        void selectedPosition(int pos);
    }
}
