/*
 * Shows a list of FAQ entries, one row per Datum, with each entry's question as the row text and a
 * divider under every row except the last. A tap on a row goes through the inner holder, which
 * reads the adapter's listner field and reports the tapped position. With no listener set, taps
 * are ignored. The adapter stores the list reference it is given and indexes it directly by
 * position.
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

public class FAQSubCategoryAdapter extends RecyclerView.Adapter<FAQSubCategoryAdapter.FAQSubCategoryViewHolder> {

    /**
     * The constructor overwrites this with its argument, and onBindViewHolder and getItemCount
     * both read it by position.
     */
    List<Datum> arrayList = new ArrayList<>();
    Context mContext;
    OnSelectListner listner;

    public FAQSubCategoryAdapter(List<Datum> arrayList, Context mContext) {
        this.arrayList = arrayList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public FAQSubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_faq, parent, false);
        return new FAQSubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FAQSubCategoryViewHolder holder, int position) {
        // Concatenation yields a String for any value, so a null question shows as the text null.
        holder.tvFaqTitle.setText(arrayList.get(position).getQuestion()+"");

        // Only the last row hides its divider: with three entries, rows 0 and 1 show it and row 2
        // does not. The else branch matters because a recycled holder may have been hidden while
        // showing an earlier last row.
        if (position == arrayList.size() - 1) {
            holder.ViewDivider.setVisibility(View.GONE);
        } else {
            holder.ViewDivider.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * An inner class rather than a static one, so OnClick can read the adapter's listner.
     */
    public class FAQSubCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llmain)
        LinearLayout llmain;
        @BindView(R.id.tvFaqTitle)
        TextView tvFaqTitle;
        @BindView(R.id.ivFaqTitle)
        ImageView ivFaqTitle;
        @BindView(R.id.ViewDivider)
        View ViewDivider;

        public FAQSubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.llmain)
        public void OnClick(View view) {
            if(view.getId()==R.id.llmain)
            {
                if(listner==null) return;
                // getAdapterPosition returns the row's current index, or RecyclerView.NO_POSITION
                // when the holder is not bound to an item. The value is passed on unchanged.
                listner.selectedPosition(getAdapterPosition());
            }
        }

    }


    public void setListener(OnSelectListner listner) {
        this.listner = listner;
    }

    public interface OnSelectListner {
        public void selectedPosition(int pos);
    }
}
