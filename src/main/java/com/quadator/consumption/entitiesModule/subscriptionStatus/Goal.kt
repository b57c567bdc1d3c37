/*
 * Holds the nullable lowest_price_details object of a goal, read and written by GoalJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Goal (
    @Json(name = "lowest_price_details")
    var lowestPriceDetails: LowestPriceDetails?
)
