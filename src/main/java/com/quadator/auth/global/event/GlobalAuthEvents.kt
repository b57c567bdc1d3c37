/*
 * Sends analytics events for the login OTP flow through the injected analytics manager. Each
 * method builds an AnalyticsData from a map of properties, passes the login medium through
 * sanitized(), and sends the data under a fixed event name.
 */
package com.quadator.auth.global.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class GlobalAuthEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * Send when onboarding otp is requested
     */
    fun sendOnboardingOTPRequested(isFirstTime: Boolean, loginMedium: String, resend: Boolean) {
        val event = AnalyticsData()
            .with {
                // Values are typed Any? so that the string and boolean properties fit in one map;
                // the keys are the property names reported with the event.
                hashMapOf<String, Any?>(
                    "login_medium" to loginMedium.sanitized(),
                    "is_first_time" to isFirstTime,
                    "resend" to resend
                )
            }
        analyticsManager.send("Login - OTP Requested", event)
    }

    /**
     * Send when onboarding otp is submitted
     */
    fun sendOnboardingOTPSubmitted(isFirstTime: Boolean, loginMedium: String, isAutoFill: Boolean) {
        val event = AnalyticsData()
            .with {
                // This map matches the request event except that is_autofill replaces resend.
                hashMapOf<String, Any?>(
                    "login_medium" to loginMedium.sanitized(),
                    "is_first_time" to isFirstTime,
                    "is_autofill" to isAutoFill
                )
            }
        analyticsManager.send("Login - OTP Submitted", event)
    }
}
