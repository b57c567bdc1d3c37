/*
 * Carries one settings entry whose value may be any JSON type; only updatedOn is nullable.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MentorshipSettingsValueResponse(
  val type: Int,
  val value: Any,
  @Json(name = "updated_at") val updatedOn: Long?
)
