/*
 * Turns a filter list selection into a view-model call. The first selected item sets a SELECTED
 * mode on a copy of the filter data. If that item is the filter's own "all" option, the filter is
 * removed instead of applied.
 */
package com.quadator.saved.ui.fragments

import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.designsystem.platform.widget.list.SelectionItem

class SavedQuestionsFilterSelectionHandler(
    private val filterData: FilterData,
    private val fragment: SavedQuestionsFragment
) : (List<SelectionItem>) -> Unit {
    override fun invoke(selectedItems: List<SelectionItem>) {
        // An empty selection, or a first item that is not Small, gives a null id and title, which
        // still build a SELECTED mode.
        val item = selectedItems.firstOrNull() as? SelectionItem.Small
        val updatedFilterData = filterData.copy()
        updatedFilterData.filterMode = FilterMode.SELECTED(item?.id, item?.title)
        // With a key of "topic", the all-option id is "topic_all", so picking that item removes
        // the filter.
        val filterDataAllItem = updatedFilterData.key + "_" + "all"
        if (filterDataAllItem == (updatedFilterData.filterMode as? FilterMode.SELECTED)?.id) {
            fragment.viewModel.removeFilter(updatedFilterData)
        } else {
            fragment.viewModel.onFilterOptionSelected(updatedFilterData)
        }
    }
}
