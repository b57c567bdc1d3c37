package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * The course a lesson belongs to, as the lesson and continue-watching payloads carry it. Gson
 * leaves any absent key null.
 */
data class CourseInfoLesson(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("created_by_uuid") val createdByUUID: String?,
)
