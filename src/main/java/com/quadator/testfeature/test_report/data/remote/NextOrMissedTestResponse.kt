/*
 * Moshi model of a response that describes a test by an integer type code and optional details.
 * The details hold title, uid, start time, duration, total score, collection name and offline quiz
 * info. Every property is nullable, so absent keys decode to null instead of failing.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the companion NextOrMissedTestResponseJsonAdapter class
 * for this type.
 */
@JsonClass(generateAdapter = true)
data class NextOrMissedTestResponse(
    @Json(name = "details")
    val details: Details?,
    @Json(name = "type")
    val type: Int?
) {
    /**
     * JSON snake_case keys such as start_time and total_score map to camelCase properties through
     * the Json names.
     */
    @JsonClass(generateAdapter = true)
    data class Details(
        @Json(name = "collection")
        val collection: Collection?,
        @Json(name = "duration")
        val duration: Int?,
        @Json(name = "offline_quiz_details")
        val offlineQuizDetails: OfflineQuizDetails?,
        @Json(name = "start_time")
        val startTime: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "total_score")
        val totalScore: Int?,
        @Json(name = "uid")
        val uid: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class Collection(
            @Json(name = "name")
            val name: String?
        )

        /**
         * Offline quiz state, mode, venue and centre image are kept as raw strings, with no
         * validation.
         */
        @JsonClass(generateAdapter = true)
        data class OfflineQuizDetails(
            @Json(name = "centre_image")
            val centreImage: String?,
            @Json(name = "mode")
            val mode: String?,
            @Json(name = "offline_quiz_state")
            val offlineQuizState: String?,
            @Json(name = "venue")
            val venue: String?
        )
    }
}
