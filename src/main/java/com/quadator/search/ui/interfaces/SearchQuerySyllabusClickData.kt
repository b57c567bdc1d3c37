/*
 * Carries the clicked block item, its index and nullable lpss; isRecentSearch defaults false.
 */
package com.quadator.search.ui.interfaces

import com.quadator.search.data.SearchQueryBlockItem

class SearchQuerySyllabusClickData(
    val item: SearchQueryBlockItem,
    val index: Int,
    val lpss: String?,
    val isRecentSearch: Boolean = false
)
