/*
 * Holds a subscription's duration, paid amount and goal name; each is nullable, so an absent JSON
 * key becomes null.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDetails(
    @Json(name = "duration") val duration: Double?,
    @Json(name = "paid_amount") val price: Double?,
    @Json(name = "goal_name") val goalName: String?
)
