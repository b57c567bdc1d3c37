/*
 * Holds one booked class as parsed from a JSON response, keeping its schedule times as raw strings
 * and nesting author, product, next-session and topic-group objects.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookedClassData(
    @Json(name = "author") val author: Author?,
    @Json(name = "color_code") val colorCode: String?,
    @Json(name = "cover_photo") val coverPhoto: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "ends_at") val endsAt: String?,
    @Json(name = "goal_uid") val goalUid: String?,
    @Json(name = "in_app_product") val inAppProduct: InAppProduct?,
    @Json(name = "is_liked") val isLiked: Boolean?,
    @Json(name = "is_live") val isLive: Boolean?,
    @Json(name = "is_rescheduled") val isRescheduled: Boolean?,
    @Json(name = "is_special") val isSpecial: Boolean?,
    @Json(name = "item_count") val itemCount: Int?,
    @Json(name = "language_display") val languageDisplay: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "next_session") val nextSession: NextSession?,
    @Json(name = "opens_at") val opensAt: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "starts_at") val startsAt: String?,
    @Json(name = "state") val state: Int?,
    @Json(name = "topic_groups") val topicGroups: List<TopicGroup>?,
    @Json(name = "uid") val uid: String?,
    var bookClassState: Int?

)
