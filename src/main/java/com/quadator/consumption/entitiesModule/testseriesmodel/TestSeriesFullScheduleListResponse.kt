/*
 * Models a paged JSON list of test-series schedule entries for Moshi. A page holds an optional
 * featured entry, next and previous page strings, and the list of result entries. Each entry
 * carries its own metadata plus a nested value with timing, title and identifiers. Every property
 * is nullable and defaults to null, so any key missing from the JSON leaves that property null
 * rather than failing.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSeriesFullScheduleListResponse(
    @Json(name = "featured_item")
    val featuredItem: Schedule? = null,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "results")
    val results: List<Schedule>? = null
) {
    /**
     * One schedule entry; its goalUid is read separately from the goalUid inside value, and the
     * two are never compared.
     */
    @JsonClass(generateAdapter = true)
    data class Schedule(
        @Json(name = "collection_uid")
        val collectionUid: String? = null,
        @Json(name = "content_type")
        val contentType: Int? = null,
        @Json(name = "goal_uid")
        val goalUid: String? = null,
        @Json(name = "is_live")
        val isLive: Boolean? = null,
        @Json(name = "is_public")
        val isPublic: Boolean? = null,
        @Json(name = "rank")
        val rank: Int? = null,
        @Json(name = "type")
        val type: String? = null,
        @Json(name = "value")
        val value: Value? = null
    ) {
        /**
         * Nested payload of an entry, with snake_case JSON keys mapped to camelCase properties.
         * Since no field is required, an empty JSON object yields an instance whose fields are all
         * null.
         */
        @JsonClass(generateAdapter = true)
        data class Value(
            @Json(name = "duration")
            val duration: Int? = null,
            @Json(name = "end_time")
            val endTime: Long? = null,
            @Json(name = "goal_uid")
            val goalUid: String? = null,
            @Json(name = "id")
            val id: Int? = null,
            @Json(name = "is_active")
            val isActive: Boolean? = null,
            @Json(name = "start_time")
            val startTime: Long? = null,
            @Json(name = "title")
            val title: String? = null,
            @Json(name = "topic_group")
            val topicGroup: String? = null,
            @Json(name = "uid")
            val uid: String? = null
        )
    }
}
