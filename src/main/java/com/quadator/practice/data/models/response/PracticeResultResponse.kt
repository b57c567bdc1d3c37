/*
 * Holds a parsed practice result: an optional accuracy summary and an optional streak, each null
 * when absent.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeResultResponse(
    @Json(name = "accuracy")
    val accuracy: PracticeSolutionResponse.Accuracy?,
    @Json(name = "streak")
    val streak: Streak?
)
