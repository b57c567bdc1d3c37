/*
 * Links a doubt, a solution and a goal by uid; the JSON keys are snake_case and every field is
 * optional.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionWatch(
        @Json(name = "doubt_uid")
        val doubtUid: String? = null,
        @Json(name = "solution_uid")
        val solutionUid: String? = null,
        @Json(name = "goal_uid")
        val goalUid: String? = null
)
