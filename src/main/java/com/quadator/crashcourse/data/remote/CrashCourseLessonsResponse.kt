/*
 * Holds a lesson response: a count, a next string, and the lessons read from results.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CrashCourseLessonsResponse(
  public val count: Int?,
  public val next: String?,
  @Json(name = "results")
  public val lessons: List<Lesson>?,
)
