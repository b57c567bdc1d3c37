/*
 * Holds a nullable component list and id, mapped by Moshi to the JSON keys "components" and "id".
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSeriesComponentNetworkModel(
    @Json(name = "components")
    val components: List<TestComponent>?,
    @Json(name = "id")
    val id: String?,
)
