/*
 * Records login and sign-up analytics events through an injected analytics manager. One method
 * sends a plain map under a login type with sendEventServerEvent. Each of the others builds a map,
 * wraps it in AnalyticsData through with, and calls send under a fixed event name. Several methods
 * also ask the session helper whether this is the device's first session on the platform, at the
 * moment the event is built. The class holds no state beyond its two injected collaborators, so
 * its methods can be called in any order.
 */
package com.quadator.auth.login.analytics

import com.quadator.app.legacy.api.SessionHelper
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class LoginEvents @Inject constructor(private val analyticsManager: IAnalyticsManager, private val sessionHelper: SessionHelper) {

    /**
     * The type is meant to be one of the companion constants; for example,
     * CONTINUE_CLICKED_TYPE_PHONE yields "Login Type" -> "Phone". No check is made, and unlike the
     * other methods it skips sanitized, so any string passes through unchanged.
     */
    fun sendClickContinueEvent(type: String) {
        // The map is declared as HashMap<String, Any>, not the HashMap<String, String> that
        // inference alone would produce from this single pair.
        val eventData: HashMap<String, Any> = hashMapOf("Login Type" to type)
        analyticsManager.sendEventServerEvent(
            "Login/Sign up : Click on Continue Phone or Email",
            eventData
        )
    }

    /**
     * Only loginMedium lacks a default. A lone positional argument would bind to isFirstTime, so
     * callers pass loginMedium by name. Omitted flags are sent as false, and an omitted experiment
     * or variation is an empty string run through sanitized.
     */
    fun sendOnboardingOTPRequested(isFirstTime: Boolean = false, loginMedium: String, resend: Boolean = false, isNewUser: Boolean = false, expName: String = "", expVariation: String = "") {
        val data = AnalyticsData().with {
            hashMapOf(
                "is_new_device" to sessionHelper.isFirstSessionInPlatformForDevice(),
                "login_medium" to loginMedium.sanitized(),
                "is_first_time" to isFirstTime,
                "resend" to resend,
                "is_new_user" to isNewUser,
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - OTP Requested", data)
    }

    /**
     * This payload has the same shape as sendLoginUsingAnotherMethod's: device flag plus
     * experiment and variation. Only the event name sent differs.
     */
    fun sendLoginSignupScreenViewed(expName: String, expVariation: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "is_new_device" to sessionHelper.isFirstSessionInPlatformForDevice(),
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - Signup Screen Viewed", data)
    }

    fun sendLoginUsingAnotherMethod(expName: String, expVariation: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "is_new_device" to sessionHelper.isFirstSessionInPlatformForDevice(),
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - Use Another method clicked", data)
    }

    /**
     * The Truecaller, phone-number and signup-form events carry just the experiment and variation,
     * with no device flag.
     */
    fun sendTrueCallerViewedEvent(expName: String, expVariation: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - Truecaller Viewed", data)
    }

    fun sendTrueCallerClickedEvent(expName: String, expVariation: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - Truecaller Clicked", data)
    }

    fun sendPhoneNumberEnteredEvent(expName: String, expVariation: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - Phone number Entered", data)
    }

    fun sendSignUpFormViewedEvent(expName: String, expVariation: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - Signup Form Viewed", data)
    }

    fun sendSignupContinueEvent(expName: String, expVariation: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "experiment_name" to expName.sanitized(),
                "variation_name" to expVariation.sanitized()
            )
        }
        analyticsManager.send("Login - Signup Continue", data)
    }

    /**
     * These are the intended values for sendClickContinueEvent's type; the strings are the same as
     * OtpVerifyEvents' login-type constants.
     */
    companion object {
        const val CONTINUE_CLICKED_TYPE_EMAIL = "Email"
        const val CONTINUE_CLICKED_TYPE_PHONE = "Phone"
    }
}
