/*
 * Holds a next-session record read from JSON; every field is nullable, so a missing or null key
 * leaves that property null.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession(
  @Json(name= "content_type_item_rank") val contentTypeItemRank: Int?,
  @Json(name= "created_at") val createdAt: String?,
  @Json(name= "properties") val properties: Properties?,
  @Json(name= "rank") val rank: Int?,
  @Json(name= "type") val type: String?,
  @Json(name= "quiz_secondary_type") val quizSecondaryType: Int?
)
