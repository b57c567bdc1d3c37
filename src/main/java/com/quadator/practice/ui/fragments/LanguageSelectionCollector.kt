/*
 * Applies a languages response to the host fragment, using its user preference, passed through
 * orZero, for both fetches and for the controller's selected language.
 */
package com.quadator.practice.ui.fragments

import com.quadator.core.util.orZero
import com.quadator.practice.data.models.response.PracticeLanguagesResponse

internal class LanguageSelectionCollector(private val fragment: PracticeHomeFragment) {
    suspend fun update(response: PracticeLanguagesResponse?) {
        fragment.viewModel.fetchTopicWiseData(response?.userPreference.orZero())
        fragment.viewModel.fetchPyqData(response?.userPreference.orZero())
        // The menu gets the whole response, which may be null.
        fragment.addItemToMenu(response)
        fragment.controller.languageSelected = response?.userPreference.orZero()
    }
}
