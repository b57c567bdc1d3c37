/*
 * Holds a page of saved questions from JSON; next and previous default to null.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedQuestions(
    val count: Long?,
    val next: String? = null,
    val previous: String? = null,
    val results: List<QuestionResult>?
)
