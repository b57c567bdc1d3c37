package com.quadator.search.ui.interfaces

import com.quadator.search.data.SearchQueryBlock

/**
 * Callbacks for impressions of search home items.
 */
interface SearchHomeViewImpressionListener {

    /**
     * Called when a search home item is viewed.
     */
    fun onItemViewed(index: Int?, data: Any?, itemType: String)

    /**
     * Called when the visibility state of a [SearchQueryBlock] changes.
     */
    fun onVisibilityStateChanged(
        state: Int,
        block: SearchQueryBlock,
        blockIndex: Int,
        componentType: String,
        visibleCount: Int
    )
}
