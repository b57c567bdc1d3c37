/*
 * Builds the property map for a bottom-sheet-viewed analytics event from the current goal and
 * session type. The class is itself a zero-argument function, so callers invoke it to get the map.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class LiveMentoringBottomSheetViewedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val sessionType: String
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "session_type" to sessionType.sanitized(),
        )
    }
}
