/*
 * Builds the free-trial-started property map from only the goal uid and name, each sanitized, with
 * a new map on each invoke call.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import java.util.HashMap

class LMEventsFreeTrialStartedAnalyticsData(
    private val currentGoal: CurrentGoal?
) : () -> HashMap<String, Any?> {
    override fun invoke() = hashMapOf<String, Any?>(
        "goal_uid" to currentGoal?.uid.sanitized(),
        "goal_name" to currentGoal?.name.sanitized(),
    )
}
