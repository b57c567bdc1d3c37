/*
 * Builds a new property map for a submission on the join batch nudge each time it is invoked. It
 * holds the user's selection, the goal's uid and name, and the fixed section "Batch - Join Nudge".
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class JoinBatchNudgeSubmitAnalyticsData(
    private val selection: String?,
    private val currentGoal: CurrentGoal?
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        // The selection is stored raw, without sanitized(), so a null selection stays null in the
        // map.
        put("selection_type", selection)
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())
        put("last_primary_source_section", "Batch - Join Nudge")
    }
}
