/*
 * Shows one message in a dialog fragment. The text travels in the fragment arguments under
 * KEY_MSG, and onViewCreated reads it back after ButterKnife has bound the views. The OK label
 * comes from the stored label texts, with a fixed fallback. Either button only dismisses the
 * dialog.
 */
package com.welnevan.pickupcarriders.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;

/**
 * Message box with an OK button, shown by BaseActivity.showMsg. The layout's detail line
 * (tvMsgInfo) and Cancel button stay hidden.
 */
public class MessageDialog extends DialogFragment {

    private static final String KEY_MSG = "MSG";

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvMsgInfo)
    TextView tvMsgInfo;
    @BindView(R.id.btCancel)
    Button btCancel;
    @BindView(R.id.btOk)
    Button btOk;
    View view;

    public MessageDialog() {
    }

    /**
     * The message goes into the arguments rather than a field. The framework re-creates fragments
     * through the empty constructor above and restores their arguments, so the text is still there
     * after a configuration change.
     */
    public MessageDialog(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MSG, msg);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is built, for the
        // MaterialDialogSheet theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // A transparent window background and a full-screen, centred window leave only what
        // dialog_message draws visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_message, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        String msg = "";
        // A dialog made through the empty constructor has no arguments and so shows an empty
        // message.
        if (getArguments() != null) {
            msg = getArguments().getString(KEY_MSG, "");
        }
        tvMsg.setText(msg);
        tvMsgInfo.setVisibility(View.GONE);
        btCancel.setVisibility(View.GONE);

        // An empty stored label, for example before any label texts are saved, falls back to the
        // fixed "OK".
        String ok = Utility.getStringSharedPreferences(getContext(), Label.LBL_OK);
        btOk.setText(TextUtils.isEmpty(ok) ? "OK" : ok);
    }

    /**
     * Cancel is hidden in onViewCreated, so in practice only OK reaches here, and both just close
     * the dialog.
     */
    @butterknife.OnClick({R.id.btCancel, R.id.btOk})
    void OnClick(View v) {
        dismiss();
    }
}
