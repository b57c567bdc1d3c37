/*
 * Signup reply holding the signup token, read from the signup_token key.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupResponse(
        @Json(name = "signup_token") val signupToken : String
)
