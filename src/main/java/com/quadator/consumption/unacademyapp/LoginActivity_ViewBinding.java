/*
 * Finds every view LoginActivity binds, from the phone, email, password and OTP inputs to the
 * country-code list and profile fields, and stores each in a field of the activity. Unbind nulls
 * them all and can run only once. Each lookup is required: the layout under the search root must
 * contain every listed id, and each view must be an instance of the class named beside it.
 * Otherwise construction stops with an IllegalStateException naming the field.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.basestylemodule.UaEditText;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout;
import com.quadator.consumption.unacademyapp.views.CustomHeader;
import com.quadator.consumption.unacademyapp.views.CustomTitleHeader;
import com.quadator.consumption.unacademyapp.views.MaterialSpinner;
import com.quadator.consumption.unacademyapp.views.OTPInputLayout;
import com.quadator.consumption.unacademyapp.views.UnCustomEditTextLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, lookups start at its window's decor view, so the content view
    // must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // Assigned before any lookup, so a failed lookup leaves the fields bound so far set on the
    // activity.
    this.target = target;

    // The id activity_login is bound as the ViewFlipper, so whichever view carries that id in the
    // layout has to be a ViewFlipper.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'viewFlipper'", ViewFlipper.class);
    target.landingPageHeader = Utils.findRequiredViewAsType(source, R.id.landing_page_header, "field 'landingPageHeader'", CustomTitleHeader.class);
    target.unLogo = Utils.findRequiredViewAsType(source, R.id.un_logo, "field 'unLogo'", ImageView.class);
    target.logoText = Utils.findRequiredViewAsType(source, R.id.logo_text, "field 'logoText'", TextView.class);
    // The country-code list is bound as a RecyclerView; no adapter is set here.
    target.listCountryCode = Utils.findRequiredViewAsType(source, R.id.list_country_code, "field 'listCountryCode'", RecyclerView.class);
    // The email, password, mobile-number and phone inputs are all UnCustomEditTextLayout, each
    // found under its own id. Mixing up two of these ids would still pass the type check and
    // silently bind the wrong input.
    target.emailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.email_address_edit_text, "field 'emailEditTextLayout'", UnCustomEditTextLayout.class);
    target.passwordEditTextLayout = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditTextLayout'", UnCustomEditTextLayout.class);
    target.mobileNumberEditTextLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_edit_text_update, "field 'mobileNumberEditTextLayout'", UnCustomEditTextLayout.class);
    target.forgotPasswordText = Utils.findRequiredViewAsType(source, R.id.forgot_password_text, "field 'forgotPasswordText'", TextView.class);
    // otpSubmitButton, getOTPButton, and the confirm and save controls only have to be TextViews,
    // so a Button, which is a TextView subclass, also passes the check.
    target.otpSubmitButton = Utils.findRequiredViewAsType(source, R.id.otp_submit_button, "field 'otpSubmitButton'", TextView.class);
    target.getOTPButton = Utils.findRequiredViewAsType(source, R.id.get_otp_button, "field 'getOTPButton'", TextView.class);
    target.signUpText = Utils.findRequiredViewAsType(source, R.id.sign_up_text, "field 'signUpText'", TextView.class);
    target.verificationText = Utils.findRequiredViewAsType(source, R.id.verification_text, "field 'verificationText'", TextView.class);
    target.emailConfirmButton = Utils.findRequiredViewAsType(source, R.id.email_confirm_button, "field 'emailConfirmButton'", TextView.class);
    target.passwordConfirmButton = Utils.findRequiredViewAsType(source, R.id.password_confirm_button, "field 'passwordConfirmButton'", TextView.class);
    // Unlike the rest, this lookup has no type check, and the field takes a plain View, so any
    // view type may carry login_via_email.
    target.loginViaEmail = Utils.findRequiredView(source, R.id.login_via_email, "field 'loginViaEmail'");
    target.loginViaNumber = Utils.findRequiredViewAsType(source, R.id.login_via_number, "field 'loginViaNumber'", TextView.class);
    target.phoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.custom_edit_text, "field 'phoneEditTextLayout'", UnCustomEditTextLayout.class);
    target.emailLoginHeader = Utils.findRequiredViewAsType(source, R.id.email_login_header, "field 'emailLoginHeader'", CustomTitleHeader.class);
    target.passwordLoginHeader = Utils.findRequiredViewAsType(source, R.id.password_login_header, "field 'passwordLoginHeader'", CustomTitleHeader.class);
    // Looked up under otp_input, the same id name the email OTP binding uses. Each binding
    // searches only its own root, so the two do not clash.
    target.otpInputLayout = Utils.findRequiredViewAsType(source, R.id.otp_input, "field 'otpInputLayout'", OTPInputLayout.class);
    target.countryCodeHeader = Utils.findRequiredViewAsType(source, R.id.select_country_code_header, "field 'countryCodeHeader'", CustomTitleHeader.class);
    target.myProfileLoginHeader = Utils.findRequiredViewAsType(source, R.id.my_profile_login_header, "field 'myProfileLoginHeader'", CustomTitleHeader.class);
    target.otpHeader = Utils.findRequiredViewAsType(source, R.id.otp_header, "field 'otpHeader'", CustomTitleHeader.class);
    target.profileScrollView = Utils.findRequiredViewAsType(source, R.id.user_details_update_view, "field 'profileScrollView'", NestedScrollView.class);
    // name and email are AutoCompleteTextView fields, separate from the email input layout bound
    // above under another id.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_update, "field 'name'", AutoCompleteTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email_update, "field 'email'", AutoCompleteTextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.update_details_button, "field 'saveButton'", TextView.class);
    target.profileMobileTitleText = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'profileMobileTitleText'", TextView.class);
    // stateSpinner must be the app's MaterialSpinner and its label a TextView; both are required,
    // so the layout must include them.
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", MaterialSpinner.class);
    target.stateSpinnerLabel = Utils.findRequiredViewAsType(source, R.id.state_spinner_label, "field 'stateSpinnerLabel'", TextView.class);
    target.referralWrap = Utils.findRequiredViewAsType(source, R.id.referral_wrap, "field 'referralWrap'", LinearLayout.class);
    target.inviterAvatar = Utils.findRequiredViewAsType(source, R.id.inviter_avatar, "field 'inviterAvatar'", ImageView.class);
    target.inviterInfo = Utils.findRequiredViewAsType(source, R.id.inviter_info, "field 'inviterInfo'", TextView.class);
    // continueGuestUser is checked as an ImageView, so the layout must use an image view for that
    // id rather than a text button.
    target.continueGuestUser = Utils.findRequiredViewAsType(source, R.id.continue_guest_user, "field 'continueGuestUser'", ImageView.class);
    target.timerOTP = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerOTP'", TextView.class);
    target.resendText = Utils.findRequiredViewAsType(source, R.id.resend_text, "field 'resendText'", TextView.class);
    target.termsLink = Utils.findRequiredViewAsType(source, R.id.terms_link, "field 'termsLink'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws rather than running the field resets again.
    this.target = null;

    // Resets every field set in the constructor, in the same order, so the activity keeps no view
    // references after unbind.
    target.viewFlipper = null;
    target.landingPageHeader = null;
    target.unLogo = null;
    target.logoText = null;
    target.listCountryCode = null;
    target.emailEditTextLayout = null;
    target.passwordEditTextLayout = null;
    target.mobileNumberEditTextLayout = null;
    target.forgotPasswordText = null;
    target.otpSubmitButton = null;
    target.getOTPButton = null;
    target.signUpText = null;
    target.verificationText = null;
    target.emailConfirmButton = null;
    target.passwordConfirmButton = null;
    target.loginViaEmail = null;
    target.loginViaNumber = null;
    target.phoneEditTextLayout = null;
    target.emailLoginHeader = null;
    target.passwordLoginHeader = null;
    target.otpInputLayout = null;
    target.countryCodeHeader = null;
    target.myProfileLoginHeader = null;
    target.otpHeader = null;
    target.profileScrollView = null;
    target.name = null;
    target.email = null;
    target.saveButton = null;
    target.profileMobileTitleText = null;
    target.stateSpinner = null;
    target.stateSpinnerLabel = null;
    target.referralWrap = null;
    target.inviterAvatar = null;
    target.inviterInfo = null;
    target.continueGuestUser = null;
    target.timerOTP = null;
    target.resendText = null;
    target.termsLink = null;
  }
}
