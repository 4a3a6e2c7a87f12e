/*
 * Binds one language row's views to the holder's fields and sends taps on the row container to the
 * holder's OnClick. The constructor fills four fields from the inflated row. unbind clears those
 * fields and detaches the tap listener, and it may run once per binding.
 */
package com.welnevan.pickupcarriders.view.languageselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class LanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
    private LanguageAdapter.LanguageViewHolder target;

    /**
     * Keeps the row container that received the listener, so unbind can detach it after the holder
     * fields are nulled.
     */
    private View llMainLanguageView;

    @UiThread
    public LanguageAdapter$LanguageViewHolder_ViewBinding(final LanguageAdapter.LanguageViewHolder target, View source) {
        this.target = target;

        target.tvLanguageName = Utils.findRequiredViewAsType(source, R.id.tvLanguageName, "field 'tvLanguageName'", TextView.class);
        target.ivLanguage = Utils.findRequiredViewAsType(source, R.id.ivLanguage, "field 'ivLanguage'", ImageView.class);
        // Looked up once and used both for the field and for the listener; the message names both
        // uses, so a missing id reports each.
        View view = Utils.findRequiredView(source, R.id.llMainLanguage, "field 'llMainLanguage' and method 'OnClick'");
        target.llMainLanguage = Utils.castView(view, R.id.llMainLanguage, "field 'llMainLanguage'", LinearLayout.class);
        llMainLanguageView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so quick double taps reach
        // OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageAdapter.LanguageViewHolder target = this.target;
        // The target is copied to a local and then nulled, so a second unbind call fails here
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLanguageName = null;
        target.ivLanguage = null;
        target.llMainLanguage = null;
        target.divider = null;

        // Removing the listener drops the anonymous class's hold on the holder captured in the
        // constructor.
        llMainLanguageView.setOnClickListener(null);
        llMainLanguageView = null;

    }
}
