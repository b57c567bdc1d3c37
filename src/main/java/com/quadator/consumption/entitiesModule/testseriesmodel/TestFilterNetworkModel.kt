/*
 * Holds the filters list decoded by a Moshi-generated adapter; a missing or null filters key
 * leaves it null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestFilterNetworkModel(
    @Json(name = "filters")
    val filters: List<Filter>?
)
