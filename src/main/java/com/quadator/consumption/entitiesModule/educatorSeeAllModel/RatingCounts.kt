/*
 * Holds five nullable counts whose JSON keys are "1" through "5", exposed as x1 through x5.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingCounts(
    @Json(name = "1")
    val x1: Int?,
    @Json(name = "2")
    val x2: Int?,
    @Json(name = "3")
    val x3: Int?,
    @Json(name = "4")
    val x4: Int?,
    @Json(name = "5")
    val x5: Int?,
)
