/*
 * Carries a lowest price and a duration unit read from JSON; either one may be null.
 */
package com.quadator.checkout.api.data.remote.pricing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionLowestPrices(
    @Json(name = "lowest_price")
    val lowestPrice: Double?,
    @Json(name = "duration_unit")
    val tenure: String?
)
