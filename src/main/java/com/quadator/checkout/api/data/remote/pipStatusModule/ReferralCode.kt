/*
 * Holds one referral entry as decoded from JSON. Every property is nullable, and value and
 * discountPercent are typed Any, which leaves their JSON shape open.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCode(
    @Json(name = "referral_type")
    val referralType: Int?,
    @Json(name = "value")
    val value: Any?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "discount_type")
    val discountType: Int?,
    @Json(name = "discount_value")
    val discountValue: Double?,
    @Json(name = "discount_percent")
    val discountPercent: Any?,
    @Json(name = "code")
    val code: String?
)
