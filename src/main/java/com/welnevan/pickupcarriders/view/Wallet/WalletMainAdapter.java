/*
 * RecyclerView adapter that shows one row per MainWalletModel, with each row displaying that
 * model's date-day value. Rows are inflated from listrow_main_wallet, and each holder binds its
 * views through ButterKnife's binding class for the nested holder. The adapter uses the list
 * passed to its constructor directly, so changes to that list appear only after the adapter is
 * notified.
 */
package com.welnevan.pickupcarriders.view.Wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.model.MainWalletModel;

import java.util.ArrayList;
import java.util.List;

public class WalletMainAdapter extends RecyclerView.Adapter<WalletMainAdapter.WalletMainViewHolder> {

    Context context;
    /**
     * The empty default is replaced by the constructor argument; a null argument makes
     * getItemCount throw.
     */
    List<MainWalletModel> arrayList = new ArrayList<>();

    WalletAdapter walletAdapdater;
    OnSelect listner;

    public WalletMainAdapter(Context context, List<MainWalletModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public WalletMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context given to the constructor is replaced with the parent's context each time a
        // holder is created.
        context = parent.getContext();
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params are still applied.
        final View view = LayoutInflater.from(context).inflate(R.layout.listrow_main_wallet, parent, false);
        return new WalletMainViewHolder(view);
    }


    public void setListener(OnSelect listener) {
        this.listner = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull WalletMainViewHolder holder, final int position)
    {

        // Concatenating with an empty string turns any return type into text; for example, a null
        // value is shown as "null".
        holder.tvDateDay.setText(""+arrayList.get(position).getDateDay());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class WalletMainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDateDay)
        TextView tvDateDay;

        @BindView(R.id.rvWallet)
        RecyclerView rvWallet;

        public WalletMainViewHolder(@NonNull View itemView) {
            super(itemView);
            // The returned Unbinder is discarded, so the holder's fields stay bound for the
            // holder's whole life.
            ButterKnife.bind(this, itemView);


        }
    }


    /**
     * A position callback; setListener stores the implementation.
     */
    public interface OnSelect {
        void selectedposition(int position);
    }
}
