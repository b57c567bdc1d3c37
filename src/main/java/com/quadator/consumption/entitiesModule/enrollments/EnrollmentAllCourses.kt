/*
 * Wraps a results list of EnrolledCourseItem with count, next and previous; isValid is true only
 * for a non-null instance with a non-empty list.
 */
package com.quadator.consumption.entitiesModule.enrollments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnrollmentAllCourses(
    val count: Int?,
    val next: String?,
    val previous: String?,
    @Json(name = "results") val courseItems: List<EnrolledCourseItem>?
)

public fun EnrollmentAllCourses?.isValid() =
    this?.courseItems.isNullOrEmpty().not()
