/*
 * Moshi model for an object with type, unit and value keys, all nullable.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reward(
  @Json(name = "type") val type: String?,
  @Json(name = "unit") val unit: String?,
  @Json(name = "value") val value: Int?
)
