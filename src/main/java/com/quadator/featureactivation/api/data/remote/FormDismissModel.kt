/*
 * Carries one optional goal identifier, read from the goal_uid key.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormDismissModel(
  @Json(name = "goal_uid")
  val goalUid: String? = null
)
