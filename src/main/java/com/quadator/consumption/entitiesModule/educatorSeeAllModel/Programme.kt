/*
 * Holds one programme record decoded from JSON by Moshi, nesting author, goal, product,
 * next-session and topic-group objects. Each property is nullable, so a JSON null for any key
 * gives null rather than a decoding error.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

@JsonClass(generateAdapter = true)
data class Programme(
    val author: Author?,
    @Json(name = "color_code")
    val colorCode: String?,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String?,
    @Json(name = "ends_at")
    val endsAt: String?,
    @Json(name = "for_subscription")
    val forSubscription: Boolean?,
    val goal: Goal?,
    @Json(name = "goal_uid")
    val goalUid: String?,
    @Json(name = "in_app_product")
    val inAppProduct: InAppProduct?,
    @Json(name = "is_enrolled")
    val isEnrolled: Boolean?,
    @Json(name = "is_live")
    val isLive: Boolean?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "item_count")
    val itemCount: Int?,
    @Json(name = "language_display")
    val languageDisplay: String?,
    val name: String?,
    @Json(name = "next_session")
    val nextSession: NextSession?,
    @Json(name = "opens_at")
    val opensAt: String?,
    val permalink: String?,
    @Json(name = "programme_type")
    val programmeType: Int?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "starts_at")
    val startsAt: String?,
    val state: Int?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,
    val uid: String?
)
