/*
 * Holds a goal uid and course uids, written under the keys goal_uid and course_uids.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.Json

data class EnrollCourseRequest(
    @Json(name = "goal_uid")
    val goalUid: String,
    @Json(name = "course_uids")
    val courseUids: List<String>
)
