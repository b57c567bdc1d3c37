/*
 * Reacts to a UserCheckRegisterCallBack response by moving the LoginActivity to its OTP screen. It
 * shows a back button, writes the target phone number into the prompt, stores the given form data
 * and flips with a back action to the profile screen. It then clears earlier OTP input and errors
 * and restarts the timer, ignoring every response flag.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.oldNetworkingModule.models.GeneralUserFormData
import com.quadator.designsystem.platform.utils.show

class SubmitFailureOtpCallback(private val loginActivity: LoginActivity, private val data: GeneralUserFormData) : UserCheckRegisterCallBack {

    override fun onResponse(isRegistered: Boolean, phone_verified: Boolean, has_state: Boolean, is_email_verified: Boolean, phone: String, is_partial_user: Boolean) {

        loginActivity.otpBackBtn.show()
        loginActivity.otpBackBtn.setOnClickListener { loginActivity.onBackPressed() }

        // With no selected country, the phone code falls back to 91.
        loginActivity.verifyOtpMessage.text = loginActivity.getString(R.string.otp_sent_to) + " +" + (loginActivity.selectedCountryInfo?.phone_code ?: "91") + " " + loginActivity.phoneNumber
        loginActivity.generalUserFormData = data
        loginActivity.flipNextToOTPScreen(BackAction.TO_PROFILE_SCREEN)
        loginActivity.otpInputLayout.clearOTP()
        loginActivity.clearOtpError()
        // The timer is reset before it is started.
        loginActivity.resetTimerForOTP()
        loginActivity.startTimerForOTP()
    }
}
