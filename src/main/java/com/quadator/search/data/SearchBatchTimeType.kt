/*
 * Pairs a nullable numeric type code with a text label, read through
 * SearchBatchTimeTypeJsonAdapter.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBatchTimeType(
  @Json(name="type")
  val type: Int?,
  @Json(name="text")
  val text: String?
)
