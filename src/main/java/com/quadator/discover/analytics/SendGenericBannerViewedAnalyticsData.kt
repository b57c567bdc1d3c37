/*
 * Builds the generic banner view attributes as a map filled at construction, mixing sanitized goal
 * and banner values with two fixed strings that are the same on every call.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SendGenericBannerViewedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val bannerTitle: String?,
    private val position: Int?,
    private val bannerUid: String?
) : HashMap<String, Any?>() {

    init {
        val bannerType = "Custom Generic Banner"
        this["goal_name"] = sanitized(input = currentGoal?.name)
        this["goal_uid"] = sanitized(input = currentGoal?.uid)
        this["banner_type"] = bannerType
        this["banner_title"] = sanitized(input = bannerTitle)
        // The nullable Int position goes through the same sanitized helper as the strings.
        this["banner_number_from_default"] = sanitized(input = position)
        this["banner_uid"] = sanitized(input = bannerUid)
        this["last_primary_source_section"] = "New on Quadator"
    }
}
