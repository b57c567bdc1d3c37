/*
 * A data class with four optional ProfilePlanDetails entries, each mapped to a snake_case JSON key
 * and defaulting to null, with a Moshi-generated adapter.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackDetails(
  @Json(name = "message_details") val messageDetails: ProfilePlanDetails? = null,
  @Json(name = "talktime_details") val talktimeDetails: ProfilePlanDetails? = null,
  @Json(name = "class_summary_request_details") val classSummaryRequestDetails: ProfilePlanDetails? = null,
  @Json(name = "class_summary_access_details") val classSummaryAccessDetails: ProfilePlanDetails? = null,
)
