/*
 * Holds the free-class list from the results key, which is null when the key is absent.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EdV2FreeClassResponse(
  @Json(name = "results")
  public val freeClassList: List<EdV2FreeClass?>? = null,
)
