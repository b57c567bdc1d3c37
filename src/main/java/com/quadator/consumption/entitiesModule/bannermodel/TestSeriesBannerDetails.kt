/*
 * Holds a test-series banner's details as read from JSON by Moshi, with snake_case keys mapped
 * onto camelCase properties. Every property is nullable, so a missing or null key gives null
 * instead of a parse failure. Each instance passes BannerType.TEST_SERIES up to BannerItemDetails,
 * which fixes its banner type.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.bookClassModel.TopicGroup
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct

@JsonClass(generateAdapter = true)
data class TestSeriesBannerDetails(
    val name: String?,
    val author: Author?,
    val uid: String?,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "opens_at")
    val opensAt: String?,
    @Json(name = "ends_at")
    val endsAt: String?,
    @Json(name = "starts_at")
    val startsAt: String?,
    @Json(name = "item_count")
    val itemCount: Int?,
    @Json(name = "in_app_product")
    val inAppProduct: InAppProduct?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,
    @Json(name = "is_live")
    val isLive: Boolean?,
    @Json(name = "is_enrolled")
    val isEnrolled: Boolean?,
    @Json(name = "next_session")
    val nextSession: Session?,
    @Json(name = "for_subscription")
    val forSubscription: Boolean?,
    @Json(name = "language_display")
    val languageDisplay: String?,
    val state: Int?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "programme_type")
    val programmeType: Int?,
    @Json(name = "color_code")
    val colorCode: String?,
    @Json(name = "goal_uid")
    val goalUid: String?,
    val goal: Goal?,
    @Json(name = "previous_session")
    val previousSession: Session?,
) : BannerItemDetails(BannerType.TEST_SERIES)
