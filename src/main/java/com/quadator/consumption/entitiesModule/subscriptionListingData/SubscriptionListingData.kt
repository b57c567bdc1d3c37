/*
 * Pairs an optional Goal with an optional list of SubscriptionData, mapped from the JSON keys
 * "goal" and "subscriptions".
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

@JsonClass(generateAdapter = true)
data class SubscriptionListingData(
    @Json(name = "goal")
    var goal: Goal?,
    @Json(name = "subscriptions")
    var subscriptions: List<SubscriptionData>?
)
