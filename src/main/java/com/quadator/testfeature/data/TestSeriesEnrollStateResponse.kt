/*
 * Holds the is_enrolled flag from JSON; it is null when absent.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSeriesEnrollStateResponse(
  @Json(name = "is_enrolled") val isEnrolled: Boolean? = null
)
