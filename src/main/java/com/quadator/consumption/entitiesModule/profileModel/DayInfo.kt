/*
 * Holds one day's activity counts, and Moshi generates its JSON adapter from the annotated key
 * names.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayInfo(
        @Json(name = "questions_attempted") val questionsAttempted: Int?,
        @Json(name = "watch_minutes") val watchMinutes: Int?,
        @Json(name = "date") val dayEpoch: Int?,
)
