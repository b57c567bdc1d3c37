/*
 * Models an author record that Moshi maps to and from the JSON keys in the @Json names. Every
 * field is nullable, so an absent key stays null, and author_details nests a second Author.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "followers_count") val followersCount: String?,
    @Json(name = "author_details") val authorDetails: Author?,
    @Json(name = "level_id") val levelId: Int?,
    @Json(name = "level_info") val levelInfo: LevelInfo?,
    @Json(name = "is_following") val isFollowing: Boolean?
) {
    /**
     * Drops null or empty name parts before joining with one space, so "Ann" with null gives
     * "Ann", and null with "" gives an empty string.
     */
    val fullName: String
        get() = listOf(firstName, lastName).filter { it.isNullOrEmpty().not() }.joinToString(" ")
}
