/*
 * Moshi model whose Kotlin names differ from the JSON for two keys: sub_label becomes subLabel and
 * icon becomes iconUrl.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDetail(
  @Json(name = "label") val label: String?,
  @Json(name = "sub_label") val subLabel: String?,
  @Json(name = "type") val type: String?,
  @Json(name = "icon") val iconUrl: String?
)
