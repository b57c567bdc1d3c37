/*
 * Binds the email OTP verification layout for a new account. The OTP entry area is reached through
 * a nested ViewOtpBinding rather than as a plain view. inflate creates the tree and calls bind.
 * bind resolves eleven child ids in a fixed order, wraps the included OTP layout along the way,
 * and builds the binding only when every lookup succeeds. The root ConstraintLayout is both
 * getRoot and viewNewAccountEmailOtpVerification. Callers use the fields for the resend and verify
 * buttons, the error and info texts, the header and the footer.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentNewAccountEmailOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnResendOtp;

  @NonNull
  public final UnButtonNew btnVerifyOtp;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final ViewOtpBinding incOtpView;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvOtpError;

  @NonNull
  public final TextView tvResendInfo;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewFooter;

  @NonNull
  public final ConstraintLayout viewNewAccountEmailOtpVerification;

  private FragmentNewAccountEmailOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnResendOtp, @NonNull UnButtonNew btnVerifyOtp,
      @NonNull UnDivider dividerFooter, @NonNull ViewOtpBinding incOtpView,
      @NonNull ScrollView scrollContent, @NonNull TextView tvHelpEmail,
      @NonNull TextView tvOtpError, @NonNull TextView tvResendInfo,
      @NonNull UnCollapsableHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer, @NonNull ConstraintLayout viewFooter,
      @NonNull ConstraintLayout viewNewAccountEmailOtpVerification) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.dividerFooter = dividerFooter;
    this.incOtpView = incOtpView;
    this.scrollContent = scrollContent;
    this.tvHelpEmail = tvHelpEmail;
    this.tvOtpError = tvOtpError;
    this.tvResendInfo = tvResendInfo;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
    this.viewFooter = viewFooter;
    this.viewNewAccountEmailOtpVerification = viewNewAccountEmailOtpVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAccountEmailOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. A non-null parent only provides layout params, and attachment
    // happens below.
    View root = inflater.inflate(R.layout.fragment_new_account_email_otp_verification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached, if requested, before bind can throw for a missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentNewAccountEmailOtpVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup, so a break from this block reports exactly the first of
    // the eleven ids that was not found. Later ids are never examined once one fails.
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
      // The included layout is fetched as a plain View because only its root is needed here. The
      // views inside it are resolved by ViewOtpBinding.
      View incOtpView = ViewBindings.findChildViewById(rootView, id);
      if (incOtpView == null) {
        break missingId;
      }
      // Wrapping runs right after the null check and before the later ids are looked up. The
      // incOtpView field stores this nested binding, not the raw view.
      ViewOtpBinding binding_incOtpView = ViewOtpBinding.bind(incOtpView);

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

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

      id = R.id.view_content_container;
      ConstraintLayout viewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentContainer == null) {
        break missingId;
      }

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // The root itself is used as viewNewAccountEmailOtpVerification, with no lookup, so it can
      // never be the reported missing view. The cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout viewNewAccountEmailOtpVerification = (ConstraintLayout) rootView;

      // binding_incOtpView is passed in place of the raw included view, which is how incOtpView
      // ends up typed as ViewOtpBinding.
      return new FragmentNewAccountEmailOtpVerificationBinding((ConstraintLayout) rootView,
          btnResendOtp, btnVerifyOtp, dividerFooter, binding_incOtpView, scrollContent,
          tvHelpEmail, tvOtpError, tvResendInfo, viewContent, viewContentContainer, viewFooter,
          viewNewAccountEmailOtpVerification);
    }
    // For example, if tv_resend_info is absent, the eight earlier checks pass, id holds
    // R.id.tv_resend_info, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
