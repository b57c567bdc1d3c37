/*
 * Holds one session entry: two rank numbers, creation time and type strings, and a nested
 * Properties object, all nullable and mapped to snake_case JSON keys.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession(
        @Json(name = "rank") var rank: Int?,
        @Json(name = "created_at") var createdAt: String?,
        @Json(name = "type") var type: String?,
        @Json(name = "properties") var properties: Properties?,
        @Json(name = "content_type_item_rank") var contentTypeItemRank: Int?
)
