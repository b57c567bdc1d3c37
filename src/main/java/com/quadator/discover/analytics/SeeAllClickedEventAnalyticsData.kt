/*
 * Builds the see-all click event attributes as a map filled at construction: goal name and uid,
 * the last primary source section and the expansion type, each passed through sanitized.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SeeAllClickedEventAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val lastPrimarySourceSection: String?,
    private val expansionType: String?
) : HashMap<String, Any?>() {

    init {
        this["goal_name"] = sanitized(input = currentGoal?.name)
        this["goal_uid"] = sanitized(input = currentGoal?.uid)
        this["last_primary_source_section"] = sanitized(input = lastPrimarySourceSection)
        this["expansion_type"] = sanitized(input = expansionType)
    }
}
