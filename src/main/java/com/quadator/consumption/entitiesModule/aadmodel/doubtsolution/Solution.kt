/*
 * Models one solution as a Moshi-mapped data class whose properties are all nullable and default
 * to null, so a missing key yields null; @Json maps three snake_case keys onto camelCase
 * properties.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.aadmodel.doubtfilter.Language

@JsonClass(generateAdapter = true)
data class Solution(
    val attachments: List<SolutionAttachment>? = null,
    val languages: List<Language>? = null,
    val method: String? = null,
    @Json(name = "general_feedback")
    val generalFeedback: GeneralFeedback? = null,
    val rank: Int? = null,
    val title: String? = null,
    val uid: String? = null,
    @Json(name = "user_feedback")
    val userFeedback: UserFeedback? = null,
    @Json(name = "should_ask_for_feedback")
    val shouldAskForFeedback: Boolean? = null,
)
