/*
 * Moshi data model for a crash course payload. The generated adapters fill CrashCourseContent and
 * its nested Author, Language, Preview and Tab types from JSON, and @Json names map snake_case
 * keys to camelCase properties. Every property is nullable with a null default, so a missing or
 * null key yields null instead of a parse failure.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrashCourseContent(
    val authors: List<Author>? = null,
    val description: String? = null,
    val languages: List<Language>? = null,
    @Json(name = "offering_uid") val offeringUid: String? = null,
    val permalink: String? = null,
    val preview: Preview? = null,
    val tabs: List<Tab>? = null,
    val title: String? = null
) {
    /**
     * Counts and the rating arrive as strings, not numbers. avatarV1, avatarV2 and levelId are
     * Any?, so Moshi returns whatever generic value the JSON holds, such as a map, list, string,
     * boolean, or a number as Double.
     */
    @JsonClass(generateAdapter = true)
    data class Author(
        val avatar: String? = null,
        @Json(name = "avatar_v1") val avatarV1: Any? = null,
        @Json(name = "avatar_v2") val avatarV2: Any? = null,
        @Json(name = "avg_rating") val avgRating: String? = null,
        val bio: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "followers_count") val followersCount: String? = null,
        @Json(name = "follows_count") val followsCount: String? = null,
        @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "level_id") val levelId: Any? = null,
        @Json(name = "level_info") val levelInfo: LevelInfo? = null,
        @Json(name = "live_minutes") val liveMinutes: Int? = null,
        @Json(name = "old_avatar") val oldAvatar: String? = null,
        @Json(name = "profile_since") val profileSince: String? = null,
        val uid: String? = null,
        val username: String? = null
    ) {
        /**
         * Unlike Author.levelId, this level_id is read as an Int.
         */
        @JsonClass(generateAdapter = true)
        data class LevelInfo(
            @Json(name = "level_id") val levelId: Int? = null
        )
    }

    /**
     * code is parsed as an Int and paired with its label.
     */
    @JsonClass(generateAdapter = true)
    data class Language(
        val code: Int? = null,
        val label: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Preview(
        val image: String? = null,
        val url: String? = null
    )

    /**
     * contentApi keeps the content_api string exactly as received.
     */
    @JsonClass(generateAdapter = true)
    data class Tab(
        val color: String? = null,
        @Json(name = "content_api") val contentApi: String? = null,
        val name: String? = null,
        val uid: String? = null
    )
}
