/*
 * Holds one solution record as read from JSON, and each property's Json annotation maps it to its
 * snake-case key.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.doubtsolution.UserFeedback

/**
 * Every property is nullable and none has a default, so each constructor argument must be given,
 * and any of them may be null.
 */
@JsonClass(generateAdapter = true)
data class Solution(
    @Json(name = "attachments") val attachments: List<SolutionAttachment>?,
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "educator_id") val educatorId: Int?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "is_watched") val isWatched: Boolean?,
    @Json(name = "languages") val languages: List<Language>?,
    @Json(name = "method") val method: String?,
    @Json(name = "should_ask_for_feedback") val shouldAskForFeedback: Boolean?,
    @Json(name = "state") val state: String?,
    @Json(name= "title") val title: String?,
    @Json(name = "updated_at") val updatedAt: Long?,
    @Json(name = "user_feedback") val userFeedback: UserFeedback?
)
