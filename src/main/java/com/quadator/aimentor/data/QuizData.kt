/*
 * Holds one question, its answer options and a hint, each nullable.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizData(
    val question: String?,
    val options: List<QuizOption>?,
    val hint: String?
)
