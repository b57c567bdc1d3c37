/*
 * Describes the featured-educators discovery block: a list of possibly null educator entries, each
 * with an optional topic group. It passes the fixed string featured_educators to
 * DiscoveryBlockItem, and @Json names map snake_case keys to properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedEducatorResponse(
    @Json(name = "educator_block") val featuredEducatorData: List<Educator?>? = null
): DiscoveryBlockItem(
    "featured_educators"
) {
    @JsonClass(generateAdapter = true)
    data class Educator(
        @Json(name = "years_experience") val yearsExperience: Int? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        val username: String? = null,
        val avatar: String? = null,
        val bio: String? = null,
        val uid: String? = null,
        @Json(name = "relative_link") val relativeLink: String? = null,
        val permalink: String? = null,
        @Json(name = "level_id") val levelId: Int? = null,
        @Json(name = "total_watch_time") val totalWatchTimeMinutes: Long? = null,
        @Json(name = "follower_count") val followerCount: Long? = null,
        @Json(name = "topic_group") val topicGroup: TopicGroup? = null
    )

    /**
     * Used by Educator.topicGroup; every field defaults to null, so an empty object still parses.
     */
    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val color: String? = null,
        val title: String? = null,
        val uid: String? = null
    )
}
