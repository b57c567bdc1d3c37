/*
 * Models sort and filter options read from JSON: two optional lists of FilterData, each with a
 * key, a label, selectable FilterItemData values, a selection type and a default pick.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an absent or null JSON field becomes null rather than an error.
 */
@JsonClass(generateAdapter = true)
data class FilterRemoteData(
    @Json(name = "sorters")
    val sorter: List<FilterData>?,
    @Json(name = "filters")
    val filter: List<FilterData>?
) {
    @JsonClass(generateAdapter = true)
    data class FilterData(
        @Json(name = "key")
        val searchKey: String?,
        @Json(name = "label")
        val label: String?,
        @Json(name = "values")
        val value: List<FilterItemData>?,
        @Json(name = "select_type")
        val selectionType: String?,
        @Json(name = "default_selection")
        val defaultSelection: FilterItemData?,
    )

    @JsonClass(generateAdapter = true)
    data class FilterItemData(
        @Json(name = "label")
        val label: String?,
        @Json(name = "code")
        val code: String?
    )
}
