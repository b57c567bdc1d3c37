/*
 * Holds a titled group of filter choices as read from JSON, with both fields nullable.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filters(
    @Json(name = "filter_title") val filterTitle:String?,
    val items:List<FilterItem>?
)
