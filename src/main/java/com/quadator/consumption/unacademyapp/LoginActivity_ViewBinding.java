package com.quadator.consumption.unacademyapp;

import android.view.View;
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
import com.quadator.consumption.unacademyapp.views.OTPInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

/**
 * Binds every view of the login flow from one hierarchy: the phone, email, password, OTP, profile
 * and state screens. Each lookup is required, so all these ids must exist in the inflated layout,
 * even for screens not on view. A missing id or a view of another class throws
 * IllegalStateException.
 */
public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The content view must already be set, because lookups search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first failure. Fields bound before it stay assigned,
    // and later ones stay null.
    target.phoneInputHeader = Utils.findRequiredViewAsType(source, R.id.phone_input_header, "field 'phoneInputHeader'", CustomHeader.class);
    target.llGotoEmail = Utils.findRequiredViewAsType(source, R.id.ll_continue_email, "field 'llGotoEmail'", LinearLayout.class);
    target.phoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.custom_edit_text, "field 'phoneEditTextLayout'", CustomEditTextLayout.class);
    target.mobileLoader = Utils.findRequiredViewAsType(source, R.id.mobile_loader, "field 'mobileLoader'", ProgressBar.class);
    target.emailInputHeader = Utils.findRequiredViewAsType(source, R.id.email_input_header, "field 'emailInputHeader'", CustomHeader.class);
    // The email and password fields are UaEditText, while phoneEditTextLayout is a
    // CustomEditTextLayout. Swapping a view's class in the layout makes the lookup throw.
    target.emailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.email_address_edit_text, "field 'emailEditTextLayout'", UaEditText.class);
    target.passwordHeader = Utils.findRequiredViewAsType(source, R.id.password_header, "field 'passwordHeader'", CustomHeader.class);
    target.passwordEditTextLayout = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditTextLayout'", UaEditText.class);
    target.profileScrollView = Utils.findRequiredViewAsType(source, R.id.user_details_update_view, "field 'profileScrollView'", NestedScrollView.class);
    // The OTP ids from here on are also bound by EmailOtpVerificationLayout, so renaming one in a
    // layout breaks both bindings. The field names differ between the two: otpBackBtn versus
    // backButton, and otpHelpTv versus helpText.
    target.otpBackBtn = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'otpBackBtn'", Toolbar.class);
    target.verifyOtpMessage = Utils.findRequiredViewAsType(source, R.id.verify_otp_message, "field 'verifyOtpMessage'", TextView.class);
    target.resendText = Utils.findRequiredViewAsType(source, R.id.resend_text, "field 'resendText'", TextView.class);
    target.resendOtpContainer = Utils.findRequiredViewAsType(source, R.id.resend_container, "field 'resendOtpContainer'", Group.class);
    target.resendOtpButton = Utils.findRequiredViewAsType(source, R.id.resend_otp_button, "field 'resendOtpButton'", UnPillButton.class);
    target.callButton = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'callButton'", UnPillButton.class);
    target.otpInputLayout = Utils.findRequiredViewAsType(source, R.id.otp_input, "field 'otpInputLayout'", OTPInputLayout.class);
    target.otpErrorText = Utils.findRequiredViewAsType(source, R.id.otp_error_text, "field 'otpErrorText'", TextView.class);
    target.otpHelpTv = Utils.findRequiredViewAsType(source, R.id.otp_help_text, "field 'otpHelpTv'", TextView.class);
    target.myProfileBackBtn = Utils.findRequiredViewAsType(source, R.id.my_profile_back_btn, "field 'myProfileBackBtn'", AppCompatImageView.class);
    target.listCountryCode = Utils.findRequiredViewAsType(source, R.id.list_country_code, "field 'listCountryCode'", RecyclerView.class);
    target.emailConfirmButton = Utils.findRequiredViewAsType(source, R.id.email_confirm_button, "field 'emailConfirmButton'", UnButtonNew.class);
    target.emailLoader = Utils.findRequiredViewAsType(source, R.id.email_loader, "field 'emailLoader'", ProgressBar.class);
    target.getOTPButton = Utils.findRequiredViewAsType(source, R.id.get_otp_button, "field 'getOTPButton'", UnButtonNew.class);
    target.otpSubmitButton = Utils.findRequiredViewAsType(source, R.id.otp_submit_button, "field 'otpSubmitButton'", UnButton.class);
    target.passwordBackBtn = Utils.findRequiredViewAsType(source, R.id.password_back_btn, "field 'passwordBackBtn'", AppCompatImageView.class);
    target.passwordConfirmButton = Utils.findRequiredViewAsType(source, R.id.password_confirm_button, "field 'passwordConfirmButton'", UnButtonNew.class);
    target.passwordLoader = Utils.findRequiredViewAsType(source, R.id.password_loader, "field 'passwordLoader'", ProgressBar.class);
    // The id activity_login names the ViewFlipper, so that view must be a ViewFlipper or this
    // lookup throws.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'viewFlipper'", ViewFlipper.class);
    target.termsLink = Utils.findRequiredViewAsType(source, R.id.terms_link, "field 'termsLink'", TextView.class);
    target.myProfileInputHeader = Utils.findRequiredViewAsType(source, R.id.my_profile_input_header, "field 'myProfileInputHeader'", CustomHeader.class);
    target.nameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.name_update_edit_text, "field 'nameEditTextLayout'", UaEditText.class);
    target.emailUpdateEditTextLayout = Utils.findRequiredViewAsType(source, R.id.email_update_edit_text, "field 'emailUpdateEditTextLayout'", UaEditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.update_details_button, "field 'saveButton'", UnButtonNew.class);
    target.myProfileLoader = Utils.findRequiredViewAsType(source, R.id.my_profile_loader, "field 'myProfileLoader'", ProgressBar.class);
    target.stateContainer = Utils.findRequiredViewAsType(source, R.id.state_container, "field 'stateContainer'", LinearLayout.class);
    target.stateMainContainer = Utils.findRequiredViewAsType(source, R.id.state_main_container, "field 'stateMainContainer'", LinearLayout.class);
    // The field name and the id differ here: signup_edittext_header feeds stateHeaderTextView.
    // Keep the pair in step when renaming either.
    target.stateHeaderTextView = Utils.findRequiredViewAsType(source, R.id.signup_edittext_header, "field 'stateHeaderTextView'", TextView.class);
    target.stateTextView = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTextView'", TextView.class);
    target.stateExpandIv = Utils.findRequiredViewAsType(source, R.id.state_expand_iv, "field 'stateExpandIv'", ImageView.class);
    target.backBtnEmail = Utils.findRequiredViewAsType(source, R.id.profile_back_email, "field 'backBtnEmail'", ImageView.class);
    target.backBtnMobile = Utils.findRequiredViewAsType(source, R.id.profile_back_mobile, "field 'backBtnMobile'", ImageView.class);
    target.backBtnSignUp = Utils.findRequiredViewAsType(source, R.id.profile_back_signup, "field 'backBtnSignUp'", ImageView.class);
    target.llGotoMobile = Utils.findRequiredViewAsType(source, R.id.ll_continue_mobile, "field 'llGotoMobile'", LinearLayout.class);
    // otp_screen_error_text is the same id that EmailOtpVerificationLayout binds as errorText.
    target.errorTextOtp = Utils.findRequiredViewAsType(source, R.id.otp_screen_error_text, "field 'errorTextOtp'", TextView.class);
    target.errorTextSignup = Utils.findRequiredViewAsType(source, R.id.signup_screen_error_text, "field 'errorTextSignup'", TextView.class);
    target.errorTextPhone = Utils.findRequiredViewAsType(source, R.id.phone_screen_error_text, "field 'errorTextPhone'", TextView.class);
    target.tvSignupError = Utils.findRequiredViewAsType(source, R.id.tv_signup_error, "field 'tvSignupError'", TextView.class);
    // This view is bound without a class check, so errorDivider is a plain View and the layout may
    // use any view type for the divider.
    target.errorDivider = Utils.findRequiredView(source, R.id.divider, "field 'errorDivider'");
    target.tvOtpScreenTnC = Utils.findRequiredViewAsType(source, R.id.tv_otp_screen_tnc, "field 'tvOtpScreenTnC'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind is one-shot; a second call throws because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views. After this, any code in the activity that reads them
    // sees null.
    target.phoneInputHeader = null;
    target.llGotoEmail = null;
    target.phoneEditTextLayout = null;
    target.mobileLoader = null;
    target.emailInputHeader = null;
    target.emailEditTextLayout = null;
    target.passwordHeader = null;
    target.passwordEditTextLayout = null;
    target.profileScrollView = null;
    target.otpBackBtn = null;
    target.verifyOtpMessage = null;
    target.resendText = null;
    target.resendOtpContainer = null;
    target.resendOtpButton = null;
    target.callButton = null;
    target.otpInputLayout = null;
    target.otpErrorText = null;
    target.otpHelpTv = null;
    target.myProfileBackBtn = null;
    target.listCountryCode = null;
    target.emailConfirmButton = null;
    target.emailLoader = null;
    target.getOTPButton = null;
    target.otpSubmitButton = null;
    target.passwordBackBtn = null;
    target.passwordConfirmButton = null;
    target.passwordLoader = null;
    target.viewFlipper = null;
    target.termsLink = null;
    target.myProfileInputHeader = null;
    target.nameEditTextLayout = null;
    target.emailUpdateEditTextLayout = null;
    target.saveButton = null;
    target.myProfileLoader = null;
    target.stateContainer = null;
    target.stateMainContainer = null;
    target.stateHeaderTextView = null;
    target.stateTextView = null;
    target.stateExpandIv = null;
    target.backBtnEmail = null;
    target.backBtnMobile = null;
    target.backBtnSignUp = null;
    target.llGotoMobile = null;
    target.errorTextOtp = null;
    target.errorTextSignup = null;
    target.errorTextPhone = null;
    target.tvSignupError = null;
    target.errorDivider = null;
    target.tvOtpScreenTnC = null;
  }
}
