/*
 * Pairs optional centre details with an optional integer class state, read from the centre_details
 * and offline_class_state keys.
 */
package com.quadator.consumption.entitiesModule.centreModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineClassDetails(
    @Json(name = "centre_details") val centreDetails: CentreDetails? = null,
    @Json(name = "offline_class_state") val offlineClassState: Int? = null
)
