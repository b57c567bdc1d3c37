/*
 * Builds the special-class see-all click attributes as a map filled at construction: goal name and
 * uid, the source section, and the experiment name, id and variation, each passed through
 * sanitized.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SpecialClassSeeAllClickedEventAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val lastPrimarySourceSection: String?,
    private val experimentName: String?,
    private val experimentId: String?,
    private val variationName: String?
) : HashMap<String, Any?>() {
    init {
        this["goal_name"] = sanitized(input = currentGoal?.name)
        this["goal_uid"] = sanitized(input = currentGoal?.uid)
        this["last_primary_source_section"] = sanitized(input = lastPrimarySourceSection)
        // The three experiment keys are set independently, so a null id still leaves the name and
        // variation keys in place.
        this["experiment_name"] = sanitized(input = experimentName)
        this["experiment_id"] = sanitized(input = experimentId)
        this["variation_name"] = sanitized(input = variationName)
    }
}
