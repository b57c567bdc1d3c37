/*
 * Holds the fields of a session record read from JSON. Each field is nullable, so a key that is
 * missing or null in the input still builds an object.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this class with NextSessionJsonAdapter.
 */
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
    @Json(name = "quiz_secondary_type")
    val quizSecondaryType: Int?
)
