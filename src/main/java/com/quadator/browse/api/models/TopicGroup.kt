/*
 * Moshi-bound topic group model with an optional name and title, each null when absent.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "title")
  val title: String? = null
)
