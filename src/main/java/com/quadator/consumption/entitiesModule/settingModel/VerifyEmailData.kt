/*
 * Request body for email verification: country code, password, email and OTP, each optional and
 * defaulting to null.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailData(
  @Json(name = "country_code")
  val countryCode: String? = null,
  val password: String? = null,
  val email: String? = null,
  val otp: String? = null
)
