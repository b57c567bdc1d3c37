/*
 * Builds the video card view attributes as a map filled at construction from the goal, the card
 * type uid, the video uid and title, and the source section, each passed through sanitized.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class VideoCardViewedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val cardTypeUid: String?,
    private val videoUid: String?,
    private val videoTitle: String?,
    private val lastPrimarySourceSection: String?
) : HashMap<String, Any?>() {

    init {
        // Each key is set even when its input is null, so after construction the map holds six
        // entries.
        this["goal_uid"] = sanitized(input = currentGoal?.uid)
        this["goal_name"] = sanitized(input = currentGoal?.name)
        this["card_type_uid"] = sanitized(input = cardTypeUid)
        this["video_uid"] = sanitized(input = videoUid)
        this["video_title"] = sanitized(input = videoTitle)
        this["last_primary_source_section"] = sanitized(input = lastPrimarySourceSection)
    }
}
