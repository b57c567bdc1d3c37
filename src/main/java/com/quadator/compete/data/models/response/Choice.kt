/*
 * Holds a choice's description, id and feedback options, each nullable and null when absent.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice(
    val description: String? = null,
    val id: Int? = null,
    val options: List<CompeteFeedbackOption>? = null
)
