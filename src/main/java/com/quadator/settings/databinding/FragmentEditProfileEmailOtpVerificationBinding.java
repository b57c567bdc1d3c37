/*
 * Binds the email OTP verification screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_edit_profile_email_otp_verification and passes its root to bind. bind looks up
 * nine required children in a fixed order and throws on the first one absent. One of those
 * children is an included OTP layout, which is wrapped in its own ViewOtpV2Binding and kept as
 * that nested binding. The root is a ConstraintLayout returned by getRoot.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.settings.R;

public final class FragmentEditProfileEmailOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnResendOtp;

  @NonNull
  public final UnButtonNew btnVerifyOtp;

  @NonNull
  public final UnDivider dividerFooter;

  /**
   * This field holds a nested binding for the included OTP view, not the view itself, so callers
   * reach the OTP layout's children through this object.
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

  private FragmentEditProfileEmailOtpVerificationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEditProfileEmailOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating so that bind gets the layout root. A
    // null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.fragment_edit_profile_email_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileEmailOtpVerificationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is reassigned before each lookup, so after a break it still names the child that was not
    // found. For example, if btn_resend_otp and btn_verify_otp exist but divider_footer does not,
    // the thrown message names divider_footer and no later lookup runs.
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
      // The included view is found as a plain View because its only use is to be handed to
      // ViewOtpV2Binding.bind. That call runs only after the null check, so it never receives
      // null.
      View incOtpView = ViewBindings.findChildViewById(rootView, id);
      if (incOtpView == null) {
        break missingId;
      }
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

      // The root is cast to ConstraintLayout only here, after all nine lookups succeeded. A root
      // of another type throws ClassCastException rather than the missing-view error.
      return new FragmentEditProfileEmailOtpVerificationBinding((ConstraintLayout) rootView,
          btnResendOtp, btnVerifyOtp, dividerFooter, binding_incOtpView, tvHelpEmail, tvOtpError,
          tvResendInfo, viewContent, viewFooter);
    }
    // getResourceName converts the id into its package:id/name form so the message shows the
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
