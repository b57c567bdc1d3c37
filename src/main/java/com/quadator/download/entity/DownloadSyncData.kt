/*
 * Models a JSON payload that holds an optional "data" list of items. Each item has a name, slug,
 * uid, two thumbnail fields and a nested author profile. Every property is nullable with a null
 * default, so any key missing from the JSON stays null instead of failing the parse.
 */
package com.quadator.download.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadSyncData(
    @Json(name = "data")
    val `data`: List<Data>? = null
) {
    /**
     * Moshi parses each element of the outer "data" list into this class.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "author")
        val author: Author? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "slug")
        val slug: String? = null,
        @Json(name = "thumbnail_v1")
        val thumbnailV1: String? = null,
        @Json(name = "thumbnail")
        val thumbnail: String? = null,
        @Json(name = "uid")
        val uid: String? = null
    ) {
        /**
         * Counts such as followers_count arrive as strings, not numbers. plus_masthead is typed
         * Any?, so Moshi yields whatever JSON shape is there, such as a map, list, string, Double
         * or Boolean.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "avatar")
            val avatar: String? = null,
            @Json(name = "avatar_v1")
            val avatarV1: String? = null,
            @Json(name = "bio")
            val bio: String? = null,
            @Json(name = "first_name")
            val firstName: String? = null,
            @Json(name = "followers_count")
            val followersCount: String? = null,
            @Json(name = "follows_count")
            val followsCount: String? = null,
            @Json(name = "is_following")
            val isFollowing: Boolean? = null,
            @Json(name = "is_verified_educator")
            val isVerifiedEducator: Boolean? = null,
            @Json(name = "last_name")
            val lastName: String? = null,
            @Json(name = "plus_masthead")
            val plusMasthead: Any? = null,
            @Json(name = "posts_count")
            val postsCount: String? = null,
            @Json(name = "uid")
            val uid: String? = null,
            @Json(name = "username")
            val username: String? = null
        )
    }
}
