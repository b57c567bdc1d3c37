/*
 * Holds the past-courses and all-courses responses together; either can be null.
 */
package com.quadator.enrollments.epoxy

import com.quadator.enrollments.data.remote.EnrollmentAllCourses
import com.quadator.enrollments.data.remote.PastCourses

data class EnrollmentHomeData(
    val pastCoursesData: PastCourses?,
    val allCourses: EnrollmentAllCourses?
)
