/*
 * Holds a response's choices, description and uid, each nullable and null when absent.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteFeedbackResponse(
    val choices: List<Choice>? = null,
    val description: String? = null,
    val uid: String? = null
)
