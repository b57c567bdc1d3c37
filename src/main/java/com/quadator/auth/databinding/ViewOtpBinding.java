package com.quadator.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.auth.common.views.OTPInputLayout;

/**
 * A view binding class for the layout R.layout.view_otp
 * It provides access to all the view IDs present in the layout.
 *
 * @see R.layout.view_otp
 */
public final class ViewOtpBinding implements ViewBinding {
  /**
   * rootView and viewOtpContainer are the same OTPInputLayout, since the layout's only id sits on
   * its root.
   */
  @NonNull
  private final OTPInputLayout rootView;

  @NonNull
  public final OTPInputLayout viewOtpContainer;

  private ViewOtpBinding(@NonNull OTPInputLayout rootView,
      @NonNull OTPInputLayout viewOtpContainer) {
    this.rootView = rootView;
    this.viewOtpContainer = viewOtpContainer;
  }

  @Override
  @NonNull
  public OTPInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtpBinding bind(@NonNull View rootView) {
    // This fails with a named argument before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than an OTPInputLayout throws ClassCastException here.
    OTPInputLayout viewOtpContainer = (OTPInputLayout) rootView;

    return new ViewOtpBinding((OTPInputLayout) rootView, viewOtpContainer);
  }
}
