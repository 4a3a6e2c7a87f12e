/*
 * Binds the language screen's title, list, Select button and back arrow to the activity's fields.
 * Taps on the button and the arrow both go to the activity's single OnClick, which tells them
 * apart by view id. unbind clears the fields and both listeners, and it may run once.
 */
package com.welnevan.pickupcarriders.view.languageselection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class LanguageSelectionActivity_ViewBinding implements Unbinder {
    private LanguageSelectionActivity target;

    private View btnSelectView;
    private View ivBackArrowView;

    @UiThread
    public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
        // Uses the window's decor view as the search root, so the ids are found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LanguageSelectionActivity_ViewBinding(final LanguageSelectionActivity target, View source) {
        this.target = target;

        target.tvSelectLangaugeLBL = Utils.findRequiredViewAsType(source, R.id.tvSelectLangaugeLBL, "field 'tvSelectLangaugeLBL'", TextView.class);
        target.rvLanguage = Utils.findRequiredViewAsType(source, R.id.rvLanguage, "field 'rvLanguage'", RecyclerView.class);
        // The found view feeds both the typed field and the listener. The local variable is reused
        // for the arrow after btnSelectView has kept this one.
        View view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'OnClick'");
        target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
        btnSelectView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap on Select
        // starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Same lookup as above for the back arrow, which shares the OnClick handler.
        view = Utils.findRequiredView(source, R.id.ivBackArrow, "field 'ivBackArrow' and method 'OnClick'");
        target.ivBackArrow = Utils.castView(view, R.id.ivBackArrow, "field 'ivBackArrow'", ImageView.class);
        ivBackArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageSelectionActivity target = this.target;
        // Nulling the target after copying it makes a second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectLangaugeLBL = null;
        target.rvLanguage = null;
        target.btnSelect = null;
        target.ivBackArrow = null;

        // Detaching both listeners drops the anonymous classes' references to the activity
        // captured in the constructor.
        btnSelectView.setOnClickListener(null);
        btnSelectView = null;

        ivBackArrowView.setOnClickListener(null);
        ivBackArrowView = null;

    }
}
