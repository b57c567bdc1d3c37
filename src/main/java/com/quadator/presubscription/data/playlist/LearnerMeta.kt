/*
 * Holds the call-to-action header and last watched lesson uid read from JSON; either may be null.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearnerMeta(
    @Json(name = "cta_header") val ctaHeader: String?,
    @Json(name = "last_watched_lesson_uid") val lastWatchedLessonUid: String?
)
