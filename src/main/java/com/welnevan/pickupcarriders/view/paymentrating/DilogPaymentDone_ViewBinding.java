/*
 * Connects a DilogPaymentDone's widget fields to views in a source layout and sends clicks on the
 * close icon and the OK button to its OnClick method. The constructor does every lookup and sets
 * up both listeners. unbind must then be called once to clear the fields and detach the listeners,
 * and a second call throws.
 */
package com.welnevan.pickupcarriders.view.paymentrating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

public class DilogPaymentDone_ViewBinding implements Unbinder {
    private DilogPaymentDone target;

    /**
     * Kept so unbind can remove the close icon's click listener after the target's field has been
     * cleared.
     */
    private View ivCloseView;

    private View btnOkView;

    @UiThread
    public DilogPaymentDone_ViewBinding(DilogPaymentDone target, View source) {
        this.target = target;

        View view;
        // If the id is absent, findRequiredView throws an exception that names the field and
        // method, so binding stops here.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap calls OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.ivTickPaymentDone = Utils.findRequiredViewAsType(source, R.id.ivTickPaymentDone, "field 'ivTickPaymentDone'", ImageView.class);
        target.tvPaymentDoneLBL = Utils.findRequiredViewAsType(source, R.id.tvPaymentDoneLBL, "field 'tvPaymentDoneLBL'", TextView.class);
        target.tvPaymentDoneDesLBL = Utils.findRequiredViewAsType(source, R.id.tvPaymentDoneDesLBL, "field 'tvPaymentDoneDesLBL'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'OnClick'");
        target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DilogPaymentDone target = this.target;
        // The target reference is the only record that binding is live, so a second unbind finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivTickPaymentDone = null;
        target.tvPaymentDoneLBL = null;
        target.tvPaymentDoneDesLBL = null;
        target.btnOk = null;

        // The listeners capture the target, so they are detached to stop the views from keeping it
        // reachable.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
