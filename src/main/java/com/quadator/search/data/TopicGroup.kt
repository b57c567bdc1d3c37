/*
 * Describes a topic group with nullable color, description, name, title and uid strings, every one
 * mapped to its same-named JSON key.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TopicGroup(
  @Json(name = "color")
  public val color: String?,
  @Json(name = "description")
  public val description: String?,
  @Json(name = "name")
  public val name: String?,
  @Json(name = "title")
  public val title: String?,
  @Json(name = "uid")
  public val uid: String?,
)
