/*
 * Builds a new property map for a view of the join batch nudge each time it is invoked. It holds
 * the goal's uid and name and the same fixed section string as the submit event.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class JoinBatchNudgeViewedAnalyticsData(
    private val currentGoal: CurrentGoal?
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())
        put("last_primary_source_section", "Batch - Join Nudge")
    }
}
