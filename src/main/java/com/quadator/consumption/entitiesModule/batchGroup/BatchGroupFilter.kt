/*
 * One filter read from JSON: its key name, display name and a nullable list of string values.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchGroupFilter(
        @Json(name = "filter_name")
        var filterName: String?,
        @Json(name = "filter_display_name")
        var filterDisplayName: String?,
        @Json(name = "values")
        var values: List<String>?
) {
}
