/*
 * Holds a feedback prompt's description, id and option list, every field nullable.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackChoice(
    val description: String?,
    val id: String?,
    val options: List<FeedbackOption>?
)
