/*
 * Holds a slot's duration, its duration details, the start time as text and as a number, a status
 * and a uid, all optional and mapped from snake_case JSON keys.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slot(

    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "duration_info")
    val durationInfo: DurationInfo?,
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "start_time_epoch")
    val startTimeEpoch: Int?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "uid")
    val uid: String?
)
