/*
 * Builds the enrollments course screen's single action without arguments, identified by
 * go_to_filter_bs.
 */
package com.quadator.enrollments.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.enrollments.R

class EnrollmentsCourseFragmentDirections private constructor() {
  companion object {
    fun goToFilterBs(): NavDirections = ActionOnlyNavDirections(R.id.go_to_filter_bs)
  }
}
