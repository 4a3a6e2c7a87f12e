/*
 * Connects SettingsFragment's annotated fields to the views in its layout and sends taps on six
 * rows to its OnClick method. The constructor does the lookups and attaches the listeners, and
 * unbind undoes both. A view that is missing or of the wrong type makes the constructor throw, so
 * renaming an id in the layout without changing it here fails as soon as the screen opens.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevan.pickupcarriders.R;

/**
 * Built by ButterKnife.bind, which SettingsFragment calls in onViewCreated, with the fragment as
 * target and the inflated root as source.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a second call.
   */
  private SettingsFragment target;

  /**
   * The six click-view fields keep each row that received a listener, so unbind can detach it
   * after the fragment's fields are cleared.
   */
  private View llLanguageClickView;

  private View llSavedPlacesClickView;

  private View llTermsConditionClickView;

  private View llPrivacyPolicyClickView;

  private View llContactUsClickView;

  private View llLogoutClickView;

  /**
   * Annotated for the UI thread, because it looks up views and attaches listeners.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it to the field's type; the quoted
    // text names the field in the exception thrown if it is missing.
    target.llNotifications = Utils.findRequiredViewAsType(source, R.id.llNotifications, "field 'llNotifications'", LinearLayout.class);
    target.tvNotificationsLBL = Utils.findRequiredViewAsType(source, R.id.tvNotificationsLBL, "field 'tvNotificationsLBL'", TextView.class);
    target.swtichNotifications = Utils.findRequiredViewAsType(source, R.id.swtichNotifications, "field 'swtichNotifications'", SwitchCompat.class);
    // Rows that both fill a field and take clicks are found once as plain Views, then cast, so a
    // single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.llLanguage, "field 'llLanguage' and method 'OnClick'");
    target.llLanguage = Utils.castView(view, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
    llLanguageClickView = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the first, so
    // a double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the six rows calls the same OnClick method, which switches on the view id it
        // receives.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSavedPlaces, "field 'llSavedPlaces' and method 'OnClick'");
    target.llSavedPlaces = Utils.castView(view, R.id.llSavedPlaces, "field 'llSavedPlaces'", LinearLayout.class);
    llSavedPlacesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handling get only a typed lookup, and the order of the lookups does not
    // matter.
    target.tvLanguageLBL = Utils.findRequiredViewAsType(source, R.id.tvLanguageLBL, "field 'tvLanguageLBL'", TextView.class);
    target.tvSavedPlaces = Utils.findRequiredViewAsType(source, R.id.tvSavedPlaces, "field 'tvSavedPlaces'", TextView.class);
    target.ivLanguage = Utils.findRequiredViewAsType(source, R.id.ivLanguage, "field 'ivLanguage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llTermsCondition, "field 'llTermsCondition' and method 'OnClick'");
    target.llTermsCondition = Utils.castView(view, R.id.llTermsCondition, "field 'llTermsCondition'", LinearLayout.class);
    llTermsConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTermsConditionLBL = Utils.findRequiredViewAsType(source, R.id.tvTermsConditionLBL, "field 'tvTermsConditionLBL'", TextView.class);
    target.ivTermsCondition = Utils.findRequiredViewAsType(source, R.id.ivTermsCondition, "field 'ivTermsCondition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy' and method 'OnClick'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    llPrivacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPrivacyPolicyLBL = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicyLBL, "field 'tvPrivacyPolicyLBL'", TextView.class);
    target.ivPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.ivPrivacyPolicy, "field 'ivPrivacyPolicy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llContactUs, "field 'llContactUs' and method 'OnClick'");
    target.llContactUs = Utils.castView(view, R.id.llContactUs, "field 'llContactUs'", LinearLayout.class);
    llContactUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvContactUsLBL = Utils.findRequiredViewAsType(source, R.id.tvContactUsLBL, "field 'tvContactUsLBL'", TextView.class);
    target.ivContactUs = Utils.findRequiredViewAsType(source, R.id.ivContactUs, "field 'ivContactUs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'OnClick'");
    target.llLogout = Utils.castView(view, R.id.llLogout, "field 'llLogout'", LinearLayout.class);
    llLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
  }

  /**
   * Must be called at most once, on the UI thread, after which the fragment's bound fields are
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call finds target already null and throws rather than failing inside the loop of
    // null assignments.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from keeping the destroyed view tree alive.
    target.llNotifications = null;
    target.tvNotificationsLBL = null;
    target.swtichNotifications = null;
    target.llLanguage = null;
    target.llSavedPlaces = null;
    target.tvLanguageLBL = null;
    target.tvSavedPlaces = null;
    target.ivLanguage = null;
    target.llTermsCondition = null;
    target.tvTermsConditionLBL = null;
    target.ivTermsCondition = null;
    target.llPrivacyPolicy = null;
    target.tvPrivacyPolicyLBL = null;
    target.ivPrivacyPolicy = null;
    target.llContactUs = null;
    target.tvContactUsLBL = null;
    target.ivContactUs = null;
    target.llLogout = null;
    target.tvLogout = null;

    // Removing listeners breaks the link from each view back to the fragment through the anonymous
    // listeners.
    llLanguageClickView.setOnClickListener(null);
    llLanguageClickView = null;
    llSavedPlacesClickView.setOnClickListener(null);
    llSavedPlacesClickView = null;
    llTermsConditionClickView.setOnClickListener(null);
    llTermsConditionClickView = null;
    llPrivacyPolicyClickView.setOnClickListener(null);
    llPrivacyPolicyClickView = null;
    llContactUsClickView.setOnClickListener(null);
    llContactUsClickView = null;
    llLogoutClickView.setOnClickListener(null);
    llLogoutClickView = null;
  }
}
