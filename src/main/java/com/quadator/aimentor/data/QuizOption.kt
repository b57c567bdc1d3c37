/*
 * One answer choice with its text and an optional correctness flag.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizOption(
	val text: String?,
	@Json(name = "is_correct") val isCorrect: Boolean?
)
