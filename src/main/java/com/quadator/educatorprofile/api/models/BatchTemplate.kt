/*
 * Holds a uid and a name read from JSON, either of which defaults to null when absent.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BatchTemplate(
  @Json(name = "uid")
  public val uid: String? = null,
  @Json(name = "name")
  public val name: String? = null
)
