/*
 * Builds the attributes for a compete banner click as a map filled once at construction from the
 * goal, the banner type and the title.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SendCompeteBannerClickedAnalyticsData(
    private val goal: CurrentGoal?,
    private val bannerType: String?,
    private val title: String?
) : HashMap<String, Any?>() {

    init {
        this["goal_uid"] = sanitized(input = goal?.uid)
        this["goal_name"] = sanitized(input = goal?.name)
        // A null banner type is kept as a null value under its key.
        this["banner_type"] = bannerType
        this["banner_title"] = sanitized(input = title)
    }
}
