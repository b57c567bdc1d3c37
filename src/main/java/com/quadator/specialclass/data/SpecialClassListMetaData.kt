/*
 * Holds the optional filter list carried under the "available_filters" JSON key.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialClassListMetaData(
    @Json(name = "available_filters")
    val availableFilters: List<Filter>?
)
