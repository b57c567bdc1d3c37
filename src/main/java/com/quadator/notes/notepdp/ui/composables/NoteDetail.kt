/*
 * Builds the note detail screen as a themed column with a fixed header above one LazyColumn. The
 * list content is a NoteDetailListContent object built from this function's remembered state
 * holders and navigation callbacks. Because of that, list rendering, the sticky tabs and tab
 * scrolling all read and write the same states created here. notePdpData counts only when it is a
 * ComboDetailsData; any other subtype, like null, gives no combo header and no tabs.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.TopologyItem

/**
 * The note detail page: the header, then a list of the combo header, its sticky tabs, the note
 * blocks and, when asked, the TTU block. notePdpData is the combo details block (null while
 * loading); otherBundles are the blocks below it.
 */
@Composable
fun NoteDetail(
    notePdpData: NoteData?,
    otherBundles: List<NoteData>,
    tabIndexMap: Map<Int, Int>?,
    shouldShowTtu: Boolean,
    isNotePurchased: Boolean,
    isLoading: Boolean,
    downloadBrochure: (String) -> Unit,
    seeAllPhysicalNoteContents: (PhysicalNoteDetail) -> Unit,
    navigateToNoteDetail: (TopologyItem) -> Unit,
    navigateToDigitalNotes: () -> Unit,
    navigateToTest: (NoteData.TestNoteData) -> Unit,
    navigateToTtuFlow: () -> Unit,
    navigateToWebLink: (String) -> Unit,
    navigateBackToHome: () -> Unit,
    navigateToSharePage: () -> Unit,
    navigateToAddressCollectionScreen: (String) -> Unit,
    navigateToOrderTracking: (String) -> Unit,
    navigateToTestDetailsPage: (String, String) -> Unit,
) {
    // One list state is shared by the LazyColumn and the tab click handler, so tab clicks can
    // change the list's position.
    val listState = rememberLazyListState()
    // This scope is tied to this composition and passed to the tab handler for its launches, which
    // are cancelled when NoteDetail leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // rememberUpdatedState keeps one State object across recompositions while its value follows
    // the latest notePdpData. Holders of that State, such as the list content and the sticky tabs,
    // therefore read the current combo without being rebuilt. The safe cast turns a null or
    // non-combo value into null.
    val comboItem = rememberUpdatedState(notePdpData as? NoteData.ComboDetailsData)
    // Starts at 0 and is set by NoteDetailStickyTabs from its measured height, so until the tabs
    // lay out the handler sees a height of 0.
    val stickyTabHeight = remember { mutableStateOf(0) }
    // The selected tab starts at index 0, and the sticky tabs write the clicked index here before
    // calling the handler.
    val selectedIndex = remember { mutableStateOf(0) }
    // The description starts collapsed. The value survives recomposition but not a configuration
    // change, because it uses remember and not rememberSaveable.
    val isDescriptionExpanded = remember { mutableStateOf(false) }
    // Stays null until the about block's text has been laid out at least once.
    val expandableTextLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed only on tabIndexMap, so a new map builds a new handler. The other arguments are
    // remembered objects that stay the same across recompositions.
    val tabClick = remember(tabIndexMap) {
        TabClickHandler(tabIndexMap, coroutineScope, listState, stickyTabHeight)
    }
    BlendiarmusTheme {
        Surface(Modifier.background(BlendiarmusTheme.colors.base1)) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header sits outside the LazyColumn, so it stays in place while the list
                // scrolls beneath it.
                NoteDetailHeader(isLoading, navigateBackToHome, navigateToSharePage)
                // A new NoteDetailListContent is built on every recomposition of NoteDetail,
                // capturing the current otherBundles, flags and callbacks, while the state objects
                // it receives stay the same.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    content = NoteDetailListContent(
                        blockList = otherBundles,
                        showTtuBlock = shouldShowTtu,
                        comboItem = comboItem,
                        isPostPurchase = isNotePurchased,
                        tabClick = tabClick,
                        stickyTabHeight = stickyTabHeight,
                        selectedIndex = selectedIndex,
                        expandableTextLayoutResult = expandableTextLayoutResult,
                        onDownloadBrochureClick = downloadBrochure,
                        onDescriptionClick = DescriptionExpandAction(isDescriptionExpanded),
                        onExpandableTextLayout = ExpandableTextLayoutCallback(expandableTextLayoutResult),
                        onTopologyClick = navigateToNoteDetail,
                        onTopologySeeAllClick = navigateToDigitalNotes,
                        onHyperLinkClick = navigateToWebLink,
                        onTestItemClick = navigateToTestDetailsPage,
                        isDescriptionExpanded = isDescriptionExpanded,
                        onSeePhysicalNoteDetailClick = seeAllPhysicalNoteContents,
                        openAddressCollection = navigateToAddressCollectionScreen,
                        openOrderTracking = navigateToOrderTracking,
                        onOpenTestSeriesClick = navigateToTest,
                        onTtuClick = navigateToTtuFlow,
                    )
                )
            }
        }
    }
}
