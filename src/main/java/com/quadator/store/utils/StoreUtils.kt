/*
 * Holds stateless helpers for the store screens. It turns batch and selection type strings into
 * tag labels and toggle types, builds pluralized count text for batch cards, and shows a tooltip
 * that hides itself after a delay. getFilterPayloadData compares the user's filter map with the
 * defaults and keeps only the entries that changed. Entries keyed by SORTER_KEY become sorters and
 * all other keys become filters.
 */
package com.quadator.store.utils

import android.content.Context
import android.view.View
import androidx.core.view.doOnLayout
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.store.R
import com.quadator.store.data.local.FilterType
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.data.remote.FilterPayloadData
import kotlinx.coroutines.delay

object StoreUtils {
    /**
     * Milliseconds the tooltip stays visible before showWithAutoDismiss dismisses it.
     */
    private const val TOOLTIP_DELAY = 5000L
    /**
     * Filter map key whose changed values go into the payload's sorters list instead of its
     * filters list.
     */
    const val SORTER_KEY = "sort_by"

    fun getContentTypeTagText(
        batchType: String?,
        context: Context
    ): String {
        // Any other value, null included, falls through to the live tag.
        return when (batchType) {
            "Recorded" -> context.getString(R.string.store_recorded_tag)
            "Offline" -> context.getString(R.string.store_centre_tag)
            "Live + Recorded" -> context.getString(R.string.store_hybrid_tag)
            else -> context.getString(R.string.store_live_tag)
        }
    }

    fun getSelectionType(text: String): FilterType {
        // Unrecognized strings fall back to multi-select, the same as "multi_select".
        return when (text) {
            "single_select" -> FilterType.SINGLE_SELECT
            "multi_select" -> FilterType.MULTI_SELECT
            else -> FilterType.MULTI_SELECT
        }
    }

    fun FilterType.getToggleTypeFromFilterType(): UnToggleType {
        return when (this) {
            FilterType.SINGLE_SELECT -> UnToggleType.RADIO
            FilterType.MULTI_SELECT -> UnToggleType.CHECK_BOX
        }
    }

    // Shows the tooltip on the anchor (waiting for layout if needed), then dismisses it after TOOLTIP_DELAY.
    // Returns null without showing anything when there is no anchor.
    suspend fun UnToolTipView.showWithAutoDismiss(
        anchorView: View?,
        yOffsetFromView: Int? = null,
        marginStart: Int = 0,
        marginEnd: Int = 0,
        onViewDismissed: (() -> Unit)? = null
    ): Unit? = anchorView?.run {
        // Shows at once only when the anchor is laid out with no layout pending, so the tooltip is
        // placed against final bounds. Otherwise it waits for the next layout pass.
        if (isLaidOut && !isLayoutRequested) {
            this@showWithAutoDismiss.show(this, yOffsetFromView ?: 0, marginStart, marginEnd)
        } else {
            doOnLayout {
                this@showWithAutoDismiss.show(this, yOffsetFromView ?: 0, marginStart, marginEnd)
            }
        }
        // Suspends the caller. If the coroutine is cancelled during the wait, neither the callback
        // nor dismiss runs.
        delay(TOOLTIP_DELAY)
        // The callback fires before the tooltip is actually dismissed.
        onViewDismissed?.invoke()
        this@showWithAutoDismiss.dismiss()
    }

    fun getDaysDisplayString(days: Long): String {
        // The input is milliseconds and integer division truncates: 129,600,000 (1.5 days) gives
        // "1 DAY", and anything under a day gives "0 DAYS".
        val daysCount = days.div(86_400_000)
        return if (daysCount == 1L) {
            "1 DAY"
        } else {
            "$daysCount DAYS"
        }
    }

    /**
     * Zero counts are omitted, so (2, 0, 1) gives "2 live classes • 1 mock test" and all zeros
     * give an empty string.
     */
    fun getHybridBatchMetaText(liveItems: Int, recordedItems: Int, mockTest: Int): String {
        var hybridText = ""
        if (liveItems != 0) {
            hybridText += "$liveItems live ${getClassString(liveItems)}"
        }

        if (recordedItems != 0) {
            // A bullet is added only when earlier text exists, so the result never starts with a
            // separator.
            if (hybridText.isNotEmpty()) hybridText += " • "
            hybridText += "$recordedItems recorded ${getClassString(recordedItems)}"
        }

        if (mockTest != 0) {
            if (hybridText.isNotEmpty()) hybridText += " • "
            hybridText += "$mockTest mock ${getTestString(mockTest)}"
        }
        return hybridText
    }

    fun getRecordedBatchMetaText(totalVideos: Int, totalMockTests: Int): String {
        val pluralVideoText = if (totalVideos > 1) {
            "classes"
        } else {
            "class"
        }

        val pluralMockText = if (totalMockTests > 1) {
            "tests"
        } else {
            "test"
        }

        // Part order is videos then tests; (3, 1) gives "3 recorded classes • 1 mock test".
        return when {
            totalVideos != 0 && totalMockTests != 0 -> "$totalVideos recorded $pluralVideoText • $totalMockTests mock $pluralMockText"
            totalMockTests != 0 -> "$totalMockTests mock $pluralMockText"
            totalVideos != 0 -> "$totalVideos recorded $pluralVideoText"
            else -> ""
        }
    }

    fun getFilterPayloadData(
        data: Map<String, List<StoreFilterData.StoreFilterItemData>>,
        defaultFilterData: Map<String, List<StoreFilterData.StoreFilterItemData>>,
    ): FilterPayloadData? {
        // When the whole map equals the defaults, no payload is produced.
        if (data == defaultFilterData) return null
        val filterPayloadData = FilterPayloadData()
        data.entries.forEach { (key, list) ->
            list.sortedBy { it.value }
            if (key == SORTER_KEY) {
                // Both sides are sorted by value, so the same selection in a different order does
                // not count as a change.
                val sorted = list.sortedBy { it.value }
                val default = defaultFilterData[key]?.sortedBy { it.value }
                if (sorted != default) {
                    list.forEach {
                        // Values are added in the list's own order, not the sorted order.
                        filterPayloadData.sorters.add(it.value)
                    }
                }
            } else {
                val sorted = list.sortedBy { it.value }
                // A key missing from the defaults yields null here, so its list always counts as
                // changed, even if it is empty.
                val default = defaultFilterData[key]?.sortedBy { it.value }
                if (sorted != default) {
                    filterPayloadData.filters.add(
                        FilterPayloadData.FiltersData(
                            key,
                            list.map { it.value })
                    )
                }
            }
        }
        return filterPayloadData
    }

    /**
     * Only counts above one are plural; 0 and negative counts give "class".
     */
    fun getClassString(liveItems: Int) =
        if (liveItems.div(1) > 1) "classes" else "class"

    fun getTestString(mockTest: Int) =
        if (mockTest.div(1) > 1) "tests" else "test"
}
