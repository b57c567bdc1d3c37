/*
 * Holds a referral discount read from JSON: a percentage, a user type and a Voucher, each possibly
 * null.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralDiscount(
    @Json(name = "discount_percentage")
    val discountPercentage: Int?,
    @Json(name = "user_type")
    val userType: String?,
    @Json(name = "voucher")
    val voucher: Voucher?
)
