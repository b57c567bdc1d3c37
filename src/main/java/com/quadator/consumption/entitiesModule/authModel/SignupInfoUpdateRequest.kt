/*
 * Signup details sent as JSON, with snake_case names taken from the @Json annotations.
 * country_code and phone may be omitted and take their declared defaults; the other fields are
 * required.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupInfoUpdateRequest(
        @Json(name = "first_name") val firstName: String,
        @Json(name = "last_name") val lastName: String,
        @Json(name = "country_code") val countryCode: String? = null,
        val phone: String = "",
        @Json(name = "promotional_ok") val promotionalOk: Boolean,
        val email: String,
        @Json(name = "signup_token") val signupToken: String
)
