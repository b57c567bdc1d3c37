/*
 * Reacts to a UserCheckRegisterCallBack response by updating the LoginActivity's resend UI: it
 * stops the loading state of the button matching otpType, shows a status text, hides the resend
 * container, and restarts the OTP timer five seconds later. None of the response flags are read.
 */
package com.quadator.consumption.unacademyapp

import android.os.Handler
import android.os.Looper

import com.quadator.designsystem.platform.utils.hide

class GetOtpResponseCallback(private val otpType: Int, private val loginActivity: LoginActivity) : UserCheckRegisterCallBack {

    override fun onResponse(isRegistered: Boolean, phone_verified: Boolean, has_state: Boolean, is_email_verified: Boolean, phone: String, is_partial_user: Boolean) {

        // Type 1 maps to the resend button and 2 to the call button; any other value touches
        // neither.
        if (otpType == 1) {
            loginActivity.resendOtpButton.setLoading(false)
        } else if (otpType == 2) {
            loginActivity.callButton.setLoading(false)
        }

        // Every type other than 1, not only 2, gets the calling_you text.
        loginActivity.resendText.text = if (otpType == 1) loginActivity.getString(R.string.resent_otp) else loginActivity.getString(R.string.calling_you)
        loginActivity.resendOtpContainer.hide()

        val handler = Handler(Looper.getMainLooper())
        // Runs on the main looper after 5000 ms, resetting the timer before starting it again.
        handler.postDelayed(
                {
                    loginActivity.resetTimerForOTP()
                    loginActivity.startTimerForOTP()
                }, 5000
        )
    }
}
