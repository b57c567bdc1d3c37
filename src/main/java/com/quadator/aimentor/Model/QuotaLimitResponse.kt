/*
 * Holds plan type, quota type, quota details and a list of LimitExceededCtaDetails. All are
 * nullable but have no defaults, so every argument must be passed when constructing it.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails

@JsonClass(generateAdapter = true)
data class QuotaLimitResponse(
    @Json(name ="plan_type")
    val planType: Int?,
    @Json(name ="quota_type")
    val quotaType: Int?,
    @Json(name ="quota_details")
    val quotaDetails: QuotaDetails?,
    @Json(name ="limit_exceeded_cta_details")
    val limitExceededCtaDetails: List<LimitExceededCtaDetails>?
)
