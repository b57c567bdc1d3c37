/*
 * Carries a list of course uids and one goal uid, written as course_uids and goal_uid.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnEnrollRequestBody(
    @Json(name = "course_uids") val courseIds: List<String>,
    @Json(name = "goal_uid") val goalUid: String
)
