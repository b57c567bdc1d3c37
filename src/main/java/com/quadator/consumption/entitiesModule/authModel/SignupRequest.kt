/*
 * Signup request body. @Json maps properties to snake_case keys, but clientId keeps its own name.
 * Only countryCode may be null, and clientId and clientSecret default to empty strings.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupRequest(
        @Json(name = "country_code") val countryCode : String?,
        val email : String,
        val password: String,
        @Json(name = "age_verification") val ageVerification : Boolean,
        @Json(name ="tnc_consent") val tncConsent : Boolean,
        @Json(name = "send_otp") val sendOtp: Boolean,
        val clientId : String = "",
        @Json(name = "client_secret") val clientSecret : String = ""
)
