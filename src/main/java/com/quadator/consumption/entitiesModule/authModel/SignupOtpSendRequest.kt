/*
 * Data model for a request that carries a signup token and an email address.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupOtpSendRequest(
  @Json(name = "signup_token") val signupToken: String,
  val email: String,
)
