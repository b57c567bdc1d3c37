/*
 * Describes a feature bottom sheet read from JSON: actions and quotaDetails default to null and
 * planType to 0 when absent, but limitExceededCtaDetails has no default and is non-null, so its
 * key must be present.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails

@JsonClass(generateAdapter = true)
data class BottomSheetFeatureListing(
    @Json(name = "actions")
    val actions: List<Action>? = null,
    @Json(name = "plan_type")
    val planType: Int? = 0,
    @Json(name = "quota_details")
    val quotaDetails: QuotaDetails? = null,
    @Json(name = "limit_exceeded_cta_details")
    val limitExceededCtaDetails: List<LimitExceededCtaDetails>
)
