/*
 * Holds session score sums, time, correct and incorrect counts, accuracy, and per-topic and
 * per-section lists, read from the snake_case JSON keys given by the @Json names.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON ends up the same as a key sent
 * with null.
 */
@JsonClass(generateAdapter = true)
data class UserDetails(
    @Json(name = "session_actual_positive_score_sum")
    val sessionActualPositiveScoreSum: Double? = null,
    @Json(name = "session_positive_score_sum")
    val sessionPositiveScoreSum: Double? = null,
    @Json(name= "session_negative_score_sum")
    val sessionNegativeScoreSum: Double? = null,
    @Json(name = "session_time_taken")
    val sessionTimeTaken: Int? = null,
    @Json(name = "session_correct_count")
    val sessionCorrectCount: Int? = null,
    @Json(name = "session_incorrect_count")
    val sessionIncorrectCount: Int? = null,
    @Json(name = "session_unanswered_score_sum")
    val sessionUnansweredScoreSum: Double? = null,
    @Json(name = "session_accuracy")
    val sessionAccuracy: Double? = null,
    @Json(name = "topic_wise_info")
    val topicWiseInfo: List<TopicWiseInfo>? = null,
    @Json(name = "section_wise_info")
    val sectionWiseInfo: List<SectionWiseInfo>? = null,
)
