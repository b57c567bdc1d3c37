/*
 * One poll answer: uid is required, and every other field may be missing or null.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollOption(
    val uid: String,
    val text: String?,
    val rank: Int?,
    @Json(name = "vote_percent") val votePercent: Int?,
    @Json(name = "is_correct") val isCorrect: Boolean?
)
