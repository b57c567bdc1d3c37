/*
 * Holds one page of the educators feed: a count, previous and next strings, and a list of Educator
 * objects, all nullable.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.Educator

@JsonClass(generateAdapter = true)
data class EducatorsFeedResponse(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "results")
    val results: List<Educator>?
)
