/*
 * Maps the JSON keys goal_uid and vertical_type to two required properties.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrialOnboardingData(
    @Json(name = "goal_uid")
    val goalUid: String,
    @Json(name = "vertical_type")
    val verticalType: Int
)
