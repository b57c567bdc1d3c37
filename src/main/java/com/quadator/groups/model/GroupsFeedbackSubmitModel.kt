/*
 * Carries a group feedback submission for Moshi JSON; when the "others" key is absent,
 * feedbackInputText takes its default empty string.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupsFeedbackSubmitModel(
    @Json(name = "choice_id")
    val choiceId: String,
    @Json(name = "group_uid")
    val groupUid: String,
    @Json(name = "object_id")
    val goalId: String,
    val options: List<FeedbackOption>,
    @Json(name = "others")
    val feedbackInputText: String? = ""
)
