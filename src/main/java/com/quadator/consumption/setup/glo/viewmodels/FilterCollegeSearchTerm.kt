/*
 * Filters the options of the current preference by a search query and returns a copy of the
 * preference that holds only the matching options.
 */
package com.quadator.consumption.setup.glo.viewmodels

import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.setup.api.glo.models.Preference
import com.quadator.consumption.setup.glo.viewmodels.filterCollegeSearchTerm as filterPreferenceOptions

suspend fun GLOViewModel.filterCollegeSearchTerm(query: String): Preference? {
    val filterText = query.trim()
    // A blank query such as "  " returns the unfiltered preference itself, not a copy.
    if (filterText.isEmpty()) {
        return currentPreference
    }
    val filteredList = currentPreference?.preferenceOptions?.filterTo(ArrayList()) {
        // Both the content and the query go through removeCharacters and are lowercased, so the
        // substring test ignores case; content that is null never matches.
        it.optionsContent?.let { content -> TextHelper.removeCharacters(content) }?.lowercase()?.contains(
            TextHelper.removeCharacters(filterText).lowercase()
        ).orFalse()
    }
    return currentPreference?.copy(preferenceOptions = filteredList)
}

/**
 * The body of GLOViewModel.filterCollegeSearchTerm, run on the IO dispatcher.
 */
internal suspend fun filterCollegeSearchTermBody(query: String, viewModel: GLOViewModel): Preference? =
    viewModel.filterPreferenceOptions(query)
