/*
 * Two optional plan-detail blocks, mapped to snake_case JSON keys, both defaulting to null.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotaPlanDetails(
    @Json(name = "talktime_details")
    val talktimeDetails: BsPlanDetails? = null,
    @Json(name = "message_details")
    val messageDetails: BsPlanDetails? = null,
)
