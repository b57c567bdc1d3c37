/*
 * Describes difficulty and time options plus a question count as nested Moshi-parsed models whose
 * properties all default to null, so missing keys are tolerated.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DifficultyResponse(
    val difficulty: List<Difficulty>? = null,
    @Json(name = "number_of_questions")
    val numberOfQuestions: Int? = null,
    val time: List<Time>? = null
) {
    /**
     * Unlike Time, value here is a list of integers rather than a single one.
     */
    @JsonClass(generateAdapter = true)
    data class Difficulty(
        @Json(name = "is_applicable")
        val isApplicable: Boolean? = null,
        val name: String? = null,
        val value: List<Int>? = null
    )

    @JsonClass(generateAdapter = true)
    data class Time(
        @Json(name = "is_applicable")
        val isApplicable: Boolean? = null,
        val name: String? = null,
        val value: Int? = null
    )
}
