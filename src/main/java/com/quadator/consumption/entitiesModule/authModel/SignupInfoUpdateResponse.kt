/*
 * Data model for the one-field JSON object that holds the signup_token string.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupInfoUpdateResponse(
  @Json(name = "signup_token") val signupToken: String,
)
