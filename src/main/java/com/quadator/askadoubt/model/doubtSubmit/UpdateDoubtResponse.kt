/*
 * Holds the reply to an update request: a success flag, an error code and a message, each
 * nullable.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDoubtResponse(
  val success: Boolean?,
  @Json(name = "error_code") val errorCode: String?,
  val message: String?
)
