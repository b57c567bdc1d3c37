/*
 * Holds one record's JSON properties for Moshi. Each field is nullable, so a key that is absent or
 * null decodes to null. Each @Json name maps a snake_case key onto its camelCase property.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(
  @Json(name = "name")
  var name: String?,

  @Json(name = "uid")
  var uid: String?,

  @Json(name = "live_at")
  var liveAt: String?,

  @Json(name = "slug")
  var slug: String?,

  @Json(name = "permalink")
  var permalink: String?,

  @Json(name = "relative_link")
  var relativeLink: String?,

  @Json(name = "duration")
  var duration: Long?,

  @Json(name = "state")
  var state: Int?,

  @Json(name = "attendance")
  var attendance: Long?,

  @Json(name = "post_thumbnail")
  var postThumbnail: String?,
)
