/*
 * Moshi model for a plan-details response whose single optional "data" field defaults to null.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiMentorPlanDetails(
    @Json(name = "data")
    val `data`: Data? = null
)
