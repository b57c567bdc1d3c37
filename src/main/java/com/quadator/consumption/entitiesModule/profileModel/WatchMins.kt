/*
 * Holds a count read from the JSON key total_watch_seconds.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class WatchMins(
    @Json(name = "total_watch_seconds")
    val count: Long?
)
