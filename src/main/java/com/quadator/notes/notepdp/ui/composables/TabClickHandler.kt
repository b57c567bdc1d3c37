/*
 * On a tab click, looks up the tab's list item index and animates the lazy list to it in a
 * coroutine, offset by the sticky tab height.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.quadator.notes.notepdp.ui.data.TabData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scope block: sticky tabs — scrolls to block index when tab selected.
 */
internal class TabClickHandler(
    private val tabIndexMap: Map<Int, Int>?,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val stickyTabHeight: MutableState<Int>,
) : (Int, TabData) -> Unit {
    override fun invoke(index: Int, data: TabData) {
        // A null map or an unmapped tab index returns without scrolling, and negative mapped
        // indices are ignored too.
        val itemIndex = tabIndexMap?.get(index) ?: return
        if (itemIndex > -1) {
            coroutineScope.launch {
                // For example, a sticky height of 120 gives a scrollOffset of -118.
                listState.animateScrollToItem(
                    index = itemIndex,
                    scrollOffset = -stickyTabHeight.value + 2
                )
            }
        }
    }
}
