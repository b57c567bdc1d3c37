/*
 * Offline quiz details read from JSON; every field may be null, and offline_quiz_state maps to
 * offlineQuizState.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineQuizDetails(
    val venue: String?,
    val mode: Long?,
    @Json(name = "offline_quiz_state") val offlineQuizState: Long?
)
