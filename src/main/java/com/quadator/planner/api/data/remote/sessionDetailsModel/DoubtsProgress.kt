/*
 * Holds two optional counts, doubts asked and doubts watched, which are read from snake_case JSON
 * keys.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtsProgress(
    @Json(name = "total_doubts_asked")
    val totalDoubtsAsked: Int?,
    @Json(name = "total_doubts_watched")
    val totalDoubtsWatched: Int?,
)
