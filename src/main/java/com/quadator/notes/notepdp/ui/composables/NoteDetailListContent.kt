/*
 * Builds the note detail lazy list by adding items to a LazyListScope in a fixed order: an
 * optional combo header, a sticky tab header when the combo has tabs, one item per block chosen by
 * its block type string, and an optional trailing TTU block. The callbacks and mutable states it
 * receives are passed straight to the child composables, and the class keeps no state of its own.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.notes.notepdp.ui.data.TabData
import com.quadator.notes.notepdp.ui.data.TopologyItem

/**
 * Scope block: note detail LazyColumn (combo header, sticky tabs, blocks, TTU).
 */
internal class NoteDetailListContent(
    private val blockList: List<NoteData>,
    private val showTtuBlock: Boolean,
    private val comboItem: State<NoteData.ComboDetailsData?>,
    private val isPostPurchase: Boolean,
    private val tabClick: (Int, TabData) -> Unit,
    private val stickyTabHeight: MutableState<Int>,
    private val selectedIndex: MutableState<Int>,
    private val expandableTextLayoutResult: MutableState<TextLayoutResult?>,
    private val onDownloadBrochureClick: (String) -> Unit,
    private val onDescriptionClick: () -> Unit,
    private val onExpandableTextLayout: (TextLayoutResult) -> Unit,
    private val onTopologyClick: (TopologyItem) -> Unit,
    private val onTopologySeeAllClick: () -> Unit,
    private val onHyperLinkClick: (String) -> Unit,
    private val onTestItemClick: (String, String) -> Unit,
    private val isDescriptionExpanded: MutableState<Boolean>,
    private val onSeePhysicalNoteDetailClick: (PhysicalNoteDetail) -> Unit,
    private val openAddressCollection: (String) -> Unit,
    private val openOrderTracking: (String) -> Unit,
    private val onOpenTestSeriesClick: (NoteData.TestNoteData) -> Unit,
    private val onTtuClick: () -> Unit,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // The combo header is added only when comboItem holds a value at the moment the scope is
        // built.
        comboItem.value?.let {
            lazyListScope.item {
                NoteComboDetails(it, isPostPurchase)
            }
        }

        val tabItems = comboItem.value?.tabItems
        // The sticky tabs need both a combo and at least one tab, so a null combo or an empty tab
        // list skips the header.
        if (!tabItems.isNullOrEmpty()) {
            // A fixed key keeps the sticky header's identity stable each time the list is rebuilt.
            lazyListScope.stickyHeader(
                key = "note_pdp_sticky",
                contentType = null,
            ) {
                NoteDetailStickyTabs(
                    tabClick = tabClick,
                    stickyTabHeight = stickyTabHeight,
                    selectedIndex = selectedIndex,
                    comboItem = comboItem,
                )
            }
        }

        // Keys come from NoteDetailItemKey built over the same list, and each index reads the
        // block at that position.
        lazyListScope.items(
            count = blockList.size,
            key = NoteDetailItemKey(blockList),
        ) { index ->
            val it = blockList[index]
            // Each block type string is paired with one NoteData subtype, and the cast relies on
            // that pairing, so a mismatch throws ClassCastException; an unlisted type still takes
            // a slot but emits nothing.
            when (it.blockType) {
                "test_series" -> {
                    // The cast value is captured so the see-all lambda passes this block to
                    // onOpenTestSeriesClick.
                    val data = it as NoteData.TestNoteData
                    TestSeries(
                        testNoteData = it,
                        isPostPurchase = isPostPurchase,
                        onSeeAllClick = { onOpenTestSeriesClick(data) },
                        onTestItemClick = onTestItemClick,
                    )
                }

                "digital_notes" -> DigitalNote(
                    it as NoteData.DigitalNoteData,
                    onTopologyClick,
                    onTopologySeeAllClick,
                    onHyperLinkClick
                )

                "faq" -> FaqModel(it as NoteData.FaqNoteData)
                "about" -> AboutBlock(
                    data = it as NoteData.AboutData,
                    isDescriptionExpanded = isDescriptionExpanded.value,
                    expandableTextLayoutResult = expandableTextLayoutResult,
                    onDownloadBrochureClick = onDownloadBrochureClick,
                    onDescriptionClick = onDescriptionClick,
                    onExpandableTextLayout = onExpandableTextLayout
                )

                "physical_notes" -> {
                    // The captured data supplies noteDetails and uid to the click lambdas, each of
                    // which wraps a callback with this block's values.
                    val data = it as NoteData.PhysicalNoteData
                    PhysicalNote(
                        physicalNoteData = it,
                        seeDetailsClick = { onSeePhysicalNoteDetailClick(data.noteDetails) },
                        openAddressCollection = { openAddressCollection(data.uid) },
                        openOrderTracking = { openOrderTracking(data.uid) },
                    )
                }
            }
        }

        // The TTU item always comes last, and its divider shows only when at least one block comes
        // before it; an empty block list gives showDivider false.
        if (showTtuBlock) {
            lazyListScope.item {
                TtuBlock(showDivider = blockList.isNotEmpty(), onGetACallClick = onTtuClick)
            }
        }
    }
}
