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
 * Message box with an OK button, shown by BaseActivity.showMsg. With a listener set it becomes a
 * confirmation: Cancel is shown too, and the listener hears which button was tapped. tvMsgInfo is
 * an optional detail line under the message, hidden when empty.
 */
public class MessageDialog extends DialogFragment {

    private static final String KEY_MSG = "MSG";
    private static final String KEY_INFO = "MSG_INFO";

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvMsgInfo)
    TextView tvMsgInfo;
    @BindView(R.id.btCancel)
    Button btCancel;
    @BindView(R.id.btOk)
    Button btOk;
    View view;
    OnClick listener;

    public MessageDialog() {
    }

    public MessageDialog(String msg) {
        this(msg, "");
    }

    public MessageDialog(String msg, String msgInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MSG, msg);
        bundle.putString(KEY_INFO, msgInfo);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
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
        String msgInfo = "";
        if (getArguments() != null) {
            msg = getArguments().getString(KEY_MSG, "");
            msgInfo = getArguments().getString(KEY_INFO, "");
        }
        tvMsg.setText(msg);
        tvMsgInfo.setText(msgInfo);
        tvMsgInfo.setVisibility(TextUtils.isEmpty(msgInfo) ? View.GONE : View.VISIBLE);
        btCancel.setVisibility(listener == null ? View.GONE : View.VISIBLE);

        String ok = Utility.getStringSharedPreferences(getContext(), Label.LBL_OK);
        String cancel = Utility.getStringSharedPreferences(getContext(), Label.LBL_CANCEL);
        btOk.setText(TextUtils.isEmpty(ok) ? "OK" : ok);
        btCancel.setText(TextUtils.isEmpty(cancel) ? "Cancel" : cancel);
    }

    @butterknife.OnClick({R.id.btCancel, R.id.btOk})
    void OnClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.btOk:
                if (listener != null) {
                    listener.set(true);
                }
                break;
            case R.id.btCancel:
                if (listener != null) {
                    listener.set(false);
                }
                break;
        }
    }

    /**
     * Set before show: a dialog with a listener also shows Cancel.
     */
    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    /**
     * ok is true from OK and false from Cancel.
     */
    public interface OnClick {
        void set(boolean ok);
    }
}
