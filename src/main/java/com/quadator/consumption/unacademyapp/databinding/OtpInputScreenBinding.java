/*
 * Gives the screen code typed, non-null fields for the views of the otp_input_screen layout, so it
 * needs no lookups of its own. Callers either inflate the layout or hand an existing tree to bind.
 * The one-argument inflate delegates to the three-argument one, and both end in bind. Bind finds
 * each required child by id and builds the instance through the private constructor. Once built,
 * the object only holds references and changes nothing in the views.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

/**
 * Instances come only from bind, so every public field refers to a view that was present under the
 * root when bind ran.
 */
public final class OtpInputScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar backButton;

  @NonNull
  public final UnPillButton callButton;

  @NonNull
  public final AppCompatTextView otpErrorText;

  @NonNull
  public final AppCompatTextView otpHelpText;

  /**
   * Holds a nested binding rather than a view; its own fields reach the views of the included
   * input layout, whose root is the child found under the otp_input id.
   */
  @NonNull
  public final OtpInputLayoutBinding otpInput;

  @NonNull
  public final AppCompatTextView otpScreenErrorText;

  @NonNull
  public final UnButton otpSubmitButton;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references, so the resend views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group resendContainer;

  @NonNull
  public final UnPillButton resendOtpButton;

  @NonNull
  public final AppCompatTextView resendText;

  @NonNull
  public final AppCompatTextView tvOtpScreenTnc;

  @NonNull
  public final AppCompatTextView verifyOtpMessage;

  @NonNull
  public final AppCompatTextView verifyOtpTitle;

  private OtpInputScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar backButton, @NonNull UnPillButton callButton,
      @NonNull AppCompatTextView otpErrorText, @NonNull AppCompatTextView otpHelpText,
      @NonNull OtpInputLayoutBinding otpInput, @NonNull AppCompatTextView otpScreenErrorText,
      @NonNull UnButton otpSubmitButton, @NonNull Group resendContainer,
      @NonNull UnPillButton resendOtpButton, @NonNull AppCompatTextView resendText,
      @NonNull AppCompatTextView tvOtpScreenTnc, @NonNull AppCompatTextView verifyOtpMessage,
      @NonNull AppCompatTextView verifyOtpTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.callButton = callButton;
    this.otpErrorText = otpErrorText;
    this.otpHelpText = otpHelpText;
    this.otpInput = otpInput;
    this.otpScreenErrorText = otpScreenErrorText;
    this.otpSubmitButton = otpSubmitButton;
    this.resendContainer = resendContainer;
    this.resendOtpButton = resendOtpButton;
    this.resendText = resendText;
    this.tvOtpScreenTnc = tvOtpScreenTnc;
    this.verifyOtpMessage = verifyOtpMessage;
    this.verifyOtpTitle = verifyOtpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout parameters from a container
   * and is returned detached.
   */
  @NonNull
  public static OtpInputScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpInputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout parameters suited to that
    // container, while false keeps it from attaching there; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.otp_input_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpInputScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so when several are missing
    // only the earliest in this sequence is reported. With back_button present and call_button
    // absent, for example, id still holds R.id.call_button at the break.
    missingId: {
      id = R.id.back_button;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // this assignment with ClassCastException instead of taking the break.
      MaterialToolbar backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.call_button;
      UnPillButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.otp_error_text;
      AppCompatTextView otpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorText == null) {
        break missingId;
      }

      id = R.id.otp_help_text;
      AppCompatTextView otpHelpText = ViewBindings.findChildViewById(rootView, id);
      if (otpHelpText == null) {
        break missingId;
      }

      id = R.id.otp_input;
      View otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups
      // run.
      OtpInputLayoutBinding binding_otpInput = OtpInputLayoutBinding.bind(otpInput);

      id = R.id.otp_screen_error_text;
      AppCompatTextView otpScreenErrorText = ViewBindings.findChildViewById(rootView, id);
      if (otpScreenErrorText == null) {
        break missingId;
      }

      id = R.id.otp_submit_button;
      UnButton otpSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmitButton == null) {
        break missingId;
      }

      id = R.id.resend_container;
      Group resendContainer = ViewBindings.findChildViewById(rootView, id);
      if (resendContainer == null) {
        break missingId;
      }

      id = R.id.resend_otp_button;
      UnPillButton resendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpButton == null) {
        break missingId;
      }

      id = R.id.resend_text;
      AppCompatTextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.tv_otp_screen_tnc;
      AppCompatTextView tvOtpScreenTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpScreenTnc == null) {
        break missingId;
      }

      id = R.id.verify_otp_message;
      AppCompatTextView verifyOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpMessage == null) {
        break missingId;
      }

      id = R.id.verify_otp_title;
      AppCompatTextView verifyOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new OtpInputScreenBinding((ConstraintLayout) rootView, backButton, callButton,
          otpErrorText, otpHelpText, binding_otpInput, otpScreenErrorText, otpSubmitButton,
          resendContainer, resendOtpButton, resendText, tvOtpScreenTnc, verifyOtpMessage,
          verifyOtpTitle);
    }
    // getResourceName turns the failing id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
