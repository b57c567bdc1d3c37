/*
 * Carries the clicked block item, its index and lpss, with no recent-search flag.
 */
package com.quadator.search.ui.interfaces

import com.quadator.search.data.SearchQueryBlockItem

class SearchQueryRecentSearchClickData(
    val item: SearchQueryBlockItem,
    val index: Int,
    val lpss: String?,
)
