/*
 * Describes one course object from a remote JSON payload for Moshi, mapping each snake_case key to
 * a camelCase property. Every property is nullable with a null default, so a missing or null key
 * yields null rather than a failure.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key language is read as an Int into languageCode, while its readable form arrives
 * separately as a string under language_display.
 */
@JsonClass(generateAdapter = true)
data class EdV2Course(
    @Json(name = "item_count")
    val itemCount: Long? = null,

    @Json(name = "thumbnail")
    val thumbnail: String? = null,

    @Json(name = "thumbnail_v1")
    val thumbnailV1: String? = null,

    @Json(name = "starts_at")
    val startsAt: String? = null,

    @Json(name = "author")
    val author: AuthorV2? = null,

    @Json(name = "relative_link")
    val relativeLink: String? = null,

    @Json(name = "uid")
    val uid: String? = null,

    @Json(name = "language_display")
    val languageDisplay: String? = null,

    @Json(name = "goal_uid")
    val goalUid: String? = null,

    @Json(name = "next_session")
    val nextSession: NextSessionV2? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroupsItem>? = null,

    @Json(name = "ends_at")
    val endsAt: String? = null,

    @Json(name = "permalink")
    val permalink: String? = null,

    @Json(name = "view_count")
    val viewCount: Long? = null,

    @Json(name = "slug")
    val slug: String? = null,

    @Json(name = "language")
    val languageCode: Int? = null
)
