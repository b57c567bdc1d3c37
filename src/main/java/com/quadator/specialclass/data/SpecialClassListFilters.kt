/*
 * Wraps the nullable list of filter items found under available_filters.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialClassListFilters(
    @Json(name = "available_filters")
    val availableFilters: List<SpecialClassFilterItem>?
)
