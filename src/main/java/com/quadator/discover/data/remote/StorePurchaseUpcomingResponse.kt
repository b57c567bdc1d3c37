/*
 * Describes the JSON shape of an upcoming store items block for Moshi. It holds an optional list
 * of entries, each a type string plus a properties object with author and programme details, and
 * an optional header object. Every field is nullable, so a missing or null key decodes to null
 * instead of failing. @Json maps the snake_case keys to camelCase properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Passes the fixed key "store_upcoming_items" to DiscoveryBlockItem's constructor. It is a plain
 * class, unlike its nested data classes, so two instances compare by identity rather than by
 * content.
 */
@JsonClass(generateAdapter = true)
class StorePurchaseUpcomingResponse(
    val data: List<Datum>?,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockHeader?,
) : DiscoveryBlockItem("store_upcoming_items") {
    @JsonClass(generateAdapter = true)
    data class Datum(
        val type: String?,
        val properties: Property?,
    ) {
        /**
         * The four time values are kept as raw strings and are not parsed here, and state and
         * classType stay plain integers.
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
            @Json(name = "content_type_item_rank")
            val contentTypeItemRank: Int?,
            @Json(name = "rank")
            val rank: Int?,
        )

        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "first_name")
            val firstName: String?,
            @Json(name = "last_name")
            val lastName: String?,
        )

        /**
         * coverPhoto and coverPhotoV1 read two separate keys, and neither falls back to the other.
         */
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
        data class TopicGroup(
            val title: String?,
            val name: String?,
        )
    }

    @JsonClass(generateAdapter = true)
    data class ExtraBlockHeader(
        @Json(name = "block_header")
        val blockHeader: String?
    )
}
