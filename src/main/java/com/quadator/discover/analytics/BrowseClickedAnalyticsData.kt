/*
 * Builds a new property map for a browse click each time it is invoked. It holds the current
 * goal's uid and name, the fixed source section "Browse" and the tab section name.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class BrowseClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val tabSection: String?
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())

        // This constant is stored as is; it is not passed through sanitized().
        put("last_primary_source_section", "Browse")
        put("tab_section_name", tabSection.sanitized())
    }
}
