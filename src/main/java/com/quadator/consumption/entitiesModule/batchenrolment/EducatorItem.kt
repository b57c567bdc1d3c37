/*
 * Holds one educator's profile fields, all nullable, with snake_case JSON keys mapped onto
 * camelCase properties through Json annotations.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every property is nullable, any subset of keys parses, and the level_id key fills
 * levelInfo with a LevelInfo object.
 */
@JsonClass(generateAdapter = true)
data class EducatorItem(
    val uid: String?,
    val username: String?,
    val avatar: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "old_avatar") val oldAvatar: String?,
    @Json(name = "follower_count") val followerCount: Int?,
    @Json(name = "level_id") val levelInfo: LevelInfo?,
    @Json(name = "upcoming_batches_count") val upcomingBatchesCount: Int?,
    @Json(name = "highlight_words") val highlightWords: List<String>?
)
