/*
 * Holds the optional fields of a doubt update request; every field defaults to null, so callers
 * may send any subset.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDoubtRequest(
  val attachments: List<Attachment>? = null,
  @Json(name = "goal_uid") val goalUid: String? = null,
  @Json(name = "doubt_uid") val doubtUid: String? = null,
  @Json(name = "topology_uid") val topologyUid: String? = null
)
