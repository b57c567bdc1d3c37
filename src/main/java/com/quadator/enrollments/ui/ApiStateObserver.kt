/*
 * Handles each state of a filter-list request. Loading shows the fragment's loading indicator and
 * any result hides it. Success hands the filters to the list controller. Error shows the error
 * with a retry that fetches the course filters again.
 */
package com.quadator.enrollments.ui

import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.enrollments.helper.showError

class ApiStateObserver(
    private val fragment: EnrollmentsCourseFragment,
) : (ApiState<List<FilterData>>) -> Unit {

    override fun invoke(state: ApiState<List<FilterData>>) {
        when (state) {
            is ApiState.Loading -> {
                fragment.binding?.root?.setLoading(true)
            }
            is ApiState.Success -> {
                fragment.binding?.root?.setLoading(false)
                // The filters are set before requesting a model build, so the rebuild uses the new
                // list.
                fragment.controller.filters = state.data
                fragment.controller.requestModelBuild()
            }
            is ApiState.Error -> {
                fragment.binding?.root?.setLoading(false)
                fragment.showError(state.error, fragment::fetchCourseFilters)
            }
        }
    }
}
