/*
 * Builds the property map for a book-session click from the goal, session type and bottom-sheet
 * flag, each nullable and passed through sanitized(), returning a new map on each invoke call.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import java.util.HashMap

class LMEventsBookSessionClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val sessionType: String?,
    private val isBottomSheet: Boolean?

) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "session_type" to sessionType.sanitized(),
            "is_bottom_sheet" to isBottomSheet.sanitized()
        )
    }
}
