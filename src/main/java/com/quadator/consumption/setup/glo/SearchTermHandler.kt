/*
 * Turns a raw query into filtered goals by sanitizing it, storing both forms on the controller and
 * fragment, showing or hiding the clear button from the sanitized text, and filtering through the
 * view model.
 */
package com.quadator.consumption.setup.glo

import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.glo.models.GoalOnBoarding

class SearchTermHandler(
    private val fragment: GoalSearchFragment
) {

    suspend fun handle(query: String): List<GoalOnBoarding> {
        val sanitizedQuery = with(fragment) { query.sanitizeSearchString() }
        fragment.controller.searchTerm = query
        fragment.controller.sanitizedSearchTerm = sanitizedQuery
        fragment.searchTerm = query
        if (sanitizedQuery.isNotEmpty()) {
            fragment.viewBinding.goalSearchClear.show()
        } else {
            fragment.viewBinding.goalSearchClear.hide()
        }
        // A null result becomes an empty list, and null entries are dropped, so callers always get
        // a non-null list.
        return fragment.viewModel.filterGoalOnSearchTerm(sanitizedQuery).orEmpty().filterNotNull()
    }
}
