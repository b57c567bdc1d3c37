package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a uid and a valid_till string read from JSON; either one may be null.
 */
@JsonClass(generateAdapter = true)
data class GoalDetails(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "valid_till")
    val validTill: String?
)
