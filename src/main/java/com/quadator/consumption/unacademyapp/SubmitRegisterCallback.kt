/*
 * Runs when the registration check after a submit answers. It labels the OTP screen with the
 * activity's phone, keeps the submitted form data, clears the OTP input and restarts the timer.
 * None of the flags or the string are read.
 */
package com.quadator.consumption.unacademyapp

class SubmitRegisterCallback(private val submit: SubmitCallback) : UserCheckRegisterCallBack {

    override fun onResponse(firstFlag: Boolean,
                            secondFlag: Boolean,
                            thirdFlag: Boolean,
                            fourthFlag: Boolean,
                            otpVerificationFailed: String,
                            isPartialUser: Boolean) {
        submit.activity.verificationText.text = submit.activity.getString(R.string.otp_sent_to) + " " + submit.activity.phoneNumber
        // Unlike RegisteredUserCallback, this keeps the form data instead of clearing it and
        // leaves savedPhoneNumberForOTP unchanged.
        submit.activity.generalUserFormData = submit.formData
        submit.activity.flipNextToOTPScreen()
        submit.activity.otpInputLayout.clearOTP()
        submit.activity.resetTimerForOTP()
        submit.activity.startTimerForOTP()
    }
}
