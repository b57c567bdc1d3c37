/*
 * Data model for a request that carries a signup token, an email address and an otp string.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupOtpVerifyRequest(
  @Json(name = "signup_token") val signupToken: String,
  val email: String,
  val otp: String,
)
