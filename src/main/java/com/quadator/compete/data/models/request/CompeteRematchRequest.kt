/*
 * Holds goal and quiz uids, both defaulting to null, read and written under snake_case JSON keys.
 */
package com.quadator.compete.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteRematchRequest(
        @Json(name = "goal_uid")
        val goalUid: String? = null,
        @Json(name = "quiz_uid")
        val quizUid: String? = null
)
