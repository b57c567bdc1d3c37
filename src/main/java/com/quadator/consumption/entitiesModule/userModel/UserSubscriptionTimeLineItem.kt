/*
 * Describes one subscription timeline entry, with remaining time, start and expiry strings, and
 * integer state and type codes; Moshi generates its adapter and maps the snake_case keys to these
 * nullable properties.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionTimeLineItem(
    @Json(name = "time_remaining") val timeRemaining: Long?,
    @Json(name = "expired_at") val expiredAt: String?,
    @Json(name = "started_at") val startedAt: String?,
    @Json(name = "state") val state: Int?,
    @Json(name = "subscription_type") val subscriptionType: Int?
)
