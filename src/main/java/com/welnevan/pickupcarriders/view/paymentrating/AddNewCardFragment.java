/*
 * Shows the add-card form, with four input fields and a save button, and takes all of its label
 * text from shared preferences. The view is inflated in onCreateView and bound and labelled in
 * onViewCreated. onResume sets the toolbar title each time the screen comes back.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;

/**
 * Card entry form. There is no card API, so saving only closes the form.
 */
public class AddNewCardFragment extends BaseFragment {

    @BindView(R.id.edtCardNumber)
    EditText edtCardNumber;
    @BindView(R.id.edtFullName)
    EditText edtFullName;
    @BindView(R.id.edtExpiryDate)
    EditText edtExpiryDate;
    @BindView(R.id.edtCVV)
    EditText edtCVV;
    @BindView(R.id.btnSaveCard)
    Button btnSaveCard;
    @BindView(R.id.llInfoSecurely)
    LinearLayout llInfoSecurely;
    @BindView(R.id.ivInfoSecurely)
    ImageView ivInfoSecurely;
    @BindView(R.id.tvInfoSecurely)
    TextView tvInfoSecurely;
    /**
     * Root view from onCreateView; onViewCreated uses its own parameter instead.
     */
    View view;

    public AddNewCardFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_card, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setLabel, because the bound fields are null until then.
        ButterKnife.bind(this, view);
        setLabel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title comes back when the user returns to this screen from
        // another one.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_ADD_NEW_CARD), false);
    }

    /**
     * Hints and button texts are looked up in shared preferences by label key, so the form shows
     * whatever text is stored for those keys.
     */
    private void setLabel() {
        edtCardNumber.setHint(Utility.getStringSharedPreferences(base, Label.LBL_CARD_NUMBER));
        edtFullName.setHint(Utility.getStringSharedPreferences(base, Label.LBL_FULL_NAME_AS_APPEARS_ON_THE_CARD));
        edtExpiryDate.setHint(Utility.getStringSharedPreferences(base, Label.LBL_MM_YY));
        // Read with a literal key, not a Label constant, unlike the other labels.
        edtCVV.setHint(Utility.getStringSharedPreferences(base, "LBL_CVV"));
        btnSaveCard.setText(Utility.getStringSharedPreferences(base, Label.LBL_SAVE_CARD));
        tvInfoSecurely.setText(Utility.getStringSharedPreferences(base, Label.LBL_YOU_PAYMENT_INFO_IS_STORED_SECURELY));
    }

    @OnClick({R.id.btnSaveCard})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnSaveCard:
                // The host's onBackPressed takes the user back to the previous screen; the typed
                // card data is never read.
                base.onBackPressed();
                break;
        }
    }
}
