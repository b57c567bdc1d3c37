/*
 * Holds an educator's nullable identity, avatar, follow and count fields, with @Json names mapping
 * camelCase properties to snake_case keys.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only permalink, isFollowing and relativeLink have defaults, so only they may be left out when
 * this class is built in Kotlin; every other parameter must be passed, even as null.
 */
@JsonClass(generateAdapter = true)
data class Educator(
  val uid: String?,
  val username: String?,
  val avatar: String?,
  val permalink: String? = null,
  @Json(name = "first_name")
  val firstName: String?,
  @Json(name = "last_name")
  val lastName: String?,
  @Json(name = "is_following")
  val isFollowing: Boolean? = null,
  @Json(name = "relative_link")
  val relativeLink: String? = null,
  @Json(name = "avatar_v1")
  val avatarV1: String?,
  @Json(name = "old_avatar")
  val oldAvatar: String?,
  @Json(name = "follower_count")
  val followerCount: Int?,
  @Json(name = "level_id")
  val levelId: Int?,
  @Json(name = "upcoming_batches_count")
  val upcomingBatchCount: Int?,
  @Json(name = "highlight_words")
  val highlightedWords: List<String>?
)
