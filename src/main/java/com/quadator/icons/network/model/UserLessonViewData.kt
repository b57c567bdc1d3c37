/*
 * Request body Gson serializes with a non-null current_duration float and a nullable event_time
 * string.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class UserLessonViewData(
        @SerializedName("current_duration")
        private val currentDuration: Float,
        @SerializedName("event_time")
        private val eventTime: String?,
)
