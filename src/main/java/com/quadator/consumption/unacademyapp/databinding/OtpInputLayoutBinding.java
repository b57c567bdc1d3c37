/*
 * Wraps a layout whose only bound view is its OTPInputLayout root, so bind needs no child lookups
 * and simply casts the view it receives.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.unacademyapp.views.OTPInputLayout;

public final class OtpInputLayoutBinding implements ViewBinding {
  @NonNull
  private final OTPInputLayout rootView;

  /**
   * Same object as the private root field.
   */
  @NonNull
  public final OTPInputLayout otpContainer;

  private OtpInputLayoutBinding(@NonNull OTPInputLayout rootView,
      @NonNull OTPInputLayout otpContainer) {
    this.rootView = rootView;
    this.otpContainer = otpContainer;
  }

  @Override
  @NonNull
  public OTPInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpInputLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup would otherwise catch a null root. A null root
    // throws with the message rootView, and a root of another type throws ClassCastException at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OTPInputLayout otpContainer = (OTPInputLayout) rootView;

    return new OtpInputLayoutBinding((OTPInputLayout) rootView, otpContainer);
  }
}
