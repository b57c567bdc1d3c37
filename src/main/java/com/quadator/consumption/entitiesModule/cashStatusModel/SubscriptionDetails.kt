/*
 * Models a subscription's price, duration, tax breakdowns, checkout dates and display text as read
 * from JSON. Each property is bound to a snake_case key and declared nullable.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true Moshi codegen builds the adapter; externalApps and upgradeRefund are
 * typed Any, so their values arrive as Moshi's generic maps, lists, strings, doubles or booleans.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionDetails(
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "goal_name")
    var goalName: String?,
    @Json(name = "price")
    var price: String?,
    @Json(name = "duration")
    var duration: Int?,
    @Json(name = "checkout_dates")
    var checkoutDates: CheckoutDates?,
    @Json(name = "tax_breakdown")
    var taxBreakdown: List<TaxBreakdown>?,
    @Json(name = "tax_breakdown_with_credits")
    var taxBreakdownWithCredits: List<TaxBreakdownWithCredit>?,
    @Json(name = "tax_breakdown_ios")
    var taxBreakdownIos: List<TaxBreakdownIo>?,
    @Json(name = "type")
    var type: Int?,
    @Json(name = "currency")
    var currency: String?,
    @Json(name = "country_code")
    var countryCode: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "sub_title")
    var subTitle: String?,
    @Json(name = "external_apps")
    var externalApps: List<Any?>?,
    @Json(name = "upgrade_refund")
    var upgradeRefund: Any?
)
