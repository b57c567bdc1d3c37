/*
 * JSON model of a content author, read from mostly snake_case keys. Only username is non-null with
 * no default, so every Author needs it. authorDetails nests another Author, so the structure can
 * recurse to any depth.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json

data class Author(
        val avatar: String? = null,
        @Json(name = "avatar_v1") val avatarV1: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        val permalink: String? = null,
        @Json(name = "relative_link") val relativeLink: String? = null,
        @Json(name = "uid") val uid: String? = null,
        @Json(name = "username") val username: String,
        @Json(name = "followers_count") val followersCount: String? = null,
        @Json(name = "author_details") val authorDetails: Author? = null,
        @Json(name = "level_id") val levelId: Int? = null,
        @Json(name = "level_info") val levelInfo: LevelInfo? = null,
        @Json(name = "is_following") val isFollowing: Boolean? = null
) {
    /**
     * Drops null or empty names, then joins the rest with one space: "X" and "Y" give "X Y", "X"
     * and null give "X", and two nulls give "".
     */
    val fullName: String
        get() = listOf(firstName, lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
}
