/*
 * Binds the OTP-verification screen's eleven views, covering the toolbar, OTP input, resend and
 * call controls and error texts, to activity fields and clears them on unbind via ButterKnife. The
 * constructor resolves each id under a root view with a required, type-checked lookup, and unbind
 * nulls each field once.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.unacademyapp.views.OTPInputLayout;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public class OTPVerificationActivity_ViewBinding implements Unbinder {
  private OTPVerificationActivity target;

  public OTPVerificationActivity_ViewBinding(OTPVerificationActivity target) {
    // Uses the activity window's decor view as root, valid only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public OTPVerificationActivity_ViewBinding(OTPVerificationActivity target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Toolbar.class);
    target.verifyOtpMessage = Utils.findRequiredViewAsType(source, R.id.verify_otp_message, "field 'verifyOtpMessage'", TextView.class);
    target.resendText = Utils.findRequiredViewAsType(source, R.id.resend_text, "field 'resendText'", TextView.class);
    target.resendOtpButton = Utils.findRequiredViewAsType(source, R.id.resend_otp_button, "field 'resendOtpButton'", UnPillButton.class);
    // Lookups here are by class: a Toolbar, a ConstraintLayout Group and custom button types must
    // match exactly, otherwise IllegalStateException is thrown naming the field.
    target.callButton = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'callButton'", UnPillButton.class);
    target.otpInputLayout = Utils.findRequiredViewAsType(source, R.id.otp_input, "field 'otpInputLayout'", OTPInputLayout.class);
    target.otpSubmitButton = Utils.findRequiredViewAsType(source, R.id.otp_submit_button, "field 'otpSubmitButton'", UnButton.class);
    // A Group is a helper for toggling several views' visibility together, not a container, yet it
    // is still found by id like the others.
    target.resendContainer = Utils.findRequiredViewAsType(source, R.id.resend_container, "field 'resendContainer'", Group.class);
    target.otpErrorText = Utils.findRequiredViewAsType(source, R.id.otp_error_text, "field 'otpErrorText'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.otp_screen_error_text, "field 'errorText'", TextView.class);
    target.helpText = Utils.findRequiredViewAsType(source, R.id.otp_help_text, "field 'helpText'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPVerificationActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the activity outlive its views without retaining them.
    target.backButton = null;
    target.verifyOtpMessage = null;
    target.resendText = null;
    target.resendOtpButton = null;
    target.callButton = null;
    target.otpInputLayout = null;
    target.otpSubmitButton = null;
    target.resendContainer = null;
    target.otpErrorText = null;
    target.errorText = null;
    target.helpText = null;
  }
}
