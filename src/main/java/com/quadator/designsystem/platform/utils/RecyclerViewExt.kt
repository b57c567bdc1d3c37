/*
 * Extension functions that turn a RecyclerView into a selection list. Each public variant picks a
 * SelectionType, puts its preselection into a list, and passes it with the items and callback to
 * configSelectionList. configSelectionList installs a vertical LinearLayoutManager and a new
 * UnSelectionAdapter.
 */
package com.quadator.designsystem.platform.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnSelectionAdapter
import com.quadator.designsystem.platform.widget.toggle.SelectionType

//----------------------------------------------------------------------------------------------//

fun RecyclerView.configMultiSelectionList(
    items: List<SelectionItem>,
    preSelections: List<SelectionItem>,
    action: ((List<SelectionItem>) -> Unit)?,
) {
    configSelectionList(this, items, SelectionType.MULTIPLE, preSelections, action)
}

/**
 * preSelection defaults to null here, while the confirmation variant requires the argument even if
 * it is null.
 */
fun RecyclerView.configSingleSelectionList(
    items: List<SelectionItem>,
    preSelection: SelectionItem? = null,
    action: ((List<SelectionItem>) -> Unit)?
) {
    // A null preSelection becomes an empty list, so the adapter never receives a list holding
    // null.
    configSelectionList(
        this,
        items,
        SelectionType.SINGLE,
        preSelection?.let { listOf(it) } ?: emptyList(),
        action
    )
}

fun RecyclerView.configSingleConfirmationSelectionList(
    items: List<SelectionItem>,
    preSelection: SelectionItem?,
    action: ((List<SelectionItem>) -> Unit)?
) {
    configSelectionList(
        this,
        items,
        SelectionType.SINGLE_CONFIRMATION,
        preSelection?.let { listOf(it) } ?: emptyList(),
        action
    )
}

fun configSelectionList(
    view: RecyclerView,
    items: List<SelectionItem>,
    type: SelectionType,
    preSelections: List<SelectionItem>,
    action: ((List<SelectionItem>) -> Unit)?
) {
    // Each call replaces any layout manager and adapter already on the view, so calling it again
    // rebuilds the list from the given items.
    view.layoutManager = LinearLayoutManager(view.context)
    view.adapter = UnSelectionAdapter(items, type, preSelections, action)
}
//----------------------------------------------------------------------------------------------//
