package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body sent to the backend when a user enrolls in recommended courses.
 *
 * Fields carry `@Json` annotations to match the snake_case keys expected by the server.
 *
 * @param goalUid Goal identifier the course belongs to.
 * @param courseUids Unique identifiers for the courses the user is enrolling in.
 */
@JsonClass(generateAdapter = true)
data class EnrollCourseRequest(
    @Json(name = "goal_uid")
    val goalUid: String,
    @Json(name = "course_uids")
    val courseUids: List<String>,
)
