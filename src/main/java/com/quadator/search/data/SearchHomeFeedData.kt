/*
 * Moshi-mapped holder for a paged feed response: a count, next and previous strings, and a list of
 * Result, all nullable.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHomeFeedData(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val results: List<Result>?
)
