/*
 * Carries a feedback submission for a doubt; each field is nullable with a null default, and @Json
 * maps properties to snake_case keys, with choiceUidList sent as choice_uids.
 */
package com.quadator.askadoubt.model.doubtfeedback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtFeedbackSubmitModel(
    @Json(name = "choice_uid") val choiceUid: String? = null,
    @Json(name = "choice_uids") val choiceUidList: List<String>? = null,
    val description: String? = null,
    @Json(name = "doubt_uid") val doubtUid: String? = null,
    @Json(name = "goal_uid") val goalUid: String? = null,
    @Json(name = "solution_uid") val solutionUid: String? = null
)
