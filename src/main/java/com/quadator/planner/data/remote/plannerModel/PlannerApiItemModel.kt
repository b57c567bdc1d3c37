/*
 * Holds one planner item from the remote API. The @Json annotations link snake_case keys to these
 * properties. Only duration and courseType may be null or missing from the JSON.
 */
package com.quadator.planner.data.remote.plannerModel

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
    val duration: Int?,
    @Json(name = "is_active")
    val isActive: Boolean,
    val status: Int,
    @Json(name = "course_type")
    val courseType: Int?,
    val data: JSONObject
)
