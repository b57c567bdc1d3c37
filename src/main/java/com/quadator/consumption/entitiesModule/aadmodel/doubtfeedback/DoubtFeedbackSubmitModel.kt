/*
 * Carries the uids of a choice, doubt, goal and solution plus a free-text description. Each field
 * is nullable, defaults to null, and is sent under a snake_case key.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfeedback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtFeedbackSubmitModel(
    @Json(name = "choice_uid")
    val choiceUid: String? = null,
    val description: String? = null,
    @Json(name = "doubt_uid")
    val doubtUid: String? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "solution_uid")
    val solutionUid: String? = null
)
