/*
 * Builds the compete more-details click attributes from the goal and a home card's data, filled
 * into this map at construction.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.discover.epoxy.model.CompeteDiscoverHomeCard

internal class SendCompeteMoreDetailsClickedAnalyticsData(
    private val goal: CurrentGoal?,
    private val data: CompeteDiscoverHomeCard.CompeteHomeCardData
) : HashMap<String, Any?>() {

    init {
        this["goal_uid"] = sanitized(input = goal?.uid)
        this["goal_name"] = sanitized(input = goal?.name)
        // The section key takes the card's secondary CTA text; data is non-null, unlike goal.
        this["last_primary_source_section"] = sanitized(input = data.secondaryCtaText)
    }
}
