/*
 * Models the contest_details object. uid is the only non-null property, so a generated adapter
 * rejects input without it, while the syllabus, rewards, format and available_languages lists may
 * be absent. The duration key is exposed as quizDuration and max_question_count as maxQuestions.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetailsContent(
    val uid: String,
    val syllabus: List<CombatItemDetailsSyllabus>?,
    @Json(name = "start_time") val startTime: Long?,
    @Json(name = "is_live") val isLive: Boolean?,
    @Json(name = "duration") val quizDuration: Int?,
    @Json(name = "total_marks") val totalMarks: Int?,
    @Json(name = "max_question_count") val maxQuestions: Int?,
    val rewards: List<CombatItemDetailsReward>?,
    val format: List<CombatItemDetailsFormat>?,
    val code: Int?,
    @Json(name = "available_languages") val availableLanguages: List<ItemDetailsAvailableLanguages>?
)
