/*
 * Holds a session's nullable rank, type, creation time, properties and quiz subtype, each
 * defaulting to null; generateAdapter makes Moshi use a generated adapter instead of reflection.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession(
    @Json(name = "content_type_item_rank") val contentTypeItemRank: Int? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "properties") val properties: Properties? = null,
    @Json(name = "rank") val rank: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "quiz_secondary_type") val quizSecondaryType: Int? = null,
)
