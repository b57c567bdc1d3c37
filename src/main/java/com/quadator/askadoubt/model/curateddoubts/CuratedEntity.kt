/*
 * Wraps a count, next and previous strings, and a QuestionItem list; every field is nullable, none
 * defaulted.
 */
package com.quadator.askadoubt.model.curateddoubts

import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.QuestionItem

@JsonClass(generateAdapter = true)
data class CuratedEntity(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<QuestionItem>?
)
