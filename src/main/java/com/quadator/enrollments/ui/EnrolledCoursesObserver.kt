/*
 * Given a filter string, observes the enrolled-course paging list on the view lifecycle. Each
 * emission hides the loading indicator and is submitted to the controller in a coroutine, and then
 * list observation starts.
 */
package com.quadator.enrollments.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class EnrolledCoursesObserver(
    private val fragment: EnrollmentsCourseFragment,
) : (String) -> Unit {
    override fun invoke(filters: String) {
        fragment.courseViewModel.getEnrolledCoursesPagingList(filters)
            .observe(fragment.viewLifecycleOwner) {
                fragment.binding?.root?.setLoading(false)
                fragment.lifecycleScope.launch {
                    fragment.controller.submitData(it)
                }
            }
        fragment.startObservingList()
    }
}
