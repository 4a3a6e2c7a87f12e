/*
 * Looks up each view the edit-profile screen needs by id inside the source layout and stores it in
 * the matching field of the target fragment, failing at once if any id is missing or has the wrong
 * type. The profile photo and the update button also get a click listener that forwards to the
 * target's single OnClick method. unbind reverses this: it clears every field, detaches both
 * listeners and may run only once per binding.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.welnevan.pickupcarriders.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * The photo and button views are kept here as plain View references so unbind can detach their
   * listeners even after the target's fields are cleared.
   */
  private View ivUserPrifilePhotoView;

  private View btnUpdateView;

  @UiThread
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception whose message includes this description when the source
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.ivUserPrifilePhoto, "field 'ivUserPrifilePhoto' and method 'OnClick'");
    target.ivUserPrifilePhoto = Utils.castView(view, R.id.ivUserPrifilePhoto, "field 'ivUserPrifilePhoto'", CircleImageView.class);
    ivUserPrifilePhotoView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Photo and update button share this one entry point, so target.OnClick has to tell them
        // apart by the view's id.
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view of another class
    // makes it throw.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.edtFirstname = Utils.findRequiredViewAsType(source, R.id.edtFirstname, "field 'edtFirstname'", EditText.class);
    target.ivFirstNameEdit = Utils.findRequiredViewAsType(source, R.id.ivFirstNameEdit, "field 'ivFirstNameEdit'", ImageView.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.ivMobileNumberEdit = Utils.findRequiredViewAsType(source, R.id.ivMobileNumberEdit, "field 'ivMobileNumberEdit'", ImageView.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", EditText.class);
    target.ivEmailAddressEdit = Utils.findRequiredViewAsType(source, R.id.ivEmailAddressEdit, "field 'ivEmailAddressEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'OnClick'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivCurveBg = Utils.findRequiredViewAsType(source, R.id.ivCurveBg, "field 'ivCurveBg'", ImageView.class);
    target.edtLasttname = Utils.findRequiredViewAsType(source, R.id.edtLasttname, "field 'edtLasttname'", EditText.class);
    target.ivLastNameEdit = Utils.findRequiredViewAsType(source, R.id.ivLastNameEdit, "field 'ivLastNameEdit'", ImageView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPrifilePhoto = null;
    target.tvUserName = null;
    target.edtFirstname = null;
    target.ivFirstNameEdit = null;
    target.edtMobileNumber = null;
    target.ivMobileNumberEdit = null;
    target.edtEmailAddress = null;
    target.ivEmailAddressEdit = null;
    target.btnUpdate = null;
    target.ivCurveBg = null;
    target.edtLasttname = null;
    target.ivLastNameEdit = null;
    target.ccp = null;

    // Removing the listeners drops their captured reference to the fragment.
    ivUserPrifilePhotoView.setOnClickListener(null);
    ivUserPrifilePhotoView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
