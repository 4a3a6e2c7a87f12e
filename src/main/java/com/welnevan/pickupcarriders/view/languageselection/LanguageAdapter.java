/*
 * Shows a list of languages as single-choice rows, each with a radio icon, a colored name and a
 * divider. The isClicked flag on each item decides how its row is drawn. A tap sets that flag on
 * the tapped item only, reports the position to the listener, and redraws every row. The adapter
 * works on the caller's list object, so the caller sees the same flags. setListener has to be
 * called before the first tap, because OnClick calls the listener directly.
 */
package com.welnevan.pickupcarriders.view.languageselection;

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
import com.welnevan.pickupcarriders.model.languagelistapi.Datum;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /**
     * The empty list is replaced by the constructor argument; the adapter then holds the caller's
     * list itself.
     */
    List<Datum> arrayList = new ArrayList<>();
    Context context;
    OnSelectListner listener;

    public LanguageAdapter(Context context, List<Datum> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listrow_language, viewGroup, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder languageViewHolder, int position) {

        // Only the last row hides its divider; with three items, position 2 hides it and positions
        // 0 and 1 show it. Both branches are set because recycled holders keep their old
        // visibility.
        if (position == arrayList.size() - 1)
            languageViewHolder.divider.setVisibility(View.GONE);
        else
            languageViewHolder.divider.setVisibility(View.VISIBLE);

        // Icon and color are set in both branches for the same reason, since a recycled holder may
        // still show another row's selection.
        if (arrayList.get(position).isClicked()) {
            languageViewHolder.ivLanguage.setImageResource(R.drawable.ic_radio_checked);
            languageViewHolder.tvLanguageName.setTextColor(context.getResources().getColor(R.color.colorpink));

        } else {
            languageViewHolder.ivLanguage.setImageResource(R.drawable.ic_radio_unchecked);
            languageViewHolder.tvLanguageName.setTextColor(context.getResources().getColor(R.color.color818181));

        }
        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        languageViewHolder.tvLanguageName.setText("" + arrayList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Not static, so OnClick can reach the adapter's list, listener and notifyDataSetChanged.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLanguageName)
        TextView tvLanguageName;
        @BindView(R.id.ivLanguage)
        ImageView ivLanguage;
        @BindView(R.id.llMainLanguage)
        LinearLayout llMainLanguage;
        @BindView(R.id.divider)
        View divider;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.llMainLanguage})
        public void OnClick(View view) {
            int id = view.getId();
            if (id == R.id.llMainLanguage) {

                // Only the tapped row stays selected
                for (int i = 0; i < arrayList.size(); i++) {
                    // The position is compared with every index. Tapping position 1 of three items
                    // leaves the flags false, true, false. A tap on an already selected row keeps
                    // it selected.
                    if (getAdapterPosition() == i) {
                        if (!arrayList.get(i).isClicked())
                        {
                            arrayList.get(i).setClicked(true);
                        }

                    } else {
                        arrayList.get(i).setClicked(false);
                    }
                }
                // Reports the position rather than the item, so the receiver reads from its own
                // list, which is the same object as arrayList.
                listener.selectedPosition(getAdapterPosition());
                // A full redraw is needed because the previously selected row changed as well as
                // the tapped one.
                notifyDataSetChanged();

            }
        }

    }

    public void setListener(OnSelectListner listener) {
        this.listener = listener;
    }

    public interface OnSelectListner {
        void selectedPosition(int position);
    }
}
