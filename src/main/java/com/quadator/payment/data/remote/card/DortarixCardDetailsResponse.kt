/*
 * Moshi model for card details JSON where every field is nullable, and the snake_case key
 * direct_otp_support maps to directOtpSupport.
 */
package com.quadator.payment.data.remote.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DortarixCardDetailsResponse(
    val id: String?,
    val brand: String?,
    val bank: String?,
    val type: String?,
    @Json(name = "direct_otp_support")
    val directOtpSupport: Boolean?,
)
