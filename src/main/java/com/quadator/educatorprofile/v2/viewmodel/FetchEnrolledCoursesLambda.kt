/*
 * Suspending extension that only delegates to fetchEnrolledCourses on the view model.
 */
package com.quadator.educatorprofile.v2.viewmodel

internal suspend fun EducatorV2ViewModel.fetchEnrolledCoursesLambda() {
    fetchEnrolledCourses()
}
