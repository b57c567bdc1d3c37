/*
 * Builds the property map for a free-slot booking error analytics event from the current goal,
 * session type and educator uid. Only the goal may be null, and each invocation returns a new map.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class LiveMentoringFreeSlotBookingErrorAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val sessionType: String,
    private val educatorUid: String
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "session_type" to sessionType.sanitized(),
            "educator_uid" to educatorUid.sanitized(),
        )
    }
}
