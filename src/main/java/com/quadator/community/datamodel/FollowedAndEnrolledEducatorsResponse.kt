/*
 * Holds the two educator lists of one response. Either list is null when its key is missing, or
 * null, in the JSON.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.Educator

@JsonClass(generateAdapter = true)
data class FollowedAndEnrolledEducatorsResponse(
    @Json(name = "followed_educators")
    val followedEducators: List<Educator>?,
    @Json(name = "enrolled_courses_educators")
    val enrolledCoursesEducators: List<Educator>?
)
