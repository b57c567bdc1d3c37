/*
 * Turns the response blocks into the combo header model and the ordered list of page blocks, then
 * records which list position each tab should scroll to. Availability and FAQ data are built at
 * the same time on the background scope and awaited together. The combo-details work is launched
 * but not awaited.
 */
package com.quadator.notes.notepdp

import com.quadator.notes.notepdp.data.mapper.NoteDataMapper
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import com.quadator.notes.notepdp.ui.data.NoteData
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun NoteDetailViewModel.processNotePdpBlocks(
    backgroundScope: CoroutineScope,
    response: List<NoteDetailBlock?>,
    offText: String,
    onlyText: String,
    accessAvailableText: String
): Pair<NoteData.ComboDetailsData?, List<NoteData>> {

    val noteDataList = mutableListOf<NoteData>()

    // Only the first combo_details block is used, and this is null when there is none.
    val comboDetailBlock = response.find { it?.blockType == "combo_details" }
    this.comboDetailBlock.update { comboDetailBlock }

    backgroundScope.launch {
        processComboDetails(comboDetailBlock, offText, onlyText)
    }

    val deferredList = listOf(
        backgroundScope.async { deferredAvailability(response, accessAvailableText, comboDetailBlock) },
        backgroundScope.async { deferredFaqItems(response) }
    )
    // Results come back in launch order, so index 0 holds availability and index 1 holds the FAQ
    // items.
    val bgData = deferredList.awaitAll()

    @Suppress("UNCHECKED_CAST")
    val deferredAvailability = bgData[0] as MutableList<NoteData>
    @Suppress("UNCHECKED_CAST")
    val faqItems = bgData[1] as List<FaqItem>

    val tabList = createTabList(deferredAvailability, faqItems)

    val comboDetailsModel =
        comboDetailBlock?.let { NoteDataMapper.mapToComboBlock(it, tabList) }

    noteDataList.addAll(deferredAvailability)
    // When there is more than one availability block, the FAQ block is told to show test series.
    val showTestSeries = deferredAvailability.size > 1
    noteDataList.add(NoteDataMapper.mapToFaqBlock(faqItems, showTestSeries))

    // Generate Tab-to-Scroll-Index mapping; the combo block and its tabs shift the positions
    var scrollIndex = -1
    // For example, a combo with tabs puts the first list item at position 2, and with no combo it
    // starts at 0.
    if (comboDetailsModel != null) {
        scrollIndex = 0
        if (comboDetailsModel.tabItems.isNotEmpty()) {
            scrollIndex++
        }
    }
    val mapping = mutableMapOf<Int, Int>()
    noteDataList.forEach { data ->
        scrollIndex++
        val tabIdx = tabList.indexOfFirst { it.uid == data.blockType }
        if (tabIdx != -1) {
            // If several blocks share a tab uid, the position of the last one is kept.
            mapping[tabIdx] = scrollIndex
        }
    }
    _tabIndexMap.update { mapping }
    return Pair(comboDetailsModel, noteDataList)
}
