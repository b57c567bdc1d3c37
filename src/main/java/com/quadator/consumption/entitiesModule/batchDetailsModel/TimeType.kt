/*
 * Holds a mutable text label and numeric type, bound to the JSON keys text and type.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeType(
    @Json(name = "text") var text: String?,
    @Json(name = "type") var type: Int?
)
