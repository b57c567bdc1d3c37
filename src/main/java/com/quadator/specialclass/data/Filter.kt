/*
 * Holds one filter definition read from JSON: its type, label, default value and the list of
 * selectable items, all nullable.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "filter_type") val filterType: String?,
    @Json(name = "filter_label") val filterLabel: String?,
    @Json(name = "default_filter_value") val defaultFilterValue: String?,
    @Json(name = "values") val values: List<FilterItem>?
)
