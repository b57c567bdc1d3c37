/*
 * Holds the result of validating a quiz, taken from the JSON "is_valid" boolean.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateQuizResponse(
  @Json(name = "is_valid") val isValid: Boolean,
)
