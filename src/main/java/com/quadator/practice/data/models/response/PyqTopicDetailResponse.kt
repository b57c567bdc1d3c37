/*
 * Topic details read by a Moshi-generated adapter; every property is nullable and defaults to
 * null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PyqTopicDetailResponse(
    val level: Int? = null,
    val name: String? = null,
    @Json(name = "total_question_count") val totalQuestionCount: Int? = null,
    val uid: String? = null,
    val xp: Int? = null,
)
