/*
 * Immutable state for the resend-OTP countdown; a default instance starts running at the full
 * RESEND_OTP_TIMER_DURATION with nothing being resent.
 */
package com.quadator.settings.common.datamodel

import com.quadator.settings.common.RESEND_OTP_TIMER_DURATION

data class ResendPhoneOtpTimerData(
    val isTimerRunning: Boolean = true,
    val timerMillisUntilFinished: Long = RESEND_OTP_TIMER_DURATION,
    val isResendingMessageOtp: Boolean = false,
    val isResendingCallOtp: Boolean = false,
    val isOtpResent: Boolean = false
)
