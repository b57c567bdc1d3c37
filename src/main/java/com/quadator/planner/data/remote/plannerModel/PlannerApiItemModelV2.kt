/*
 * Holds a second shape of planner item that has no updated_at or is_active. If status is left out
 * when constructing it, it defaults to 0.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class PlannerApiItemModelV2(
    @Json(name = "object_uid")
    val uid: String,
    @Json(name = "object_type")
    val type: Int,
    @Json(name = "activity_at")
    val startedAt: Long,
    val duration: Int?,
    val status: Int = 0,
    @Json(name = "course_type")
    val courseType: Int?,
    val data: JSONObject
)
