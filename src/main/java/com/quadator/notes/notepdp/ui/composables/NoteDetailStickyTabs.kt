package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.TabData

/**
 * The combo's tab row, pinned as the list's sticky header. It records its height, which the tab
 * click handler uses as scroll offset, and marks the clicked tab as selected.
 */
@Composable
internal fun NoteDetailStickyTabs(
    tabClick: (Int, TabData) -> Unit,
    stickyTabHeight: MutableState<Int>,
    selectedIndex: MutableState<Int>,
    comboItem: State<NoteData.ComboDetailsData?>,
) {
    TabComponent(
        modifier = Modifier
            .fillMaxWidth()
            .background(BlendiarmusTheme.colors.base1)
            .onGloballyPositioned { stickyTabHeight.value = it.size.height },
        selectedTabIndex = selectedIndex.value,
        tabItems = comboItem.value?.tabItems.orEmpty(),
        onTabClick = { index, tab ->
            selectedIndex.value = index
            tabClick(index, tab)
        }
    )
}
