/*
 * Holds one quiz session record read from JSON, mapping the keys user_uid, quiz_uid, start_time
 * and finished_at to Kotlin properties; only the three ids are non-null.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizItemDetailsLatestSession(
    @Json(name = "user_uid")
    val userId: String,
    @Json(name = "quiz_uid")
    val quizId: String,
    val uid: String,
    @Json(name = "start_time")
    val startTime: Long?,
    val score: Double?,
    @Json(name = "finished_at")
    val finishedAt: Long?)
