/*
 * Sets the resend-in-progress flag for one OTP type and returns a copy, leaving the original state
 * untouched.
 */
@file:JvmName("ResendPhoneOtpTimerDataKt")

package com.quadator.auth.common.datamodel

import com.quadator.auth.common.constants.OtpType

fun ResendPhoneOtpTimerData.withResendingOtp(
    otpType: OtpType,
    isResending: Boolean
): ResendPhoneOtpTimerData {
    // The when has no else branch, so the compiler requires it to cover every OtpType case.
    return when (otpType) {
        OtpType.MESSAGE -> copy(isResendingMessageOtp = isResending)
        OtpType.CALL -> copy(isResendingCallOtp = isResending)
    }
}
