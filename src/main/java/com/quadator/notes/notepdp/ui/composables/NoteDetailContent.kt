/*
 * Renders a note detail screen as a header over a lazy list with one item per block, each drawn by
 * BuildBlock. The composable keeps local state for description expansion, the selected bundle tab,
 * the first visible list index and the last expandable text layout, and hands it to every block
 * along with callbacks that change it. A tab click sets the selected index and animates the list
 * to the item found in tabIndexMap. Scrolling flows back through a snapshot flow into
 * firstVisibleIndex, but only when comboBlock is combo details data. Several BuildBlock inputs are
 * fixed to null or to empty lambdas here.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.TopologyItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
internal fun NoteDetailContent(
    comboBlock: NoteData,
    tabIndexMap: Map<Int, Int>,
    isPageLoading: Boolean,
    onHeaderBackArrowClick: () -> Unit,
    onHeaderShareButtonClick: () -> Unit,
    blockList: List<NoteData>,
    showTtuBlock: Boolean,
    isPostPurchase: Boolean,
    onDownloadBrochureClick: (String) -> Unit,
    onTopologyClick: (TopologyItem) -> Unit,
    onTopologySeeAllClick: () -> Unit,
    onHyperLinkClick: (String) -> Unit,
    onTestItemClick: (String, String) -> Unit,
    onSeePhysicalNoteDetailClick: (PhysicalNoteDetail) -> Unit,
    openAddressCollection: (String) -> Unit,
    openOrderTracking: (String) -> Unit,
    onOpenTestSeriesClick: (NoteData.TestNoteData) -> Unit,
    onTtuClick: () -> Unit
) {
    // One flag is shared by every block, so expanding the description in one block shows it as
    // expanded in all of them.
    var isDescriptionExpanded by remember { mutableStateOf(false) }
    // The remembered lambda keeps the same instance across recompositions, and it still reads the
    // current flag because the delegated var reads the backing state each time it is invoked.
    val onDescriptionClick =
        remember<() -> Unit>({
            {
                isDescriptionExpanded = !isDescriptionExpanded
            }
        })
    val lazyListState = rememberLazyListState()
    var firstVisibleIndex by remember { mutableStateOf(0) }
    // rememberUpdatedState lets the long-running effect below see the latest comboBlock without
    // restarting. The safe cast gives null for any other NoteData subtype.
    val comboDetails by rememberUpdatedState(comboBlock as? NoteData.ComboDetailsData)
    val coroutineScope = rememberCoroutineScope()
    var selectedIndex by remember { mutableStateOf(0) }
    // Selects the tab and scrolls the list to the block mapped to it
    val tabClick: (Int) -> Unit = { index ->
        selectedIndex = index
        val scrollIndex = tabIndexMap[index] ?: 0
        coroutineScope.launch {
            // animateScrollToItem is a suspend function, so it runs in the remembered scope. A tab
            // with no entry in tabIndexMap scrolls to item 0, for example tab 3 with no mapping
            // goes to the top.
            lazyListState.animateScrollToItem(scrollIndex)
        }
    }
    // Holds the most recent layout reported by any block's expandable text, and is passed back to
    // every block on the next recomposition.
    var updatedLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val onExpandableTextLayout = remember<(TextLayoutResult) -> Unit>({
        {
            updatedLayoutResult = it
        }
    })

    // Keyed on the list state, so one collector runs for as long as that state is kept.
    // collectLatest sees each change of the first visible item. For example, scrolling so item 4
    // is at the top sets firstVisibleIndex to 4 for combo details, while for other data it stays
    // 0.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .collectLatest {
                firstVisibleIndex = if (comboDetails != null) it else 0
            }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //header
        NoteDetailHeader(isPageLoading, onHeaderBackArrowClick, onHeaderShareButtonClick)
        // The only branch needs blocks, so an empty blockList shows just the header.
        when {
            blockList.isNotEmpty() -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState,
                ) {
                    // Each block becomes its own item with no key, so a block's item index equals
                    // its position in blockList. This is the index that tabIndexMap targets and
                    // that firstVisibleIndex reports.
                    blockList.forEach {
                        item {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Data that this screen does not supply is passed as null, and
                                // actions it does not handle are given empty lambdas, so those
                                // clicks do nothing here.
                                BuildBlock(
                                    noteData = it,
                                    comboDetails = comboDetails,
                                    softwareTestReviews = null,
                                    offlineTestList = null,
                                    showTtuBlock = showTtuBlock,
                                    isPostPurchase = isPostPurchase,
                                    sessionAttributes = null,
                                    physicalNotesList = null,
                                    isDescriptionExpanded = isDescriptionExpanded,
                                    showAttemptsLeft = null,
                                    selectedIndex = selectedIndex,
                                    firstVisibleIndex = firstVisibleIndex,
                                    onOpenTestSeriesClick = onOpenTestSeriesClick,
                                    onDownloadBrochureClick = onDownloadBrochureClick,
                                    onBundleTabClick = tabClick,
                                    onLessonTabClick = null,
                                    onLearnMoreClick = {},
                                    onDescriptionClick = onDescriptionClick,
                                    onTopologyClick = onTopologyClick,
                                    onTopologySeeAllClick = onTopologySeeAllClick,
                                    onHyperLinkClick = onHyperLinkClick,
                                    onTestItemClick = onTestItemClick,
                                    onSeePhysicalNoteDetailClick = onSeePhysicalNoteDetailClick,
                                    onTestSelection = {},
                                    openAddressCollection = openAddressCollection,
                                    openOrderTracking = openOrderTracking,
                                    onTopupBuyNowClick = { _, _ -> },
                                    onRatingValueChange = {},
                                    onFeedbackUpdate = {},
                                    onFeedbackSubmit = { _, _ -> },
                                    onBuyNowClick = {},
                                    onCheckAvailabilityClick = {},
                                    onSwipeTabClick = null,
                                    onTtuClick = onTtuClick,
                                    onExpandableTextLayout = onExpandableTextLayout,
                                    expandableTextLayoutResult = updatedLayoutResult
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
