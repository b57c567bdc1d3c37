/*
 * Holds one entry's uid, with a nullable status and live count that default to 0 when not passed.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json

data class OpenHouseLiveCount(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "live_count")
    val liveCount: Int? = 0,
)
