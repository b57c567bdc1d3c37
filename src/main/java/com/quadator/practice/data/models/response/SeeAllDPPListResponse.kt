/*
 * Holds previous and next strings, the applied and available filters and a results list of
 * DailyPracticeItem; every property is nullable and has no default.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeeAllDPPListResponse(
    val previous: String?,
    val next: String?,
    @Json(name = "filters_applied")
    val filtersApplied: FiltersApplied?,
    val filters: List<FilterAvailableItem>?,
    val results: List<DailyPracticeItem>?
)
