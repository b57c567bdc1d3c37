/*
 * Returns a copy of the timer state in which only the resend flag for the given OTP channel is
 * changed.
 */
package com.quadator.settings.common.datamodel

import com.quadator.settings.common.OtpType

fun ResendPhoneOtpTimerData.withResendingOtp(otpType: OtpType, isResendingOtp: Boolean): ResendPhoneOtpTimerData {
    // This `when` compiles only because it covers every OtpType value, so a new value needs its
    // own branch here.
    return when(otpType) {
        OtpType.MESSAGE -> {
            copy(isResendingMessageOtp = isResendingOtp)
        }
        OtpType.CALL -> {
            copy(isResendingCallOtp = isResendingOtp)
        }
    }
}
