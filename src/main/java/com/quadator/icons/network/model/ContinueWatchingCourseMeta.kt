package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * One lesson of a continue-watching list (and a course's lesson to resume). Gson leaves any absent
 * key null.
 */
data class ContinueWatchingCourseMeta(
    @SerializedName("slug") val slug: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("duration") val duration: Float?,
    @SerializedName("watched_duration") val watchedDuration: Float?,
    @SerializedName("course") val courseMeta: CourseInfoLesson?,
)
