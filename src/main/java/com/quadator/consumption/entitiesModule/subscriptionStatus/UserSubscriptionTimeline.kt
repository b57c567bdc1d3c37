/*
 * Holds one period of a user's subscription: integer state and type codes, with start and expiry
 * times kept as raw strings. The JSON subscription_type key maps to the property named type.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserSubscriptionTimeline(

    var state: Int?,

    @Json(name = "started_at")
    var startedAt: String?,

    @Json(name = "subscription_type")
    var type: Int?,

    @Json(name = "expired_at")
    var expiredAt: String?,
)
