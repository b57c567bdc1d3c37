/*
 * Gson-mapped watched_duration float, null when the JSON lacks it.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class LessonContinueWatchingMeta constructor(
    @field:SerializedName("watched_duration")
    val watchedDuration: Float?
)
