/*
 * Pairs a type string with its Properties payload, both nullable, as ResultJsonAdapter reads and
 * writes them.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
  @Json(name = "type") var type: String?,
  @Json(name = "properties") var properties: Properties?,
)
