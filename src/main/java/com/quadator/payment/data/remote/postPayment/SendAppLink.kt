/*
 * Request body with a phone number and country code, plus registered-user flag and send type that
 * default to true and 1.
 */
package com.quadator.payment.data.remote.postPayment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendAppLink(
    val phone: String?,
    @Json(name = "country_code")
    val countryCode: String?,
    @Json(name = "registered_user")
    val registeredUser: Boolean = true,
    @Json(name = "send_type")
    val sendType: Int = 1
)
