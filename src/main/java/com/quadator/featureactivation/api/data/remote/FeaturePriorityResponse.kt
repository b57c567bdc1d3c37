/*
 * Optional priority and dismissible flag, the flag read from the is_dismissible key.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturePriorityResponse(
  val priority: Int? = null,
  @param:Json(name = "is_dismissible")
  val isDismissible: Boolean? = null
)
