/*
 * Triggers pagination from RecyclerView scroll-state changes. When the state changes to idle or
 * settling with a LinearLayoutManager, and the subclass reports more items and no load in flight,
 * it calls loadMoreItems once the last visible item is within 8 of the item count.
 */
package com.quadator.openhouse.recyclerview.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal abstract class OnScrollListener: RecyclerView.OnScrollListener() {
    private var scrollState: Int? = null
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (scrollState == null || scrollState != newState) {
            val layoutManager = recyclerView.layoutManager
            if (hasMoreItems() && !isLoadingItems()) {
                val canScroll = newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_IDLE
                if (canScroll && layoutManager != null && layoutManager is LinearLayoutManager) {
                    layoutManager.apply {
                        // For example, with 30 items, a last visible position of 23 gives 7, which
                        // loads, while position 20 gives 10, which does not.
                        if (kotlin.math.abs(itemCount - findLastVisibleItemPosition()) < 8) {
                            loadMoreItems()
                        }
                    }
                }
            }
            scrollState = newState
        }
    }

    abstract fun hasMoreItems(): Boolean

    abstract fun isLoadingItems(): Boolean

    abstract fun loadMoreItems()
}
