/*
 * Builds the enrollments home screen's two actions without arguments, identified by
 * go_to_past_courses and go_to_enrolled_courses.
 */
package com.quadator.enrollments.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.enrollments.R

class EnrollmentsHomeFragmentDirections private constructor() {
  companion object {
    fun goToPastCourses(): NavDirections = ActionOnlyNavDirections(R.id.go_to_past_courses)

    fun goToEnrolledCourses(): NavDirections = ActionOnlyNavDirections(R.id.go_to_enrolled_courses)
  }
}
