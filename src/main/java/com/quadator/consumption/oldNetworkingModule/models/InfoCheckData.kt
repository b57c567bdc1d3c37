/*
 * Holds a message and an error message from JSON, both null when their keys are absent.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InfoCheckData(
  @Json(name = "message")
  public var message: String? = null,
  @Json(name = "error_message")
  public var errorMessage: String? = null,
)
