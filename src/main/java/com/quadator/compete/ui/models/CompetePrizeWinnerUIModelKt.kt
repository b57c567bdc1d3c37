/*
 * Rebuilds the winners model after a badge filter is picked, copying it with a new selected badge
 * and selected-filter entry.
 */
@file:JvmName("CompetePrizeWinnerUIModelKt")

package com.quadator.compete.ui.models

import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.designsystem.platform.widget.list.SelectionItem

/**
 * Finds the filter item whose id matches. If none matches or it is not a Small item, an empty name
 * goes to getBadgeFromName and becomes the filter title.
 */
fun CompetePrizeWinnerUIModel.updateBadgeFilter(selectedFilterId: String) =
    this.copy(
        selectedBadge = CompeteBadges.getBadgeFromName((filterList?.firstOrNull {
            selectedFilterId == it.id
        } as? SelectionItem.Small)?.title.orEmpty()),
        filterSelectedItem = listOf(SelectedFilterItem(
            0,
            true,
            (filterList?.firstOrNull {
                selectedFilterId == it.id
            } as? SelectionItem.Small)?.title.orEmpty()
        ))
    )
