/*
 * Wraps the list fragment's filter fetching as a no-argument callback.
 */
package com.quadator.saved.ui.fragments

class SavedQuestionsFetchFiltersAction(private val fragment: SavedQuestionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.fetchQuestionsFilters()
    }
}
