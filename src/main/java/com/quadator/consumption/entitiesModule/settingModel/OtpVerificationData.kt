/*
 * Holds a country code, phone, app_hash and OTP type. app_hash keeps its property name as its JSON
 * key and defaults to an empty string, while otpType has no default.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpVerificationData(@Json(name = "country_code") val countryCode: String? = null,
                              val phone: String? = null,
                              val app_hash: String? = "",
                              @Json(name = "otp_type")
                              val otpType: Int?)
