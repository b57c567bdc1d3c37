/*
 * Page of question results; next and previous default to null when absent.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedQuestions(
	val count: Long?,
	val next: String? = null,
	val previous: String? = null,
	val results: List<QuestionResult>?
)
