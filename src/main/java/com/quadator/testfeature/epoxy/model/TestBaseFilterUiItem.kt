/*
 * Filter entry for the UI that copies the id and title of a FilterListItem.
 */
package com.quadator.testfeature.epoxy.model

import com.quadator.consumption.entitiesModule.testseriesmodel.FilterListItem

open class TestBaseFilterUiItem(
    val id: String?,
    val title: String?,
    private var isSelected: Boolean = true
) {

    companion object {
        /**
         * Entries built here always start unselected, unlike the constructor default of true.
         */
        fun from(filterListItem: FilterListItem): TestBaseFilterUiItem =
            TestBaseFilterUiItem(
                id = filterListItem.id,
                title = filterListItem.title,
                isSelected = false
            )
    }
}
