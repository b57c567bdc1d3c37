/*
 * Holds the contest part of a combat item: syllabus, start time, live flag, duration, marks,
 * question limit, rewards, format, code and languages. Only uid is non-null; duration maps to
 * quizDuration and max_question_count to maxQuestions.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetailsContent(
    @Json(name = "uid") val uid: String,
    @Json(name = "syllabus") val syllabus: List<CombatItemDetailsSyllabus>?,
    @Json(name = "start_time") val startTime: Long?,
    @Json(name = "is_live") val isLive: Boolean?,
    @Json(name = "duration") val quizDuration: Int?,
    @Json(name = "total_marks") val totalMarks: Int?,
    @Json(name = "max_question_count") val maxQuestions: Int?,
    @Json(name = "rewards") val rewards: List<CombatItemDetailsReward>?,
    @Json(name = "format") val format: List<CombatItemDetailsFormat>?,
    @Json(name = "code") val code: Int?,
    @Json(name = "available_languages") val availableLanguages: List<ItemDetailsAvailableLanguages>?
)
