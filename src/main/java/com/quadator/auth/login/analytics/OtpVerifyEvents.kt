/*
 * Reports OTP submission to analytics through an injected manager, in two formats.
 * sendOTPSubmitEvent maps the login method to "Email" or "Phone" through getLoginType and calls
 * sendEventServerEvent. sendOnboardingOTPSubmitted wraps a richer map in AnalyticsData and calls
 * send. It also records the session helper's first-session-on-device flag.
 */
package com.quadator.auth.login.analytics

import com.quadator.app.legacy.api.SessionHelper
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class OtpVerifyEvents @Inject constructor(private val analyticsManager: IAnalyticsManager, private val sessionHelper: SessionHelper) {

    fun sendOTPSubmitEvent(loginMethod: String, autoFill: Boolean) {
        val eventData = hashMapOf(
            "Login Type" to getLoginType(loginMethod),
            "Auto Fill" to autoFill
        )
        analyticsManager.sendEventServerEvent("Login/Sign up : Submit OTP", eventData)
    }

    fun getLoginType(loginMethod: String): String {
        // The match is a case-sensitive substring test: "email_otp" gives Email, but "Email" or
        // "EMAIL" do not. Any other value, including an empty string, falls through to Phone.
        return if (loginMethod.contains("email")) {
            OTP_SUBMIT_LOGIN_TYPE_EMAIL
        } else {
            OTP_SUBMIT_LOGIN_TYPE_PHONE
        }
    }

    /**
     * isOtpSuccessful is an Int, not a Boolean, and defaults to 0. Values are sent as given under
     * "OTP_successful", with no range check.
     */
    @Suppress("LongParameterList")
    fun sendOnboardingOTPSubmitted(isFirstTime: Boolean = false, loginMedium: String, isAutoFill: Boolean, isOtpSuccessful: Int = 0, isNewUser: Boolean = false, expName: String = "", expVariation: String = "") {
        val data = AnalyticsData().with {
            hashMapOf(
                "is_new_device" to sessionHelper.isFirstSessionInPlatformForDevice(),
                "login_medium" to loginMedium.sanitized(),
                "is_first_time" to isFirstTime,
                "is_autofill" to isAutoFill,
                "OTP_successful" to isOtpSuccessful,
                "is_new_user" to isNewUser,
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - OTP Submitted", data)
    }

    companion object {
        const val OTP_SUBMIT_LOGIN_TYPE_EMAIL = "Email"
        const val OTP_SUBMIT_LOGIN_TYPE_PHONE = "Phone"
    }
}
