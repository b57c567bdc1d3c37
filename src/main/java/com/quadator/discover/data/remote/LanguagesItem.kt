/*
 * Language entry with optional numeric code and label, both defaulting to null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagesItem(
  @Json(name = "code")
  val code: Int? = null,
  @Json(name = "label")
  val label: String? = null
)
