/*
 * Response model for test analysis: a data string, a session id, and plan and quota fields mapped
 * from snake_case JSON keys.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails

/**
 * quotaDetails and limitExceededCtaDetails have no default values, so code that constructs this
 * class must pass them explicitly. The other four properties default to null.
 */
@JsonClass(generateAdapter = true)
data class TestAnalysisBs(
    @Json(name = "data")
    val data: String? = null,
    @Json(name = "session_id")
    val sessionId: String? = null,
    @Json(name = "plan_type")
    val planType: Int? = null,
    @Json(name = "quota_type")
    val quotaType: Int? = null,
    @Json(name = "quota_details")
    val quotaDetails: QuotaDetails?,
    @Json(name = "limit_exceeded_cta_details")
    val limitExceededCtaDetails: List<LimitExceededCtaDetails>?
)
