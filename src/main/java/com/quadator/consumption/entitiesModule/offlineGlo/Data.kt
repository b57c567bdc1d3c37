/*
 * Holds redirection settings read from JSON: goal-to-option pairs, a default redirection URL and
 * centre touchpoints, where every field and list element is nullable.
 */
package com.quadator.consumption.entitiesModule.offlineGlo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "redirectionOptionGoalUids")
    val redirectionOptionGoals: List<RedirectionGoalInfo?>?,
    val defaultRedirectionUrl: String?,
    @Json(name = "centreOnlineTouchpoints")
    val centreOnlineTouchPoints: List<CentreOnlineTouchpoint?>?
)
