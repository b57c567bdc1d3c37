/*
 * Holds a nullable link read from the JSON key "app".
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchQueryRedirection(
  @Json(name = "app")
  public val appRedirectionLink: String?,
)
