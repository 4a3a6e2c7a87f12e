/*
 * Shows a full-screen dialog with a transparent window that asks for a promo code. The labels and
 * hint are read from stored strings when the view is created. All three clickable views go through
 * OnClick: Apply passes the trimmed code to the listener, while close and Cancel only call the
 * listener's dismiss. The dialog never dismisses itself, so the listener set through setListener
 * decides what happens next. Without a listener, every click is ignored.
 */
package com.welnevan.pickupcarriders.view.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

public class DialogAddPrmoCode extends DialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivPromoCode)
    ImageView ivPromoCode;
    @BindView(R.id.tvAddPromoCodeLBL)
    TextView tvAddPromoCodeLBL;
    @BindView(R.id.edtPromoCode)
    EditText edtPromoCode;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.btnApply)
    Button btnApply;
    View view;
    OnClick listner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_add_promocode, container, false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before DialogFragment creates the dialog, or it does
        // not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The window gets a transparent background and fills the whole screen, so the layout alone
        // decides what is visible and where.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The label texts come from shared preferences by key, so they show whatever strings were
        // stored under those keys.
        tvAddPromoCodeLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_ADD_PROMO_CODE));
        edtPromoCode.setHint(Utility.getStringSharedPreferences(getContext(), Label.LBL_ENTER_PROMO_CODE));
        tvCancel.setText(Utility.getStringSharedPreferences(getContext(), "LBL_CANCEL"));
        btnApply.setText(Utility.getStringSharedPreferences(getContext(), "LBL_APPLY"));
    }

    /**
     * One handler serves all three ids, and the ViewBinding routes each view's click here.
     */
    @butterknife.OnClick({R.id.ivClose, R.id.tvCancel, R.id.btnApply})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnApply:
                if (listner == null) {
                    return;
                }
                // Blank or space-only input shows a toast and does not call the listener.
                // Otherwise the code is trimmed, so "  SAVE10 " is passed as "SAVE10".
                if (TextUtils.isEmpty(edtPromoCode.getText().toString().trim())) {
                    Toast.makeText(getActivity(), Utility.getStringSharedPreferences(getContext(), Label.MSG_PLEASE_ENTER_COUPON_CODE), Toast.LENGTH_SHORT).show();
                } else {
                    listner.apply(edtPromoCode.getText().toString().trim());
                }
                break;
            case R.id.ivClose:
                if (listner == null) {
                    return;
                }
                // Close and Cancel behave the same way.
                listner.dismiss();
                break;
            case R.id.tvCancel:
                if (listner == null) {
                    return;
                }
                listner.dismiss();
                break;
        }
    }

    public void setListener(OnClick listener) {
        listner = listener;
    }

    public interface OnClick {
        /**
         * Receives the code trimmed and never empty.
         */
        void apply(String promoCode);

        /**
         * Called from both close and Cancel. Closing the dialog is left to the implementer.
         */
        void dismiss();
    }

}
