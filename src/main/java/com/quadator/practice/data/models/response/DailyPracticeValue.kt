/*
 * Holds one daily-practice entry parsed from JSON, mapping snake_case keys such as start_time to
 * Kotlin properties. Every property is nullable, so an absent key leaves it null instead of
 * failing.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyPracticeValue(
    @Json(name = "educator_details") val educatorDetails: DailyPracticeEducator?,
    val uid: String?,
    @Json(name = "start_time") val startTime: Long?,
    @Json(name = "class_details") val classDetails: DailyPracticeClassDetails?,
    @Json(name = "collection_uid") val collectionUid: String?,
    @Json(name = "num_questions") val numQuestions: Int?,
    @Json(name = "total_quiz_attempts") val totalQuizAttempts: Int?,
    @Json(name = "session_details") val sessionDetails: DailyPracticeSessionDetails?,
    @Json(name = "goal_uid") val goalUid: String?,
    @Json(name = "course_name") val courseName: String?,
    val id: Long?
)
