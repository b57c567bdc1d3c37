/*
 * Pairs a text with an accuracy range read from accuracy_range_percentage; both are nullable.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreText(
    @Json(name = "accuracy_range_percentage")
    val accuracyRangePercentage: AccuracyRange?,
    val text: String?
)
