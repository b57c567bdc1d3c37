/*
 * Wraps an inflated phone-entry layout whose root is a LinearLayout, exposing that root and its
 * phone EditText as public fields. bind resolves the EditText by id once and fails fast if it is
 * absent.
 */
package com.quadator.loans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class LoansPhoneNoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactNumberLayout;

  @NonNull
  public final EditText loansEtPhone;

  private LoansPhoneNoInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactNumberLayout, @NonNull EditText loansEtPhone) {
    this.rootView = rootView;
    this.contactNumberLayout = contactNumberLayout;
    this.loansEtPhone = loansEtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoansPhoneNoInputBinding bind(@NonNull View rootView) {
    // The root itself serves as contactNumberLayout, so both fields reference the same view; a
    // root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout contactNumberLayout = (LinearLayout) rootView;

    int id = R.id.loans_et_phone;
    EditText loansEtPhone = ViewBindings.findChildViewById(rootView, id);
    if (loansEtPhone == null) {
      // The id is turned into its resource name so the exception message names the missing view
      // instead of showing a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoansPhoneNoInputBinding((LinearLayout) rootView, contactNumberLayout,
        loansEtPhone);
  }
}
