/*
 * Applies a chip selection from EducatorsListFragment as either the language or the topic-group
 * filter, chosen by isLanguageFilter. Only when the stored filter actually changes does it refresh
 * the controller's first model, reset the educator view model, refetch the feed with both current
 * filters, and send a filter-selected analytics event.
 */
package com.quadator.browse.ui.fragments

import com.quadator.browse.epoxy.controller.FilterItem
import com.quadator.designsystem.platform.widget.list.SelectionItem

internal class EducatorChipSelectionHandler(private val isLanguageFilter: Boolean, private val fragment: EducatorsListFragment, private val title: String) :
    Function1<List<SelectionItem>, Unit> {
    override fun invoke(selection: List<SelectionItem>) {
        // The selection must be non-empty and its first item a SelectionItem.Medium, or this line
        // throws.
        val selectedFilter = selection[0] as SelectionItem.Medium
        var isFilterChanged = false
        // An empty id stands for clearing the filter, so it is stored as null.
        val filterSelected = if (selectedFilter.id.isEmpty()) {
            null
        } else {
            FilterItem(selectedFilter.id, selectedFilter.title)
        }
        if (isLanguageFilter) {
            if (fragment.goalEducatorsController.selectedLanguage != filterSelected) {
                isFilterChanged = true
                fragment.goalEducatorsController.selectedLanguage = filterSelected
            }
        } else {
            if (fragment.goalEducatorsController.selectedTopicGroup != filterSelected) {
                isFilterChanged = true
                fragment.goalEducatorsController.selectedTopicGroup = filterSelected
            }
        }
        // Re-selecting the current value leaves the flag false, so no refetch or event happens.
        if (isFilterChanged) {
            fragment.goalEducatorsController.notifyModelChanged(0)
            fragment.educatorViewModel.reset()
            // Both stored filters are passed, so changing one keeps the other applied.
            fragment.educatorViewModel.fetchBlockEducatorsFeed(
                    fragment.goalUid,
                    fragment.blockType,
                    fragment.goalEducatorsController.selectedLanguage?.uid,
                    fragment.goalEducatorsController.selectedTopicGroup?.uid
            )
            fragment.educatorEvents.sendFilterSelectedEvent(
                    fragment.browseViewModel.currentGoalLiveData.value,
                    title,
                    (selection.firstOrNull() as? SelectionItem.Medium)?.title,
                    "Educators"
            )
        }
    }
}
