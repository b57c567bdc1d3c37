/*
 * Holds a phone number and its OTP. Either may be absent and then defaults to null.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneData(
    val otp: String? = null,
    val phone: String? = null
)
