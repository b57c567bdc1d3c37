/*
 * Holds two nullable counts read from the JSON keys practice_questions and topics.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeInfo(
    @Json(name = "practice_questions")
    val practiceQuestions: Int?,
    val topics: Int?,
)
