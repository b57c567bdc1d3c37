/*
 * Builds the streak daily-goal view attributes as a map filled at construction with the sanitized
 * goal uid, goal name and cohort type; a null goal still creates both goal keys.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class StreakDailyGoalViewedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val cohortType: String?
) : HashMap<String, Any?>() {

    init {
        this["goal_uid"] = sanitized(input = currentGoal?.uid)
        this["goal_name"] = sanitized(input = currentGoal?.name)
        this["cohort_type"] = sanitized(input = cohortType)
    }
}
