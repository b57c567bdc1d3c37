/*
 * Holds a page of BatchData entries together with a count, both optional and null when missing
 * from the JSON.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Batches(
  @Json(name = "batches")
  public val batches: List<BatchData>? = null,
  @Json(name = "batches_count")
  public val batchesCount: Int? = null
)
