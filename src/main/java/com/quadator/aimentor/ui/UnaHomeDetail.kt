/*
 * Moshi model of the home data: its generated adapter maps snake_case keys through the @Json
 * names. Every field is nullable and defaults to null, so any missing key leaves its field null.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails

@JsonClass(generateAdapter = true)
data class UnaHomeDetail(
    @Json(name = "user_details")
    val userDetails: UserDetails? = null,
    @Json(name = "plan_type")
    val planType: Int? = null,
    @Json(name = "default_mode")
    val defaultMode: Int? = null,
    val features: List<Feature>? = null,
    @Json(name = "quota_details")
    val quotaDetails: QuotaDetails? = null,
    @Json(name = "limit_exceeded_cta_details")
    val limitExceededCtaDetails: List<LimitExceededCtaDetails>? = null
)
