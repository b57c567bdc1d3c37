/*
 * Request body with a required send_otp flag and optional contact, OTP type and app hash fields
 * that default to null; JSON keys use snake case.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCheckRequest(
    @Json(name = "country_code")
    val countryCode: String? = null,
    val phone: String? = null,
    val email: String? = null,
    @Json(name = "send_otp")
    val sendOtp: Boolean,
    @Json(name = "otp_type")
    val otpType: Int? = null,
    @Json(name = "app_hash")
    val appHash: String? = null
)
