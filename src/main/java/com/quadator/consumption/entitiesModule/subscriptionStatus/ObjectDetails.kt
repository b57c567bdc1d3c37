/*
 * Wraps the lowest_price_details object in a property named lowestPrice, whose type is
 * LowestPriceDetails.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ObjectDetails (
    @Json(name = "lowest_price_details")
    var lowestPrice: LowestPriceDetails?
)
