/*
 * Holds an OTP plus country code, password and email, all optional and null by default, with otp
 * declared first.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailOtpData(
    val otp : String?=null,
    @Json(name = "country_code")
    val countryCode : String? = null,
    val password : String? = null,
    val email : String? =null
    )
