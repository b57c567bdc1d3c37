/*
 * Carries the clicked block item, its index and lpss; isRecentSearch defaults false.
 */
package com.quadator.search.ui.interfaces

import com.quadator.search.data.SearchQueryBlockItem

class SearchQueryBatchClickData(
    val item: SearchQueryBlockItem,
    val index: Int,
    val lpss: String?,
    val isRecentSearch: Boolean = false
)
