/*
 * Sends a single analytics event when account creation fails during mobile-number login. The
 * payload is built with AnalyticsData through with, and it also records whether this is the
 * device's first session on the platform.
 */
package com.quadator.auth.login.analytics

import com.quadator.app.legacy.api.SessionHelper
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class MobileNumberInputEvents @Inject constructor(private val analyticsManager: IAnalyticsManager, private val sessionHelper: SessionHelper) {
    fun sendOnboardingAccountCreationBlockedEvent(isFirstTime: Boolean, loginMedium: String) {
        val data = AnalyticsData().with {
            hashMapOf(
                "is_new_device" to sessionHelper.isFirstSessionInPlatformForDevice(),
                "login_medium" to loginMedium.sanitized(),
                "is_first_time" to isFirstTime
            )
        }
        // The event is named as a failure, although the method is called blocked; analytics
        // queries must use this exact string.
        analyticsManager.send("Login - Account Creation Failed", data)
    }
}
