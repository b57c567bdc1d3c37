/*
 * Runs when the registration check for a phone answers. It clears the form data, labels the OTP
 * screen with the phone, remembers that phone and shows a fresh OTP screen with a restarted timer.
 * None of the flags or the string are read.
 */
package com.quadator.consumption.unacademyapp

class RegisteredUserCallback(private val callback: InfoCheckCallback) : UserCheckRegisterCallBack {
    override fun onResponse(
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        fourthFlag: Boolean,
        responseString: String,
        isPartialUser: Boolean
    ) {
        callback.listener.consumer.activity.generalUserFormData = null
        callback.listener.consumer.activity.verificationText.text = callback.listener.consumer.activity.getString(R.string.otp_sent_to) + " " + callback.listener.consumer.activity.phoneNumber
        // With this phone saved, InfoCheckCallback goes straight to the OTP screen next time
        // instead of checking the same phone again.
        callback.listener.consumer.activity.savedPhoneNumberForOTP = callback.userCheckData.phone
        callback.listener.consumer.activity.flipNextToOTPScreen()
        callback.listener.consumer.activity.otpInputLayout.clearOTP()
        // The timer is reset before it starts, so each OTP screen begins its countdown from the
        // start.
        callback.listener.consumer.activity.resetTimerForOTP()
        callback.listener.consumer.activity.startTimerForOTP()
    }
}
