/*
 * Holds one syllabus entry read from JSON, and every field may be null.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizItemDetailsSyllabus(
    val color: String?,
    val name: String?,
    val concepts: String?
)
