/*
 * Moshi model with Unix-style start and end time values, a currently_related count and a title,
 * all nullable and without defaults.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Credentials(
    @Json(name = "start_time") val startTime: Long?,
    @Json(name = "end_time") val endTime: Long?,
    @Json(name = "currently_related") val currentlyRelated: Int?,
    @Json(name = "title") val title: String?,
)
