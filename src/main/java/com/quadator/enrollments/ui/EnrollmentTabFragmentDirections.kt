/*
 * Builds navigation actions that leave the tab screen. Each factory wraps a fixed action id with
 * no arguments, and the private constructor makes the companion the only way in.
 */
package com.quadator.enrollments.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.enrollments.R

class EnrollmentTabFragmentDirections private constructor() {
    companion object {
        fun goToPastCourses(): NavDirections {
            return ActionOnlyNavDirections(R.id.go_to_past_courses)
        }

        fun goToEnrolledCourses(): NavDirections {
            return ActionOnlyNavDirections(R.id.go_to_enrolled_courses)
        }
    }
}
