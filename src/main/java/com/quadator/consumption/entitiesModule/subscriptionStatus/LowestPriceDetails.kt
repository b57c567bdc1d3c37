/*
 * Holds a price summary: currency, unit, and two integer prices. Every property defaults to null.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LowestPriceDetails (
    var currency: String? = null,
    @Json(name = "iconic_lowest_price")
    var iconicLowestPrice: Int? = null,
    @Json(name = "lowest_price")
    var lowestPrice: Int? = null,
    var unit: String? = null
)
