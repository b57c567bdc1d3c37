/*
 * Holds a last attempt, an ongoing flag, a uid and an attempt count, all nullable, and uid uses
 * its property name as its JSON key.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionItem(
    @Json(name = "last_attempt")
    val lastAttempt: String?,
    @Json(name = "is_ongoing")
    val isOngoing: Boolean?,
    val uid: String?,
    @Json(name = "attempt_count")
    val attemptCount: Int?
)
