/*
 * Looks up the views of an OTP verification screen by resource id, stores them in fields of an
 * EmailOtpVerificationLayout, and clears those same fields on unbind. Either constructor does the
 * lookups. After that, unbind may run once, and a second call throws. Each lookup passes a string
 * naming its field, so a missing or wrongly typed view fails with a message that points at that
 * field.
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

public final class EmailOtpVerificationLayout_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields. It is set to null on unbind, which marks the binding
   * as spent.
   */
  private EmailOtpVerificationLayout target;

  public EmailOtpVerificationLayout_ViewBinding(EmailOtpVerificationLayout target) {
    // Searches from the target's window decor view, so every bound id must be somewhere under that
    // window's root.
    this(target, target.getWindow().getDecorView());
  }

  public EmailOtpVerificationLayout_ViewBinding(EmailOtpVerificationLayout target, View source) {
    // Stored before the lookups run, so if one lookup throws, the fields assigned ahead of it stay
    // set on the target.
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Toolbar.class);
    target.verifyOtpMessage = Utils.findRequiredViewAsType(source, R.id.verify_otp_message, "field 'verifyOtpMessage'", TextView.class);
    target.resendText = Utils.findRequiredViewAsType(source, R.id.resend_text, "field 'resendText'", TextView.class);
    target.resendOtpButton = Utils.findRequiredViewAsType(source, R.id.resend_otp_button, "field 'resendOtpButton'", UnPillButton.class);
    target.callButton = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'callButton'", UnPillButton.class);
    target.resendContainer = Utils.findRequiredViewAsType(source, R.id.resend_container, "field 'resendContainer'", Group.class);
    target.otpInputLayout = Utils.findRequiredViewAsType(source, R.id.otp_input, "field 'otpInputLayout'", OTPInputLayout.class);
    target.otpSubmitButton = Utils.findRequiredViewAsType(source, R.id.otp_submit_button, "field 'otpSubmitButton'", UnButton.class);
    target.otpErrorText = Utils.findRequiredViewAsType(source, R.id.otp_error_text, "field 'otpErrorText'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.otp_screen_error_text, "field 'errorText'", TextView.class);
    target.helpText = Utils.findRequiredViewAsType(source, R.id.otp_help_text, "field 'helpText'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailOtpVerificationLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so any later call to unbind hits the check above and throws instead of
    // nulling the fields again.
    this.target = null;

    target.backButton = null;
    target.verifyOtpMessage = null;
    target.resendText = null;
    target.resendOtpButton = null;
    target.callButton = null;
    target.resendContainer = null;
    target.otpInputLayout = null;
    target.otpSubmitButton = null;
    target.otpErrorText = null;
    target.errorText = null;
    target.helpText = null;
  }
}
