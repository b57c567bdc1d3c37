/*
 * Moves the LoginActivity to the OTP screen whenever a user check responds, ignoring every flag it
 * is given. It clears the general form data and shows the target number with its country code. It
 * also remembers the checked phone, clears the OTP input and error, and then resets and restarts
 * the OTP timer.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.oldNetworkingModule.models.UserCheckData

class OtpFlowUserCheckCallBack(private val activity: LoginActivity, private val userCheckData: UserCheckData) : UserCheckRegisterCallBack {
    override fun onResponse(
        isRegistered: Boolean,
        phone_verified: Boolean,
        has_state: Boolean,
        is_email_verified: Boolean,
        phone: String,
        is_partial_user: Boolean
    ) {
        activity.generalUserFormData = null
        val countryCode = activity.selectedCountryInfo?.phone_code ?: "91"
        activity.verifyOtpMessage.text =
            activity.getString(R.string.otp_sent_to) + " +$countryCode " + activity.phoneNumber
        activity.savedPhoneNumberForOTP = userCheckData.phone
        activity.flipNextToOTPScreen(BackAction.TO_LANDING_SCREEN)
        activity.otpInputLayout.clearOTP()
        activity.clearOtpError()
        activity.resetTimerForOTP()
        activity.startTimerForOTP()
    }
}
