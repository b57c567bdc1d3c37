/*
 * Builds the property map for a daily goal streak view from an optional goal and a cohort type
 * string, as a new HashMap on each invoke().
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import java.util.HashMap

class StreakDailyGoalViewedAnalyticsData(
    private val goal: CurrentGoal?,
    private val cohortType: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to goal?.uid.sanitized(),
            "goal_name" to goal?.name.sanitized(),
            "cohort_type" to cohortType.sanitized()
        )
    }
}
