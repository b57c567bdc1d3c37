/*
 * Carries an optional country code, password and email, each defaulting to null; only countryCode
 * uses a renamed key, country_code.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailOtpVerificationData(
    @Json(name = "country_code")
    val countryCode : String? = null,
    val password : String? = null,
    val email : String? = null )
