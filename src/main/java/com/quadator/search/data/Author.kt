/*
 * Maps an author record for search with Moshi; every field is nullable, so a missing key decodes
 * as null, and another Author can be nested under author_details.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val avatar: String?,
    @Json(name = "avatar_v1")
    val avatarV1: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "followers_count")
    val followersCount: String?,
    @Json(name = "author_details")
    val authorDetails: Author?,
    @Json(name = "level_id")
    val levelId: Int?,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?,
    @Json(name = "is_following")
    val isFollowing: Boolean?
) {
    /**
     * Joins the non-empty name parts with a space; for example, first "X" with a null last name
     * gives "X", and two empty parts give an empty string.
     */
    val fullName: String
        get() = listOf(firstName, lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
}
