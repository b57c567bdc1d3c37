/*
 * Sends one analytics event when the onboarding try-for-free option is chosen, pairing the
 * selected goal with referral values read from shared preferences.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class WelcomeEvents @Inject constructor(
    private val analyticsManager : IAnalyticsManager,
    private val appSharedPreference: AppSharedPreference
) {
    /**
     * A null goal still sends the event, with null goal fields passed to sanitized; missing
     * preference keys fall back to the string NA before sanitized is applied.
     */
    fun onTryForFreeEvent(goal: CurrentGoal?) {
        val payload = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
                put("referral_code", appSharedPreference.getString("invitation_id", "NA").sanitized())
                put("referrer_uid", appSharedPreference.getString("referrar_uid", "NA").sanitized())
            }
        }
        analyticsManager.send("Onboarding - Try For Free Selected", payload)
    }
}
