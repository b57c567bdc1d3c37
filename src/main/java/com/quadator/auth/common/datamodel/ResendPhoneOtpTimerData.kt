/*
 * Holds the state of the phone OTP resend countdown, with a separate in-progress flag for SMS and
 * for call resends.
 */
package com.quadator.auth.common.datamodel

import com.quadator.auth.common.constants.RESEND_OTP_TIMER_DURATION

data class ResendPhoneOtpTimerData(
    val isTimerRunning: Boolean = true,
    val timerMillisUntilFinished: Long = RESEND_OTP_TIMER_DURATION,
    val isResendingMessageOtp: Boolean = false,
    val isResendingCallOtp: Boolean = false,
    val isOtpResent: Boolean = false
)
