/*
 * Sends the analytics event for a mobile number submitted from the payment success screen, tagged
 * with the current goal.
 */
package com.quadator.consumption.unacademyapp.segment

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class GetParentAppLinkEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun sendOnAppLinkSuccess(currentGoal: CurrentGoal) {
        // The source section is fixed, while goal uid and name pass through sanitized() before
        // going into the property map.
        analyticsManager.send(
            "Parent App Awareness - Mobile Number Submitted",
            AnalyticsData()
                .with(
                    hashMapOf<String, Any?>(
                        "last_primary_source_section" to "Payment Success Screen",
                        "goal_uid" to currentGoal.uid.sanitized(),
                        "goal_name" to currentGoal.name.sanitized(),
                    )
                )
        )
    }

}
