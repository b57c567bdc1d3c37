/*
 * Optional plan type and text pair, read from user_plan_type and text keys.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotaText(
    @Json(name = "user_plan_type")
    val userPlanType: Int? = null,
    @Json(name = "text")
    val text: String? = null,
)
