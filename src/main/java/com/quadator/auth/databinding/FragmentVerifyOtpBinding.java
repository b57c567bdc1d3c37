/*
 * Builds a typed handle onto the OTP-verification screen layout so callers reach its buttons,
 * inputs, labels and containers through fields instead of repeated ID lookups. inflate creates the
 * view tree and passes it to bind, which resolves every required child by ID and hands the results
 * to the private constructor. The nested OTP entry area is exposed as its own ViewOtpBinding
 * rather than as a raw view. If any required view is absent, bind stops at the first one it misses
 * and throws, naming that view's resource ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.auth.R;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnDropdownView;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

/**
 * A view binding class for the layout R.layout.fragment_verify_otp
 * It provides access to all the view IDs present in the layout.
 *
 * @see R.layout.fragment_verify_otp
 */
public final class FragmentVerifyOtpBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout, returned by getRoot; bind passes the same object as
   * viewNewAccountInfoUpdate, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnResendOtp;

  @NonNull
  public final UnButtonNew btnSubmit;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final TextInputEditText editLoginEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final Group groupSignupEmail;

  /**
   * A nested binding rather than a view: its getRoot() is the OTPInputLayout that was found under
   * R.id.inc_otp_view.
   */
  @NonNull
  public final ViewOtpBinding incOtpView;

  @NonNull
  public final UnTextInputLayout inputEmail;

  @NonNull
  public final CustomEditTextLayout inputMobile;

  @NonNull
  public final UnTextInputLayout inputName;

  @NonNull
  public final UnDropdownView inputState;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final UnToggleView togglePromoCalls;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvOtpError;

  @NonNull
  public final TextView tvPromoCalls;

  @NonNull
  public final TextView tvResendInfo;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * Not found by a child lookup; bind fills it with the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout viewNewAccountInfoUpdate;

  /**
   * Private, so bind is the only place instances are made, and every argument has already passed
   * bind's null check.
   */
  private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnResendOtp, @NonNull UnButtonNew btnSubmit,
      @NonNull UnDivider dividerFooter, @NonNull TextInputEditText editLoginEmail,
      @NonNull TextInputEditText editName, @NonNull Group groupSignupEmail,
      @NonNull ViewOtpBinding incOtpView, @NonNull UnTextInputLayout inputEmail,
      @NonNull CustomEditTextLayout inputMobile, @NonNull UnTextInputLayout inputName,
      @NonNull UnDropdownView inputState, @NonNull ScrollView scrollContent,
      @NonNull UnToggleView togglePromoCalls, @NonNull TextView tvHelpEmail,
      @NonNull TextView tvMobileLabel, @NonNull TextView tvOtpError, @NonNull TextView tvPromoCalls,
      @NonNull TextView tvResendInfo, @NonNull UnCollapsableHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer, @NonNull ConstraintLayout viewFooter,
      @NonNull ConstraintLayout viewNewAccountInfoUpdate) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.btnSubmit = btnSubmit;
    this.dividerFooter = dividerFooter;
    this.editLoginEmail = editLoginEmail;
    this.editName = editName;
    this.groupSignupEmail = groupSignupEmail;
    this.incOtpView = incOtpView;
    this.inputEmail = inputEmail;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputState = inputState;
    this.scrollContent = scrollContent;
    this.togglePromoCalls = togglePromoCalls;
    this.tvHelpEmail = tvHelpEmail;
    this.tvMobileLabel = tvMobileLabel;
    this.tvOtpError = tvOtpError;
    this.tvPromoCalls = tvPromoCalls;
    this.tvResendInfo = tvResendInfo;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
    this.viewFooter = viewFooter;
    this.viewNewAccountInfoUpdate = viewNewAccountInfoUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false still lets a non-null parent supply layout
    // params for the root, while leaving the add to the explicit step below. With a null parent
    // the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, wraps the included OTP view in its own binding,
   * and throws if any lookup returns null. rootView must be a ConstraintLayout, since it is cast
   * to one for both the root and viewNewAccountInfoUpdate.
   */
  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. Because
    // the order is fixed, the first missing view in that order is the one reported: if both
    // btn_submit and tv_otp_error are absent, the message names btn_submit.
    missingId: {
      id = R.id.btn_resend_otp;
      UnPillButton btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      UnButtonNew btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      UnDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.edit_login_email;
      TextInputEditText editLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (editLoginEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.group_signup_email;
      Group groupSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupSignupEmail == null) {
        break missingId;
      }

      id = R.id.inc_otp_view;
      // Fetched as a plain View because it is wrapped next instead of being stored directly.
      View incOtpView = ViewBindings.findChildViewById(rootView, id);
      if (incOtpView == null) {
        break missingId;
      }
      // ViewOtpBinding.bind casts this view to OTPInputLayout, so a different view type under this
      // ID fails here with ClassCastException rather than with the missing-view exception.
      ViewOtpBinding binding_incOtpView = ViewOtpBinding.bind(incOtpView);

      id = R.id.input_email;
      UnTextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      CustomEditTextLayout inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_name;
      UnTextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_state;
      UnDropdownView inputState = ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toggle_promo_calls;
      UnToggleView togglePromoCalls = ViewBindings.findChildViewById(rootView, id);
      if (togglePromoCalls == null) {
        break missingId;
      }

      id = R.id.tv_help_email;
      TextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile_label;
      TextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_otp_error;
      TextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tv_promo_calls;
      TextView tvPromoCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCalls == null) {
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

      // No lookup is made for this field; the root itself is used, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewNewAccountInfoUpdate = (ConstraintLayout) rootView;

      return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, btnResendOtp, btnSubmit,
          dividerFooter, editLoginEmail, editName, groupSignupEmail, binding_incOtpView, inputEmail,
          inputMobile, inputName, inputState, scrollContent, togglePromoCalls, tvHelpEmail,
          tvMobileLabel, tvOtpError, tvPromoCalls, tvResendInfo, viewContent, viewContentContainer,
          viewFooter, viewNewAccountInfoUpdate);
    }
    // Reached only through a break, so id is the missing view's ID; getResourceName turns it into
    // the readable "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so callers that handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
