/*
 * Models a listing response holding an optional goal and an optional subscription list, mapped
 * from same-named JSON keys.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.checkout.data.remote.referralData.SubscriptionData

@JsonClass(generateAdapter = true)
data class SubscriptionListingData(
    @Json(name = "goal")
    val goal: Goal?,
    @Json(name = "subscriptions")
    val subscriptions: List<SubscriptionData>?
)
