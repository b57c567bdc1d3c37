/*
 * Returns true only when the response exists and has at least one result.
 */
package com.quadator.enrollments.data.remote

fun EnrollmentAllCourses?.isValid() : Boolean {
    return !(this?.results.isNullOrEmpty())
}
