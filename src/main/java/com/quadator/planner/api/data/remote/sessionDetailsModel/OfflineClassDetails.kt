/*
 * Moshi model pairing optional centre details with an integer offline class state, both read from
 * snake_case JSON keys.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineClassDetails (
    @Json(name="centre_details")
    val centreDetails: CentreDetails? = null,
    @Json(name="offline_class_state")
    val offlineClassState:Int? = null
)
