/*
 * Binds the views of the phone OTP verification layout to typed fields. inflate builds
 * R.layout.fragment_edit_profile_phone_otp_verification and passes its root to bind. bind checks
 * nine child ids in order and either returns a fully populated binding or throws with the first
 * missing id. The included OTP block is wrapped in its own ViewOtpV2Binding, so callers reach it
 * through incOtpView rather than as a plain view. Only bind constructs instances, so no field is
 * null.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.settings.R;

public final class FragmentEditProfilePhoneOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnResendOtp;

  @NonNull
  public final UnButtonNew btnVerifyOtp;

  @NonNull
  public final UnDivider dividerFooter;

  /**
   * This is a nested binding, not a view; its root is the view found under R.id.inc_otp_view.
   */
  @NonNull
  public final ViewOtpV2Binding incOtpView;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvOtpError;

  @NonNull
  public final TextView tvResendInfo;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * Private, so that instances can only come from bind, after every argument has been checked.
   */
  private FragmentEditProfilePhoneOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnResendOtp, @NonNull UnButtonNew btnVerifyOtp,
      @NonNull UnDivider dividerFooter, @NonNull ViewOtpV2Binding incOtpView,
      @NonNull TextView tvHelpEmail, @NonNull TextView tvOtpError, @NonNull TextView tvResendInfo,
      @NonNull UnCollapsableHeaderLayout viewContent, @NonNull ConstraintLayout viewFooter) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.dividerFooter = dividerFooter;
    this.incOtpView = incOtpView;
    this.tvHelpEmail = tvHelpEmail;
    this.tvOtpError = tvOtpError;
    this.tvResendInfo = tvResendInfo;
    this.viewContent = viewContent;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfilePhoneOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root rather than the parent; attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_edit_profile_phone_otp_verification, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that call requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfilePhoneOtpVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the failing lookup, which is
    // what the message below reports.
    missingId: {
      id = R.id.btn_resend_otp;
      UnPillButton btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp;
      UnButtonNew btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      UnDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.inc_otp_view;
      // Looked up as a plain View because this view is handed to the nested binding's bind instead
      // of being stored directly.
      View incOtpView = ViewBindings.findChildViewById(rootView, id);
      if (incOtpView == null) {
        break missingId;
      }
      // The view is wrapped immediately, before the five remaining lookups; the constructor
      // receives the resulting binding, not the raw view.
      ViewOtpV2Binding binding_incOtpView = ViewOtpV2Binding.bind(incOtpView);

      id = R.id.tv_help_email;
      TextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpEmail == null) {
        break missingId;
      }

      id = R.id.tv_otp_error;
      TextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tv_resend_info;
      TextView tvResendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResendInfo == null) {
        break missingId;
      }

      id = R.id.view_content;
      UnCollapsableHeaderLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentEditProfilePhoneOtpVerificationBinding((ConstraintLayout) rootView,
          btnResendOtp, btnVerifyOtp, dividerFooter, binding_incOtpView, tvHelpEmail, tvOtpError,
          tvResendInfo, viewContent, viewFooter);
    }
    // Turns the numeric id into its resource name, so the error names the view, for example ending
    // in id/tv_otp_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
