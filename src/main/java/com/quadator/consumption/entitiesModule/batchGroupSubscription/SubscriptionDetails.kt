/*
 * Holds a parsed body whose "user_subscription_details" JSON key carries a nullable list of
 * subscription status entries, read through Moshi.
 */
package com.quadator.consumption.entitiesModule.batchGroupSubscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.subscriptionStatus.SubscriptionStatusData

@JsonClass(generateAdapter = true)
class SubscriptionDetails(
    @Json(name = "user_subscription_details")
    var userSubscriptionDetails: List<SubscriptionStatusData>?
)
