/*
 * Holds one subscription record as it moves to and from JSON, mapping each snake_case key to a
 * nullable property so that a missing or null key never stops parsing.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default, so every construction must supply all fifteen arguments; externalApps
 * and upgradeRefund stay untyped and keep whatever JSON values arrive.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionDetails(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "goal_name")
    val goalName: String?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "checkout_dates")
    val checkoutDates: CheckoutDates?,
    @Json(name = "tax_breakdown")
    val taxBreakdown: List<TaxBreakdown>?,
    @Json(name = "tax_breakdown_with_credits")
    val taxBreakdownWithCredits: List<TaxBreakdownWithCredit>?,
    @Json(name = "tax_breakdown_ios")
    val taxBreakdownIos: List<TaxBreakdownIo>?,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "country_code")
    val countryCode: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "sub_title")
    val subTitle: String?,
    @Json(name = "external_apps")
    val externalApps: List<Any?>?,
    @Json(name = "upgrade_refund")
    val upgradeRefund: Any?
)
