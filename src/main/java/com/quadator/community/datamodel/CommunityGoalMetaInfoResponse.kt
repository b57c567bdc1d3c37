/*
 * Describes the community state for a goal, with every field nullable so absent keys read as null,
 * plus a nested flags object.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityGoalMetaInfoResponse(
    @Json(name = "is_community_enabled")
    val isCommunityEnabled: Boolean?,
    @Json(name = "is_community_onboarding_done")
    val isCommunityOnboardingDone: Boolean?,

    @Json(name = "followed_educators_count")
    val followedEducatorsCount: Long?,

    @Json(name = "is_community_discovery_visible")
    val isCommunityDiscoveryVisible: Boolean?,

    @Json(name = "show_learner_community_feedback")
    val isCommunityFeedbackVisible: Boolean?,

    @Json(name = "is_community_daily_unread_mess_notif_enabled")
    val isCommunityDailyNotificationEnabled: Boolean?,

    @Json(name = "is_glo_exam_prefrence_set")
    val isGloExamPreferenceSet: Boolean?,
    val flags: CommunityFlags?
) {
    /**
     * Holds the single banner switch, which may be null.
     */
    @JsonClass(generateAdapter = true)
    data class CommunityFlags(
        @Json(name = "show_instant_notification_banner")
        val showInstantNotificationBanner: Boolean?
    )
}
