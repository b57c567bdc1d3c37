/*
 * Models one planner item read from JSON, mapping snake_case keys such as object_uid and
 * activity_at onto Kotlin properties.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class PlannerApiItemModel(
    @Json(name = "object_uid")
    val uid: String,
    @Json(name = "object_type")
    val type: Int,
    @Json(name = "activity_at")
    val startedAt: Long,
    @Json(name = "updated_at")
    val updatedAt: Long,
    val duration: Int,
    @Json(name = "is_active")
    val isActive: Boolean,
    val status: Int,
    @Json(name = "course_type")
    val courseType:Int?,
    val data: JSONObject
)
