/*
 * Shows the FAQ topics as a list, one row per Datum, with its value as the title and a divider
 * under every row except the last. The inner holder forwards a row tap to the adapter's listner
 * along with the row position. FAQListFragment uses that position to pick the topic from its own
 * list. The same row layout serves the subcategory adapter, which shows the question instead.
 */
package com.welnevan.pickupcarriders.view.generalsection.helpcenter;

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
import com.welnevan.pickupcarriders.model.faqresponse.Datum;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    /**
     * Holds the caller's list reference, so positions passed to the listener index this same list.
     */
    List<Datum> arrayList = new ArrayList<>();
    Context mContext;
    OnSelectListner listner;

    public FaqAdapter(List<Datum> arrayList, Context mContext) {
        this.arrayList = arrayList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_faq, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        // Because of the string concatenation, a null value shows as the text null.
        holder.tvFaqTitle.setText(arrayList.get(position).getValue()+"");

        // With a single entry, row 0 is also the last, so no divider appears at all. Both branches
        // set visibility because recycled holders keep whatever their previous row left.
        if (position == arrayList.size() - 1) {
            holder.ViewDivider.setVisibility(View.GONE);
        } else {
            holder.ViewDivider.setVisibility(View.VISIBLE);
        }


    }

    /**
     * A non-static inner class, which lets OnClick reach the adapter's listner.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llmain)
        LinearLayout llmain;
        @BindView(R.id.tvFaqTitle)
        TextView tvFaqTitle;
        @BindView(R.id.ivFaqTitle)
        ImageView ivFaqTitle;
        @BindView(R.id.ViewDivider)
        View ViewDivider;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.llmain)
        public void OnClick(View view) {

            if (view.getId() == R.id.llmain) {
                // With no listener set the tap is dropped.
                if(listner==null) return;
                // getAdapterPosition can be RecyclerView.NO_POSITION when the holder is not bound
                // to an item, and it is forwarded as is; FAQListFragment then uses it as a list
                // index.
                listner.selectedPosition(getAdapterPosition());
            }
        }

    }

    public interface OnSelectListner {
        void selectedPosition(int pos);
    }

    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
