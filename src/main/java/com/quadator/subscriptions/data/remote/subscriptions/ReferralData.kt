/*
 * Models a referral response for Moshi: a nullable Referral holding type, discount and code
 * fields, plus a nullable Subscription. Unlike CheckoutRedirection, no property has a default
 * value.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralData(
    val referral: Referral?,
    val subscription: Subscription?
) {
    @JsonClass(generateAdapter = true)
    data class Referral(
        @Json(name = "referral_type") val referralType: Int?,
        @Json(name = "discount_type") val discountType: Int?,
        @Json(name = "discount_value") val discountValue: Int?,
        @Json(name = "discount_percent") val discountPercent: Int?,
        val code: String?
    )
}
