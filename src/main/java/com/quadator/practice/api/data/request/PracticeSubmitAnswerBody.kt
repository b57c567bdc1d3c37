/*
 * Request body for submitting one practice answer. The nine nullable properties map to snake_case
 * JSON keys. retryCount and answerSubmissionState are marked @Transient, so the JSON adapter
 * neither reads nor writes them and leaves them at their defaults.
 */
package com.quadator.practice.api.data.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * attemptState is the only var, so it can be changed on an existing instance after construction or
 * parsing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PracticeSubmitAnswerBody(
    @Json(name = "answer_rank") val answerRank: Int? = null,
    @Json(name = "attempt_list") val attemptList: List<String>? = null,
    @Json(name = "question_uid") val questionUid: String? = null,
    @Json(name = "section_uid") val sectionUid: String? = null,
    @Json(name = "hint_used") val hintUsed: Boolean? = null,
    @Json(name = "session_uid") val sessionUid: String? = null,
    @Json(name = "quiz_uid") val quizUid: String? = null,
    @Json(name = "time_taken") val timeTaken: Int? = null,
    @Json(name = "attempt_state") var attemptState: Int? = null,
    @Transient
    val retryCount: Int = 0,
    @Transient
    val answerSubmissionState: AnswerSubmissionState? = null
) : Parcelable
