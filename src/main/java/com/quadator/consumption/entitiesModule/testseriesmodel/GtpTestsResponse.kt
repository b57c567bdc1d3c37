/*
 * Holds one response made of two GtpTest lists and a subscription flag, read from attempt_now,
 * coming_soon and is_subscribed. All three may be null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GtpTestsResponse(

        @Json(name = "attempt_now")
        val attemptNowList: List<GtpTest>?,
        @Json(name = "coming_soon")
        val comingSoonList: List<GtpTest>?,
        @Json(name = "is_subscribed")
        val isSubscribed: Boolean?

)
