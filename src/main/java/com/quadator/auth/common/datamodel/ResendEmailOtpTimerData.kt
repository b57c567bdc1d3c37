/*
 * Holds the state of the email OTP resend countdown.
 */
package com.quadator.auth.common.datamodel

import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.constants.RESEND_OTP_TIMER_DURATION

/**
 * The defaults describe a freshly started timer with the full 60000 ms left and nothing resent
 * yet.
 */
data class ResendEmailOtpTimerData(
    val isTimerRunning: Boolean = true,
    val timerMillisUntilFinished: Long = RESEND_OTP_TIMER_DURATION,
    val isResendingOtp: Boolean = false,
    val isOtpResent: Boolean = false,
    val resendOtpType: OtpType? = null,
)
