/*
 * Carries nullable name, title and uid strings, each mapped to the JSON key of the same name.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchQueryTopicGroup(
  @Json(name = "name")
  public val name: String?,
  @Json(name = "title")
  public val title: String?,
  @Json(name = "uid")
  public val uid: String?,
)
