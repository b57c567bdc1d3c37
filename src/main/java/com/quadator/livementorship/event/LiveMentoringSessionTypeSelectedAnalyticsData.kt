/*
 * Builds the analytics properties sent when a session type is picked: the goal, the picked item's
 * name and the remaining session balance. Each value passes through sanitized() when the instance
 * is invoked.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Vertical

internal class LiveMentoringSessionTypeSelectedAnalyticsData(
    private val currentGoal: CurrentGoal?, private val item: Vertical?, private val sessionsMeta: SessionsMeta?,
) :
    () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // last_primary_source_section is a fixed literal and is the only value here not passed
        // through sanitized().
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "lmp_session_type" to item?.name.sanitized(),
            "lmp_session_balance" to sessionsMeta?.sessionsLeft.sanitized(),
            "last_primary_source_section" to "Live Mentoring"
        )
    }
}
