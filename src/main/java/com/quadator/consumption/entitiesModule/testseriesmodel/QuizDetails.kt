/*
 * Holds quiz metadata read from JSON by Moshi. All seven properties are nullable, so a key that is
 * missing or null becomes null, and available_languages holds nested AvailableLanguage objects.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizDetails(
    @Json(name = "available_languages")
    val available_languages: List<AvailableLanguage>?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "max_question_count")
    val max_question_count: Int?,
    @Json(name = "questions")
    val questions: Int?,
    @Json(name = "section")
    val section: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "uid")
    val uid: String?
)
