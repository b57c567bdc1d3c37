/*
 * Holds one filter choice from JSON: a display title, an int value and whether it is the default.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(
    @Json(name = "default_filter") val defaultFilter:Boolean?,
    val title:String?,
    val value:Int?
)
