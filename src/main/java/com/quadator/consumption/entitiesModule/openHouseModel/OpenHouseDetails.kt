/*
 * Holds the one open house read from the JSON key openhouse_details.
 */
package com.quadator.consumption.entitiesModule.openHouseModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenHouseDetails(
    @Json(name = "openhouse_details")
    val openHouse: OpenHouse
)
