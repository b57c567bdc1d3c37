/*
 * Describes one subscription with its price, duration, tax lists, credit figures, texts and an
 * optional ReferralCode, each mapped to a snake_case JSON key.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * duration is the only non-null property and has no default, so Moshi rejects JSON that omits it
 * or sends null. upgradeRefund is typed Any? and keeps whatever shape arrives.
 */
@JsonClass(generateAdapter = true)
data class Subscription(
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "price")
    var price: String?,
    @Json(name = "duration")
    var duration: Int,
    @Json(name = "value")
    var value: Value?,
    @Json(name = "tax_breakdown")
    var tax_breakdown: List<TaxBreakdown>?,
    @Json(name = "type")
    var type: Int?,
    @Json(name = "referral_code")
    var referralCode: ReferralCode?,
    @Json(name = "credits_used")
    var creditsUsed: Int?,
    @Json(name = "upgrade_refund")
    var upgradeRefund: Any?,
    @Json(name = "tax_breakdown_with_credits")
    var taxBreakdownWithCredits: List<TaxBreakdownWithCredit>?,
    @Json(name = "redeemable_credit_percent")
    var redeemableCreditPercent: Int?,
    @Json(name = "redeemable_credit_amount")
    var redeemableCreditAmount: Int?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "sub_title")
    var subTitle: String?,
    @Json(name = "display_data")
    var displayData: DisplayData?
)
