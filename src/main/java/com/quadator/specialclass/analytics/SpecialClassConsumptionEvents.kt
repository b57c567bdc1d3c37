/*
 * Sends the three daily-limit bottom sheet events: viewed, "Got it" clicked, and get-subscription
 * clicked. Each one builds the same four properties from the offering type, its cap and the goal.
 * The subscription event also adds a fixed banner_type.
 */
package com.quadator.specialclass.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class SpecialClassConsumptionEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {
    /**
     * offeringType and limit are stored as given, while the goal uid and name go through
     * sanitized(). The goal keys are therefore present even when currentGoal is null, holding
     * whatever sanitized() returns for null.
     */
    fun sendDailyLimitBottomSheetViewed(currentGoal: CurrentGoal?, offeringType: String, limit: String) {
        analyticsManager.send(
            "Daily Limit - Bottom Sheet Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    put("value_offering", offeringType)
                    put("value_offering_cap", limit)
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                }
            })
    }

    /**
     * The payload is identical to the one in sendDailyLimitBottomSheetViewed; only the event name
     * differs.
     */
    fun sendDailyLimitBottomSheetDismissed(currentGoal: CurrentGoal?, offeringType: String, limit: String) {
        analyticsManager.send(
            "Daily Limit - Got it Clicked",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    put("value_offering", offeringType)
                    put("value_offering_cap", limit)
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                }
            })
    }

    fun sendDailyLimitGetSubscriptionClicked(currentGoal: CurrentGoal?, offeringType: String, limit: String) {
        analyticsManager.send(
            "Daily Limit - Get subscription clicked",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    // banner_type is the only key beyond those of the other two events, and it is
                    // always the same literal.
                    put("banner_type", "Bottom Sheet")
                    put("value_offering", offeringType)
                    put("value_offering_cap", limit)
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                }
            })
    }
}
