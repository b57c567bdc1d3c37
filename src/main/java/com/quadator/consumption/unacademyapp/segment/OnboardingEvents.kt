/*
 * Builds onboarding analytics payloads and hands each one to the injected analytics manager under
 * a fixed event name. Referral values are read from shared preferences, and every string field
 * passes through sanitized() before it goes into the map.
 */
package com.quadator.consumption.unacademyapp.segment

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import javax.inject.Inject

class OnboardingEvents @Inject constructor(private val analyticsManager: IAnalyticsManager, private val appSharedPreference: AppSharedPreference) {

    /**
     * The isNewDevice value here comes from the caller, while the login event fills the same key
     * from the application singleton instead.
     */
    fun sendOnboardingFirstAppOpen(isNewDevice: Boolean) {
        val data = com.quadator.consumption.analyticsmodule.AnalyticsData().with {
            hashMapOf(
                    "referral_code" to appSharedPreference.getString("invitation_id").sanitized(),
                    "referrer_uid" to appSharedPreference.getString("referrar_uid").sanitized(),
                    "is_new_device" to isNewDevice)
        }

        analyticsManager.send("First App Open", data)
    }

    /**
     * Only loginMedium is required; every other field falls back to a default, so an event sent
     * with just a medium still carries all keys, with false, zero, empty or null values.
     */
    fun sendOnboardingLoginSuccessful(isFirstTime: Boolean = false, loginMedium: String, loginPrimarySource: String? = null,
                                      googleDDLUrl: String? = null, detailsEntered: Int = 0, proxyId: String = "", isNewUser: Boolean = false,
                                      screen: String = "", expName: String = "", expVariation: String = "") {
        val data = com.quadator.consumption.analyticsmodule.AnalyticsData().with {
            hashMapOf(
                    "is_new_device" to QuadatorApplication.getInstance().firstSessionInPlatformForDevice.sanitized(),
                    "login_medium" to loginMedium.sanitized(),
                    "is_first_time" to isFirstTime,
                    "login_primary_source" to loginPrimarySource.sanitized(),
                    "google_ddl_url" to googleDDLUrl.sanitized(),
                    "details_entered" to detailsEntered,
                    "proxy_id" to proxyId.sanitized(),
                    "is_new_user" to isNewUser,
                    "screen" to screen.sanitized(),
                    "experiment_name" to expName.sanitized(),
                    "variation_name" to expVariation.sanitized())
        }

        analyticsManager.send("Login - Successful", data)
    }

}
