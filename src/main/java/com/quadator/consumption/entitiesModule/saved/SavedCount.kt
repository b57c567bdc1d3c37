/*
 * Holds four required integer counts mapped from the JSON keys Lesson, Question, Notes and Quiz.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedCount(
    @Json(name = "Lesson") val lesson: Int,
    @Json(name = "Question") val question: Int,
    @Json(name = "Notes") val notes: Int,
    @Json(name = "Quiz") val quiz: Int
)
