/*
 * Holds when the current plan started, read from "started_at" and null when missing.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentPlanDetails(
    @Json(name = "started_at") val startedAt: String? = null
)
