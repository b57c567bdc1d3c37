/*
 * Describes one solution with its attachments, languages, method, feedback, rank, title, uid and
 * tags. Every property is nullable and defaults to null, and lists may hold null elements. Only
 * isWatched can change after construction, which also changes equals and hashCode.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.doubtfilter.Language

@JsonClass(generateAdapter = true)
data class Solution(
    val attachments: List<SolutionAttachment?>? = null,
    val languages: List<Language?>? = null,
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
    @Json(name = "is_watched")
    var isWatched: Boolean? = null,
    @Json(name = "tags")
    val solutionTags: List<SolutionTag?>? = null
)
