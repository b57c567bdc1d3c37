/*
 * Holds one test entry read from JSON, nesting ProgrammeTest and AuthorTest objects; every field
 * is nullable, so absent keys yield null.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultTest(
    val uid: String?,
    @Json(name = "start_time") val startTime: String?,
    val title: String?,
    val type: String?,
    val programme: ProgrammeTest?,
    val duration: Int?,
    val author: AuthorTest?,
    @Json(name = "has_attempted") val hasAttempted: Boolean?,
    @Json(name = "content_type_item_rank") val contentTypeItemRank: Int?
)
