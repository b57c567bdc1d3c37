/*
 * Holds referral code and discount values as nullable strings, so discounts are not parsed as
 * numbers here; the @Json names give the snake_case JSON keys.
 */
package com.quadator.consumption.entitiesModule.defaultReferralData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "referral_code") var referralCode: String?,
    @Json(name = "discount_percent") var discountPercent: String?,
    @Json(name = "user_referral_discount_percent") var userReferralDiscountPercent: String?
)
