/*
 * Describes a free mentorship session as decoded from JSON. Every property is nullable, so a
 * missing key yields null instead of an error.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LmpFreeSessionResponse(
  val allowed_reschedule_time: Int?,
  @Json(name = "allowed_to_reschedule") val allowedToReschedule: Int?,
  val content_type: Int?,
  val duration: Int?,
  val educator_bio: String?,
  val image_url: String?,
  val recording_status: Int?,
  val seconds_before_live: Long?,
  val session_type: Int?,
  val status: Int?,
  val type: Int?,
  val uid: String?,
  val vertical: Vertical?,
  val educator: Educator?,
  val slot: Slot?
)
