/*
 * Holds the optional list of class statuses from the "statuses" key, defaulting to null.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryClassModel (
    @Json(name = "statuses") val statuses: List<SummaryClassStatus>? = null
)
