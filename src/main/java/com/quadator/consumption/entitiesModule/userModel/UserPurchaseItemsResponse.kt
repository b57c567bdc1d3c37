/*
 * Moshi-parsed wrapper holding the nullable "user_subscriptions" list from a JSON response.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPurchaseItemsResponse(
    @Json(name = "user_subscriptions") val userSubscriptions: List<UserSubscriptionItem>?,
)
