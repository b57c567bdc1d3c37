/*
 * Describes one subscription offer as decoded from JSON, nesting referral, tax breakdown and
 * display objects. duration is the only non-nullable property, so it has no null to fall back on.
 * Both list properties may contain null elements, and the tax_breakdown property keeps its JSON
 * key spelling instead of camelCase.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "value")
    val value: Value?,
    @Json(name = "tax_breakdown")
    val tax_breakdown: List<TaxBreakdown?>?,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "referral_code")
    val referralCode: ReferralCode?,
    @Json(name = "credits_used")
    val creditsUsed: Int?,
    @Json(name = "upgrade_refund")
    val upgradeRefund: Any?,
    @Json(name = "tax_breakdown_with_credits")
    val taxBreakdownWithCredits: List<TaxBreakdownWithCredit?>?,
    @Json(name = "redeemable_credit_percent")
    val redeemableCreditPercent: Int?,
    @Json(name = "redeemable_credit_amount")
    val redeemableCreditAmount: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "sub_title")
    val subTitle: String?,
    @Json(name = "display_data")
    val displayData: DisplayData?,
)
