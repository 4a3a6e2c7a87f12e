/*
 * Shows a full-screen dialog with a transparent window for writing a note to the driver. The
 * labels and hint come from stored strings when the view is created. Confirm requires a non-blank
 * note and passes it to the listener with confirmed true. The close icon passes whatever note is
 * present, possibly empty, with confirmed false. Neither path dismisses the dialog, and with no
 * listener set the only visible effect is the blank-note toast.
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

public class DialogOptions extends DialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvOptionsLBL)
    TextView tvOptionsLBL;
    @BindView(R.id.edtNoteToDriver)
    EditText edtNoteToDriver;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    View view;
    OnClick listner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_options, container, false);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before DialogFragment builds the dialog, or it does not
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The window is made transparent and full-screen, so the layout alone shapes what the user
        // sees.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The texts are looked up in shared preferences by key when the view is created.
        tvOptionsLBL.setText(Utility.getStringSharedPreferences(getContext(), Label.LBL_OPTION));
        edtNoteToDriver.setHint(Utility.getStringSharedPreferences(getContext(), Label.LBL_NOTE_TO_DRIVER));
        btnConfirm.setText(Utility.getStringSharedPreferences(getContext(), "LBL_CONFIRM"));
    }

    @butterknife.OnClick({R.id.ivClose, R.id.btnConfirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // The blank check runs before the listener check, so a blank or space-only note
                // always shows the toast, even with no listener. A note sent with confirmed true
                // is therefore never empty; for example "  ring bell " is sent as "ring bell".
                if (TextUtils.isEmpty(edtNoteToDriver.getText().toString().trim())) {
                    Toast.makeText(getActivity(), Utility.getStringSharedPreferences(getContext(), Label.LBL_PLEASE_ENTER_NOTE), Toast.LENGTH_SHORT).show();

                } else {
                    // With no listener set, a non-blank Confirm does nothing.
                    if (listner == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(edtNoteToDriver.getText().toString().trim())) {
                        listner.set(true, edtNoteToDriver.getText().toString().trim());
                    } else {
                        listner.set(true,"");
                    }
                }
                break;
            case R.id.ivClose:
                if (listner == null) {
                    return;
                }
                // Close still reports the trimmed note, or an empty string when it is blank, with
                // confirmed false.
                if (!TextUtils.isEmpty(edtNoteToDriver.getText().toString().trim())) {
                    listner.set(false, edtNoteToDriver.getText().toString().trim());
                } else {
                    listner.set(false,"");
                }

                break;
        }
    }

    /**
     * confirmed is true from Confirm and false from the close icon. comment is always trimmed.
     */
    public interface OnClick {
        void set(boolean confirmed, String comment);
    }

    /**
     * Each click reads listner when it happens, so replacing the listener redirects every later
     * click.
     */
    public void setListener(OnClick listener) {
        listner = listener;

    }
}
