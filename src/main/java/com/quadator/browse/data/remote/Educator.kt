/*
 * Models an educator profile for Moshi. Every property is nullable, so a missing or null key gives
 * null rather than an error.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only permalink, isFollowing and relativeLink have defaults, so Kotlin callers may leave out just
 * those three and must pass the rest, even as null.
 */
@JsonClass(generateAdapter = true)
data class Educator(
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "is_following") val isFollowing: Boolean? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "old_avatar") val oldAvatar: String?,
    @Json(name = "follower_count") val followerCount: Int?,
    @Json(name = "level_id") val levelId: Int?,
    @Json(name = "upcoming_batches_count") val upcomingBatchCount: Int?,
    @Json(name = "highlight_words") val highlightedWords: List<String>?
)
