/*
 * Wraps the nullable list of Choice found under the choices key.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfeedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtFeedbackOptions(
    val choices: List<Choice>? = null
)
