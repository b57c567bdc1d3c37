/*
 * Models a subscription's active flag and start and end dates read from snake_case JSON, with
 * absent keys defaulting to false or empty strings.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
        val uid: String?,
        @Json(name = "is_active")
        val isActive: Boolean = false,
        @Json(name = "start_date")
        val startDate: String = "",
        @Json(name = "end_date")
        val endDate: String = ""
)
