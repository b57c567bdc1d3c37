/*
 * Holds two optional join timestamps as Longs, keyed date_joined and date_joined_dev in JSON.
 */
package com.quadator.consumption.entitiesModule.cmsExpTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateJoined(
    @Json(name = "date_joined")
    var dateJoined: Long?,
    @Json(name = "date_joined_dev")
    var dateJoinedDev: Long?
)
