/*
 * Holds an author profile as Moshi reads it from JSON. Every property is nullable and defaults to
 * null, so a key that is absent or null leaves null instead of failing. The @Json names map the
 * snake_case keys, the override properties fill in BaseAuthor's members, and the counts arrive as
 * strings, not numbers.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseAuthor

/**
 * generateAdapter makes Moshi codegen produce an adapter like UserStats_StatisticsJsonAdapter;
 * because every property has a default, a missing key sends reading through the default-argument
 * constructor.
 */
@JsonClass(generateAdapter = true)
data class Author(
        @Json(name = "username")
        override val username: String? = null,
        @Json(name = "bio")
        val bio: String? = null,
        @Json(name = "first_name")
        override val firstName: String? = null,
        @Json(name = "last_name")
        override val lastName: String? = null,
        @Json(name = "uid")
        override val uid: String? = null,
        @Json(name = "plus_masthead")
        val plusMasthead: PlusMasthead? = null,
        @Json(name = "old_avatar")
        override val oldAvatar: String? = null,
        @Json(name = "is_verified_educator")
        val isVerifiedEducator: Boolean? = null,
        @Json(name = "followers_count")
        val followersCount: String? = null,
        @Json(name = "avatar_v1")
        override val avatarV1: String? = null,
        @Json(name = "avatar")
        override val avatar: String? = null,
        @Json(name = "avatar_v2")
        override val avatarV2: String? = null,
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
    val relativeLink: String? = null,
) : BaseAuthor()
