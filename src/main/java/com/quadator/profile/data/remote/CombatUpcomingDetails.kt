/*
 * Holds one upcoming combat entry read from JSON, with all fields nullable and the quiz_details
 * object nested as CombatQuizDetail.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatUpcomingDetails(
        val name: String?,
        val uid: String?,
        @Json(name = "starts_at")
        val startsAt: String?,
        val rating: Int?,
        val score: Int?,
        @Json(name = "quiz_details")
        val quizDetail: CombatQuizDetail?
)
