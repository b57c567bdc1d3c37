/*
 * Describes one author record read from or written to JSON through Moshi. Every field is nullable
 * and defaults to null, so any subset of keys can be missing.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author (@Json(name = "username")
                   val username: String? = null,
                   @Json(name = "bio")
                   val bio: String? = null,
                   @Json(name = "first_name")
                   val firstName: String? = null,
                   @Json(name = "last_name")
                   val lastName: String? = null,
                   @Json(name = "uid")
                   val uid: String? = null,
                   @Json(name = "plus_masthead")
                   val plusMasthead: PlusMasthead? = null,
                   @Json(name = "old_avatar")
                   val oldAvatar: String? = null,
                   @Json(name = "is_verified_educator")
                   val isVerifiedEducator: Boolean? = null,
                   @Json(name = "followers_count")
                   val followersCount: String? = null,
                   @Json(name = "avatar_v1")
                   val avatarV1: String? = null,
                   @Json(name = "avatar")
                   val avatar: String? = null,
                   @Json(name = "avatar_v2")
                   val avatarV2: String? = null,
                   @Json(name = "is_following")
                   val isFollowing: Boolean? = null,
                   @Json(name = "posts_count")
                   val postsCount: String? = null,
                   @Json(name = "level_info")
                   val levelInfo: LevelInfo? = null,
                   @Json(name = "follows_count")
                   val followsCount: String? = null,
                   @Json(name = "permalink")
                   val permalink: String? = null,
                   @Json(name = "relative_link")
                   val relativeLink: String? = null)
