/*
 * Describes a session by rank, week, type, creation time and nested properties, each optional and
 * mapped from its snake_case JSON key.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession(
    @Json(name = "content_type_item_rank") val contentTypeItemRank: Int?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "properties") val properties: Properties?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "type") val type: String?,
    @Json(name = "week") val week: Int?
)
