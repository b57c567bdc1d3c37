/*
 * Describes for Moshi the JSON shape of a continue-watching block: a nullable list of Property
 * entries plus an optional header object, with @Json mapping snake_case keys to the Kotlin
 * property names.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Has no default values, so its adapter calls the constructor directly and any missing key becomes
 * null. It passes the fixed string store_continue_watching_items to DiscoveryBlockItem.
 */
@JsonClass(generateAdapter = true)
class StoreContinueWatchingResponse(
    val data: List<Property>?,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockHeader?
) : DiscoveryBlockItem("store_continue_watching_items") {
    /**
     * Every field is nullable, so an entry with missing or null keys still decodes. Times arrive
     * as strings and are not parsed here.
     */
    @JsonClass(generateAdapter = true)
    data class Property(
        val name: String?,
        val title: String?,
        val uid: String?,
        @Json(name = "live_at")
        val liveAt: String?,
        @Json(name = "start_time")
        val startTime: String?,
        val permalink: String?,
        @Json(name = "relative_link")
        val relativeLink: String?,
        val state: Int?,
        @Json(name = "class_type")
        val classType: Int?,
        @Json(name = "started_at")
        val startedAt: String?,
        @Json(name = "finished_at")
        val finishedAt: String?,
        val author: Author?,
        val programme: Programme?,
        @Json(name = "watch_progress_percentage")
        val watchProgressPercentage: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Programme(
        val language: Int?,
        @Json(name = "cover_photo")
        val coverPhoto: String?,
        @Json(name = "cover_photo_v1")
        val coverPhotoV1: String?,
        @Json(name = "topic_groups")
        val topicGroups: List<TopicGroup>?,
    )

    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "first_name")
        val firstName: String?,
        @Json(name = "last_name")
        val lastName: String?
    )

    /**
     * Wraps a single block_header string, and the whole object may itself be null in the response.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraBlockHeader(
        @Json(name = "block_header")
        val blockHeader: String?,
    )

    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val title: String?,
        val name: String?,
    )
}
