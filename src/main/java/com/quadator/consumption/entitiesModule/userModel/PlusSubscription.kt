/*
 * Moshi-mapped subscription record: an optional SubscriptionItem, start and expiry timestamps as
 * strings, a remaining-time count and a feedback flag, each with a default.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusSubscription(
        val subscription: SubscriptionItem? = null,
        @Json(name = "started_at") val startedAt : String? = null,
        @Json(name = "expired_at") val expiresAt: String? = null,
        @Json(name = "time_remaining") val timeRemaining: Long = 0,
        @Json(name = "take_feedback") val takeFeedback : Boolean = false


)
