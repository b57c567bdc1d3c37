/*
 * Models a planner programme read from JSON, where only uid is required and three snake_case keys
 * are mapped through @Json names.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannerProgramme(
    val name: String?,
    val uid: String,
    @Json(name = "cover_photo") val coverPhoto: String?,
    @Json(name = "programme_type") val programmeType: Int?,
    @Json(name = "is_special") val isSpecial: Boolean?
)
