/*
 * Data model mapped to snake_case JSON keys through the @Json annotations, with @JsonClass
 * requesting a generated Moshi adapter. Every field is nullable, and subscription nests a type and
 * a value holding a uid.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionTimeline(
    @Json(name = "content_type_id") val contentTypeId: String?,
    @Json(name = "expired_at") val expiredAt: String?,
    @Json(name = "goal_uid") val goalUid: String?,
    @Json(name = "state") val state: Int?,
    @Json(name = "time_remaining") val timeRemaining: Long?,
    @Json(name = "started_at") val startedAt: String?,
    @Json(name = "subscription") val subscription: Subscription?
) {
    data class Subscription(
        val type: Int?,
        val value: Value?
    )

    data class Value(
        val uid: String?
    )
}
