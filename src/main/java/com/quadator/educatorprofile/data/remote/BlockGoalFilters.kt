/*
 * Response model wrapping the educator goals list under "educator_goals".
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockGoalFilters(
    @Json(name = "educator_goals") val educatorGoals: List<EducatorGoal>
)
