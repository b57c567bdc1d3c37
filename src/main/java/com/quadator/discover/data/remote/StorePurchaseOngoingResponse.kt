/*
 * Describes the JSON of a discovery block listing ongoing store items: a list of entries, each
 * holding a type string and a property object with schedule, link, author and programme details,
 * plus an optional header text. Every field is nullable, so a missing key or a JSON null becomes
 * null instead of failing the read. The outer class passes the fixed string "store_ongoing_items"
 * to DiscoveryBlockItem, and the nested classes are read and written by the matching Moshi
 * adapters.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StorePurchaseOngoingResponse(
    val data: List<Datum>?,
    @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockHeader?
) : DiscoveryBlockItem("store_ongoing_items") {

    @JsonClass(generateAdapter = true)
    data class Datum(
        val type: String?,
        val properties: Property?
    ) {
        /**
         * The time fields liveAt, startTime, startedAt and finishedAt stay raw strings, since no
         * date parsing happens in this type.
         */
        @JsonClass(generateAdapter = true)
        data class Property(
            val name: String?,
            val title: String?,
            val uid: String?,
            @Json(name = "live_at") val liveAt: String?,
            @Json(name = "start_time") val startTime: String?,
            val permalink: String?,
            @Json(name = "relative_link") val relativeLink: String?,
            val state: Int?,
            @Json(name = "class_type") val classType: Int?,
            @Json(name = "started_at") val startedAt: String?,
            @Json(name = "finished_at") val finishedAt: String?,
            val author: Author?,
            val programme: Programme?,
            @Json(name = "content_type_item_rank") val contentTypeItemRank: Int?,
            @Json(name = "rank") val rank: Int?
        )
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "first_name") val firstName: String?,
            @Json(name = "last_name") val lastName: String?
        )
        @JsonClass(generateAdapter = true)
        data class Programme(
            val language: Int?,
            @Json(name = "cover_photo") val coverPhoto: String?,
            @Json(name = "cover_photo_v1") val coverPhotoV1: String?,
            @Json(name = "topic_groups") val topicGroups: List<TopicGroup>?
        )
        @JsonClass(generateAdapter = true)
        data class TopicGroup(
            val title: String?,
            val name: String?
        )
    }
    /**
     * Wraps the "extra_block_info" object, of which only the "block_header" key is read.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraBlockHeader(
        @Json(name = "block_header") val blockHeader: String?
    )
}
