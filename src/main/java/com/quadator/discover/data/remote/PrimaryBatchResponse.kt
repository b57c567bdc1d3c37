/*
 * Describes the JSON shape of a primary batch entry for Moshi to parse, with nested types for its
 * authors, their topic groups, languages, time type and extra block info. Moshi's generated
 * adapters fill each class. Every property is nullable and defaults to null, so a key that is
 * missing or null in the JSON leaves that field null rather than failing the parse.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryBatchResponse(
    val authors: List<Author>? = null,
    @Json(name = "cover_photo") val coverPhoto: String? = null,
    val languages: List<Language>? = null,
    val name: String? = null,
    val permalink: String? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    @Json(name = "starts_at") val startsAt: String? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "time_type") val timeType: TimeType? = null,
    @Json(name = "total_enrolled_learners") val totalEnrolledLearners: Int? = null,
    val uid: String? = null,
    @Json(name = "is_enrolled") val isEnrolled: Boolean? = null,
    @Json(name = "intro_video") val introVideo: String? = null,
    @Json(name = "is_free_user") val isFreeUser: Boolean? = null,
    @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo? = null,
    @Json(name = "batch_type") val batchType: Int? = null
) : DiscoveryBlockItem("primary_batch") {

    /**
     * Each author carries its own list of TopicGroup objects. The total_watch_time key is read
     * straight into totalWatchTimeMinutes as a Long, with no unit conversion here.
     */
    @JsonClass(generateAdapter = true)
    data class Author(
        val avatar: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "followers_count") val followersCount: Long? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "total_watch_time") val totalWatchTimeMinutes: Long? = null,
        @Json(name = "old_avatar") val oldAvatar: String? = null,
        @Json(name = "topic_groups") val topicGroups: List<TopicGroup>? = null,
        val uid: String? = null,
        val username: String? = null,
        @Json(name = "years_experience") val yearsExperience: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val color: String? = null,
        val name: String? = null,
        val uid: String? = null
    )

    /**
     * Pairs an integer code with a text label.
     */
    @JsonClass(generateAdapter = true)
    data class Language(
        val code: Int? = null,
        val label: String? = null
    )

    /**
     * Holds a text value alongside an integer type.
     */
    @JsonClass(generateAdapter = true)
    data class TimeType(
        val text: String? = null,
        val type: Int? = null
    )

    /**
     * Keeps only block_header. The generated adapter skips any other keys under extra_block_info.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "block_header") val blockHeader: String? = null
    )
}
