/*
 * Holds an author profile read from JSON, mapping snake_case keys to camelCase properties through
 * @Json names.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only username is non-null, so its adapter rejects JSON where that key is absent or null; every
 * other field may be missing.
 */
@JsonClass(generateAdapter = true)
data class Author(
        val username: String,
        @Json(name = "first_name") val firstName: String?,
        @Json(name = "last_name") val lastName: String?,
        val bio: String?,
        val avatar: String?,
        val uid: String?,
        @Json(name = "is_following") val isFollowing: Boolean?,
        val permalink: String?,
        @Json(name = "relative_link") val relativeLink: String?,
        @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean?,
        @Json(name = "followers_count") val followerCount: String?,
        @Json(name = "plus_masthead") val plusMasterHead: PlusMastHead?
)
