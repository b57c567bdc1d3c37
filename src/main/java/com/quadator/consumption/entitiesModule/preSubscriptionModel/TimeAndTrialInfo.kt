/*
 * Holds a text and a nullable integer type, mapped from the JSON keys text and type.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class TimeAndTrialInfo(
    @Json(name = "text")
    val text: String?,
    @Json(name = "type")
    val type: Int?
)
