/*
 * Holds the goal-selection event attributes as a map filled once at construction with goal and
 * section values, each passed through sanitized.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class OnGoalSelectedEventAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val lpss: String?
) : HashMap<String, Any?>() {

    init {
        putAll(
            hashMapOf(
                "goal_uid" to sanitized(currentGoal?.uid),
                "goal_name" to sanitized(currentGoal?.name),
                "goal_selected_section" to sanitized(lpss),
                "last_primary_source_section" to sanitized(lpss)
            )
        )
    }
}
