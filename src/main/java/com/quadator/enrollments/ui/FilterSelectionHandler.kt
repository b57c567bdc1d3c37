/*
 * Turns a picked selection item into a filter change. It copies the filter, marks it selected with
 * the first item's id and title, and then removes or applies it through the view model.
 */
package com.quadator.enrollments.ui

import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.designsystem.platform.widget.list.SelectionItem

class FilterSelectionHandler(
    private val data: FilterData,
    private val fragment: EnrollmentsCourseFragment,
) : (List<SelectionItem>) -> Unit {

    override fun invoke(item: List<SelectionItem>) {

        val data = data.copy()
        // Only the first item counts. An empty list, or an item that is neither Medium nor Small,
        // leaves the copied filterMode as it was.
        if (item.firstOrNull() is SelectionItem.Medium) {
            val medium = item.firstOrNull() as? SelectionItem.Medium
            data.filterMode = FilterMode.SELECTED(medium?.id, medium?.title)
        } else if (item.firstOrNull() is SelectionItem.Small) {
            val small = item.firstOrNull() as? SelectionItem.Small
            data.filterMode = FilterMode.SELECTED(small?.id, small?.title)
        }
        // Choosing the "<key>_all" option removes the filter instead of applying it
        if (
            (data.key + "_all")
            == (data.filterMode as? FilterMode.SELECTED)?.id
        ) {
            // For example, with key "level" and id "level_all", the filter is removed here. Any
            // other id, or a mode that is not SELECTED (id null), goes to onFilterOptionSelected.
            fragment.courseViewModel.removeFilter(data)
        } else {
            fragment.courseViewModel.onFilterOptionSelected(data)
        }
    }
}
