/*
 * Data model for the tracking JSON. Both counts default to 0 and nextCourse to null, so JSON
 * missing any key still builds an instance.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.course.entity.Course

@JsonClass(generateAdapter = true)
public data class FeaturedListTracking(
  @Json(name = "total_completed_courses")
  public var totalCompletedCourses: Int = 0,
  @Json(name = "next_course")
  public var nextCourse: Course? = null,
  @Json(name = "course_rank")
  public var courseRank: Int = 0,
)
