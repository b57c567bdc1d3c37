/*
 * Holds one schedule item, mapping snake_case JSON keys to properties through @Json names and
 * serving as the element type of WeekData's items list.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a nullable var, so absent keys become null rather than failing the read.
 */
@JsonClass(generateAdapter = true)
data class Result(
        @Json(name = "rank") var rank: Long?,
        @Json(name = "created_at") var createdAt: String?,
        @Json(name = "type") var type: String?,
        @Json(name = "properties") var properties: Properties?,
        @Json(name = "week") var week: Long?,
        @Json(name = "live_at") var liveAt: String?,
        @Json(name = "content_type_item_rank") var contentTypeItemRank: Int?,
        @Json(name = "topic_groups") var topicGroups: List<TopicGroup>?,
        @Json(name = "is_saved") var isSaved: Boolean?
)
