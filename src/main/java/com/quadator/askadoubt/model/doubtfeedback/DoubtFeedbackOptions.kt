/*
 * Wraps a nullable list of feedback choices, defaulting to null.
 */
package com.quadator.askadoubt.model.doubtfeedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtFeedbackOptions(
    var choices: List<Choice>? = null
)
