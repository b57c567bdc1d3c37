/*
 * Binds a phone-number input layout whose LinearLayout root doubles as contactNumberLayout and
 * whose one required child is the et_phone EditText. bind casts the root first, then looks up the
 * edit text under it.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class PhoneNoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactNumberLayout;

  @NonNull
  public final EditText etPhone;

  private PhoneNoInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactNumberLayout, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.contactNumberLayout = contactNumberLayout;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNoInputBinding bind(@NonNull View rootView) {
    // The root itself is the contact number layout, so no lookup is made for it. A root that is
    // not a LinearLayout throws ClassCastException here, before et_phone is checked.
    LinearLayout contactNumberLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      return new PhoneNoInputBinding((LinearLayout) rootView, contactNumberLayout, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
