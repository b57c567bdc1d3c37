/*
 * Holds a session entry with two ranks, a creation time kept as a string, a type string and nested
 * Properties; all fields are nullable.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession(
    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "properties")
    val properties: Properties?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "type")
    val type: String?,
)
