/*
 * Moshi model for a JSON object with count, next, previous and results keys, where every field and
 * list element may be null.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralTrackerData(
  @Json(name = "count") val count: Int?,
  @Json(name = "next") val next: String?,
  @Json(name = "previous") val previous: String?,
  @Json(name = "results") val results: List<UserReferralData?>?
)
