/*
 * Holds feedback choices, a description and a uid, all nullable, keyed by their property names.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupsFeedbackResponse(
    val choices: List<FeedbackChoice>?,
    val description: String?,
    val uid: String?
)
