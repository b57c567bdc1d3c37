/*
 * Holds one referral-code entry as Moshi reads it from JSON. Every property is nullable, so a
 * missing key decodes to null.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * value and discountPercent are typed Any?, so their JSON shape is left open rather than fixed to
 * one type.
 */
@JsonClass(generateAdapter = true)
data class ReferralCode(
    @Json(name = "referral_type")
    var referralType: Int?,
    @Json(name = "value")
    var value: Any?,
    @Json(name = "message")
    var message: String?,
    @Json(name = "discount_type")
    var discountType: Int?,
    @Json(name = "discount_value")
    var discountValue: Double?,
    @Json(name = "discount_percent")
    var discountPercent: Any?,
    @Json(name = "code")
    var code: String?
)
