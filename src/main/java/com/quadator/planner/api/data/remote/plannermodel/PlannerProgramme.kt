/*
 * Programme record read from JSON: uid is required, the other fields may be null, and three
 * snake_case keys map to camelCase properties.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannerProgramme(val name: String?, val uid: String, @Json(name = "cover_photo") val coverPhoto: String?, @Json(name = "programme_type") val programmeType: Int?,
@Json(name = "is_special") val isSpecial: Boolean?)
