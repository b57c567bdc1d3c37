/*
 * Describes one group activity by name, status, type and data; the JSON keys activity_name and
 * object_type map to activityName and type.
 */
package com.quadator.groups.model

import com.quadator.consumption.entitiesModule.groupModel.GroupActivityData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupActivity(
    @Json(name = "activity_name")
    val activityName: String? = "Lessons on Linear motion",
    val status: Int?,
    @Json(name = "object_type")
    val type: Int?,
    @Json(name = "data")
    val data: GroupActivityData?
)
