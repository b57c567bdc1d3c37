/*
 * Builds a new property map for an LMP nudge click each time it is invoked. It holds the goal's
 * uid and name and a nudge type that the given events object derives from an integer card type.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class LmpNudgeClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val events: DiscoveryHomeEvents,
    private val type: Int
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())
        // The result of fetchLmpCardType is stored without sanitized().
        put("nudge_type", events.fetchLmpCardType(type))
    }
}
