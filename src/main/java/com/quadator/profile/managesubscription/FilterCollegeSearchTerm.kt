/*
 * Narrows the view model's current preference to the options whose text contains the query. Both
 * sides go through TextHelper.removeCharacters and lowercasing before they are compared.
 */
package com.quadator.profile.managesubscription

import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.setup.api.glo.models.Preference

import java.util.Locale

fun filterCollegeSearchTerm(query: String, viewModel: ManageSubscriptionViewModel): Preference? {
    // A blank query returns the unfiltered preference itself.
    return if (query.trim().isEmpty()) {
        viewModel.currentPreference
    } else {
        viewModel.currentPreference?.copy(
            preferenceOptions = viewModel.currentPreference?.preferenceOptions?.filter {
                // Options with null content are dropped, because the null contains-result becomes
                // false through orFalse.
                it.optionsContent?.let { content -> TextHelper.removeCharacters(content) }?.lowercase(Locale.ROOT)?.contains(TextHelper.removeCharacters(query.trim()).lowercase(Locale.ROOT)).orFalse()
            }
        )
    }
}
