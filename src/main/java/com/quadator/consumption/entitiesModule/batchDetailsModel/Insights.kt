/*
 * Holds one insight read from JSON: a nullable text and a nullable integer type.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Insights(
    @Json(name = "text")
    var text: String?,
    @Json(name = "type")
    var type: Int?
)
