/*
 * Holds an optional plan type and quota details, both defaulting to null when absent from JSON.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.aimentor.data.QuotaDetails

@JsonClass(generateAdapter = true)
data class QuotaDetailsModel(
    @Json(name = "plan_type")
    val planType: Int? = null,
    @Json(name = "quota_details")
    val quotaDetails: QuotaDetails? = null
)
