/*
 * Builds a heading, then one selectable row for each filter value, and adds a divider after the
 * "All" option. Replacing data starts an asynchronous rebuild. The heading text and the key passed
 * to clear all are both read from the first value, so the list is expected to hold a single
 * category. Row clicks and clear-all clicks go out through nullable callbacks, which do nothing
 * while unset.
 */
package com.quadator.store.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.core.util.orZero
import com.quadator.store.data.local.FilterType
import com.quadator.store.data.local.StoreFilterValue
import com.quadator.store.epoxy.models.DividerModel_
import com.quadator.store.epoxy.models.FilterHeadingModel_
import com.quadator.store.epoxy.models.FilterSelectionItem_
import com.quadator.store.utils.StoreUtils

/**
 * This controller will be used for the values of a Common Filter
 */
class CommonFilterValueController : AsyncEpoxyController() {

    companion object {
        private const val MIN_NO_OF_ELEMENTS_TO_SHOW_CLEAR_ALL = 5
        private const val MIN_SELECTIONS_TO_SHOW_CLEAR_ALL = 2
    }

    var data: List<StoreFilterValue>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var onOptionSelected: ((StoreFilterValue) -> Unit)? = null
    var onClearAllClick: ((parentKey: String?) -> Unit)? = null

    override fun buildModels() {
        // The heading is added even when data is null, and then shows an empty title. Clear all
        // appears only for a multi-select list with more than 5 items and at least 2 selected. For
        // example, 6 items with 2 selected shows it, while 5 items does not.
        FilterHeadingModel_()
            .id("filter_heading")
            .heading(data?.firstOrNull()?.categoryName.orEmpty())
            .shouldShowClearAll(
                data?.firstOrNull()?.selectionType == FilterType.MULTI_SELECT && data?.size.orZero() > MIN_NO_OF_ELEMENTS_TO_SHOW_CLEAR_ALL &&
                        data?.count { it.isSelected }.orZero() >= MIN_SELECTIONS_TO_SHOW_CLEAR_ALL
            )
            .onClearAllClick { onClearAllClick?.invoke(data?.firstOrNull()?.categoryKey) }
            .addTo(this)

        data?.forEach { item ->
            val toggleType = with(StoreUtils) { item.selectionType.getToggleTypeFromFilterType() }
            FilterSelectionItem_()
                .id("${item.categoryName}${item.item.value}")
                .label(item.item.title)
                .toggleType(toggleType)
                .isChecked(item.isSelected)
                .onOptionClick { onOptionSelected?.invoke(item) }
                .addTo(this)

            // The "All" option is separated from the rest by a divider
            if (item.item.value == "All") {
                // Including categoryKey in the id makes the divider's id differ for each category.
                DividerModel_().id("divider_filter_value_bottom_${item.categoryKey}")
                    .addVerticalMargin(true)
                    .addTo(this)
            }
        }
    }
}
