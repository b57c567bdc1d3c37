/*
 * Holds one list response's components, id, offset and order, each nullable so that a missing or
 * null JSON key reads as null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSeriesListNetworkModel(
    @Json(name = "components")
    val components: List<Result>?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "offset")
    val offset: Int?,
    @Json(name = "order")
    val order: String?
)
