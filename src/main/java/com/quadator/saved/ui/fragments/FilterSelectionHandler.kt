/*
 * Turns a list selection into a filter change on the fragment's view model. It copies the filter
 * data and sets its mode to SELECTED with the first item's id and title when that item is Medium
 * or Small. It then either removes the filter or applies it.
 */
package com.quadator.saved.ui.fragments

import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.designsystem.platform.widget.list.SelectionItem

internal class FilterSelectionHandler(
    private val filterData: FilterData,
    private val fragment: SavedSessionsFragment
) : Function1<List<@kotlin.jvm.JvmSuppressWildcards SelectionItem>, Unit> {
    override fun invoke(items: List<@kotlin.jvm.JvmSuppressWildcards SelectionItem>) {
        val data = filterData.copy()
        val first = items.firstOrNull()
        // Only the first item counts. With an empty list or another item type, the copied mode
        // stays as it was, and the check below still runs on it.
        when (first) {
            is SelectionItem.Medium -> {
                val item = items.firstOrNull()
                (item as? SelectionItem.Medium).let {
                    data.filterMode = FilterMode.SELECTED(it?.id, it?.title)
                }
            }
            is SelectionItem.Small -> {
                val item = items.firstOrNull()
                (item as? SelectionItem.Small).let {
                    data.filterMode = FilterMode.SELECTED(it?.id, it?.title)
                }
            }
            else -> {}
        }
        // Selecting the "<key>_all" option clears the filter instead of applying it
        val des = data.key + "_all" == (data.filterMode as? FilterMode.SELECTED)?.id
        // For example, key "level" with selected id "level_all" goes to removeFilter, while id
        // "level_3" goes to onFilterOptionSelected.
        if (des) {
            fragment.viewModel.removeFilter(data)
        } else {
            fragment.viewModel.onFilterOptionSelected(data)
        }
    }
}
