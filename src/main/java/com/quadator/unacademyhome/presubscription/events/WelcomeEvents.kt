/*
 * Sends one onboarding analytics event when Try For Free is selected. It combines the current
 * goal's uid and name with two referral values read from the app SharedPreferences supplied by
 * ApplicationSharedPrefProvider.
 */
package com.quadator.unacademyhome.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class WelcomeEvents @Inject constructor(
        private val analyticsManager: IAnalyticsManager, private val applicationSharedPrefProvider: ApplicationSharedPrefProvider
) {
    fun onTryForFreeEvent(currentGoal: CurrentGoal?) {
        analyticsManager.send("Onboarding - Try For Free Selected", AnalyticsData().with {
            hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "referral_code" to applicationSharedPrefProvider.appSharedPref.getString("invitation_id", "NA")
                            .sanitized(),
                    "referrer_uid" to  applicationSharedPrefProvider.appSharedPref.getString("referrar_uid", "NA")
                            .sanitized()
            )
        })
    }
}
