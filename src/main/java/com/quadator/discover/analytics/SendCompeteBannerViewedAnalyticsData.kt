/*
 * Builds the attributes for a compete banner view, using the same four keys and the same value
 * handling as the compete banner click map, filled at construction.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SendCompeteBannerViewedAnalyticsData(
    private val goal: CurrentGoal?,
    private val bannerType: String?,
    private val title: String?
) : HashMap<String, Any?>() {

    init {
        this["goal_uid"] = sanitized(input = goal?.uid)
        this["goal_name"] = sanitized(input = goal?.name)
        this["banner_type"] = bannerType
        this["banner_title"] = sanitized(input = title)
    }
}
