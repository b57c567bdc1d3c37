/*
 * Holds the nested properties object of a next session, with fifteen nullable fields mapped from
 * snake_case JSON keys through their @Json names. A key absent from the JSON leaves its field
 * null. Times such as live_at, start_time and finished_at are kept as unparsed strings.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(
  @Json(name= "attendance") val attendance: Int?,
  @Json(name= "duration") val duration: Int?,
  @Json(name= "instructions") val instructions: String?,
  @Json(name= "live_at") val liveAt: String?,
  @Json(name= "name") val name: String?,
  @Json(name= "permalink") val permalink: String?,
  @Json(name= "post_thumbnail") val postThumbnail: String?,
  @Json(name= "relative_link") val relativeLink: String?,
  @Json(name= "slug") val slug: String?,
  @Json(name= "state") val state: Int?,
  @Json(name= "uid") val uid: String?,
  @Json(name= "title") val title: String?,
  @Json(name= "start_time") val startTime: String?,
  @Json(name= "seconds_before_live") val secondsBeforeLive: Int?,
  @Json(name= "finished_at") val finishedAt: String?
)
