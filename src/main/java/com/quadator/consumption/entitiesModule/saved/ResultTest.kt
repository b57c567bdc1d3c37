/*
 * Describes a saved test entry; every property is nullable, and the @Json names map snake_case
 * keys such as start_time onto camelCase properties.
 */
package com.quadator.consumption.entitiesModule.saved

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
    @Json(name = "content_type_item_rank") val contentTypeItemRank: Int?,
)
