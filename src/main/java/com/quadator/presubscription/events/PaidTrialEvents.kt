/*
 * Sends analytics events for when the paid trial page is viewed and when start trial is clicked.
 * Both methods take a non-null goal uid and name, sanitize them into a two-key map and send it
 * under a fixed event name. The class keeps no state.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

class PaidTrialEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun onTrialPageLoad(goalUid: String, goalName: String) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goalUid.sanitized()
                this["goal_name"] = goalName.sanitized()
            }
        }
        analyticsManager.send("Trial - Page Viewed", data)
    }

    /**
     * The payload matches onTrialPageLoad, and only the event name differs.
     */
    fun startTrialClicked(goalUid: String, goalName: String) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goalUid.sanitized()
                this["goal_name"] = goalName.sanitized()
            }
        }
        analyticsManager.send("Trial - Start Trial Clicked", data)
    }
}
