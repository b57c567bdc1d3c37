/*
 * Moshi models for decoding one free live class JSON object, with generated adapters for the outer
 * class and for each nested object it contains: author, goal, next session (whose properties
 * object is nested one level deeper) and the topic group list (each with an optional parent).
 * @Json maps the payload's snake_case keys to camelCase properties. Every property is nullable and
 * defaults to null, so a missing key and an explicit JSON null both decode to null instead of
 * failing.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EdProfileFreeLiveClass(

    val author: Author? = null,
    @Json(name = "color_code")
    val colorCode: String? = null,
    @Json(name = "course_progress")
    val courseProgress: Int? = null,
    @Json(name = "cover_photo")
    val coverPhoto: String? = null,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String? = null,
    @Json(name = "ends_at")
    val endsAt: String? = null,
    @Json(name = "for_subscription")
    val forSubscription: Boolean? = null,
    val goal: Goal? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "is_enrolled")
    val isEnrolled: Boolean? = null,
    @Json(name = "is_live")
    val isLive: Boolean? = null,
    @Json(name = "is_special")
    val isSpecial: Boolean? = null,
    @Json(name = "item_count")
    val itemCount: Int? = null,
    val language: Int? = null,
    @Json(name = "language_display")
    val languageDisplay: String? = null,
    val name: String? = null,
    @Json(name = "next_session")
    val nextSession: NextSession? = null,
    @Json(name = "opens_at")
    val opensAt: String? = null,
    val permalink: String? = null,
    @Json(name = "programme_type")
    val programmeType: Int? = null,
    @Json(name = "relative_link")
    val relativeLink: String? = null,
    @Json(name = "starts_at")
    val startsAt: String? = null,
    val state: Int? = null,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>? = null,
    val uid: String? = null
) {
    // Decoded from the nested "goal" object; the outer goalUid is a separate top-level key and is
    // read independently.
    @JsonClass(generateAdapter = true)
    data class Goal(
        val color: String? = null,
        val description: String? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null,
        val name: String? = null,
        val permalink: String? = null,
        val slug: String? = null,
        val title: String? = null,
        val uid: String? = null
    )

    // In the shown models, this is reached only through TopicGroup.parent.
    @JsonClass(generateAdapter = true)
    data class Parent(
        val level: Int? = null,
        val name: String? = null,
        val uid: String? = null
    )

    // In the shown models, this is reached only through NextSession.properties; duration and
    // attendance are plain Ints with no unit stated here.
    @JsonClass(generateAdapter = true)
    data class Properties(
        val attendance: Int? = null,
        val duration: Int? = null,
        @Json(name = "live_at")
        val liveAt: String? = null,
        val name: String? = null,
        val permalink: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        val slug: String? = null,
        val state: Int? = null,
        val uid: String? = null
    )

    // avatar and avatarV1 come from two separate keys, and either may be null on its own.
    @JsonClass(generateAdapter = true)
    data class Author(
        val avatar: String? = null,
        @Json(name = "avatar_v1")
        val avatarV1: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null,
        @Json(name = "last_name")
        val lastName: String? = null,
        val permalink: String? = null,
        @Json(name = "relative_link")
        val relativeLink: String? = null,
        val uid: String? = null,
        val username: String? = null
    )

    // rank and contentTypeItemRank are separate keys, and type is kept as a free-form string.
    @JsonClass(generateAdapter = true)
    data class NextSession(
        @Json(name = "content_type_item_rank")
        val contentTypeItemRank: Int? = null,
        @Json(name = "created_at")
        val createdAt: String? = null,
        val properties: Properties? = null,
        val rank: Int? = null,
        val type: String? = null
    )

    // Elements of topicGroups; a missing "topic_groups" key gives a null list rather than an empty
    // one, so callers must handle both.
    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val level: Int? = null,
        val name: String? = null,
        val parent: Parent? = null,
        val title: String? = null,
        val uid: String? = null
    )
}
