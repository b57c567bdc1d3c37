/*
 * Callbacks for the search home screen: a block's see-all tap and a recent-search tap.
 */
package com.quadator.syllabus.helpers

import com.quadator.syllabus.api.model.RecentSearch

interface SyllabusSearchHomeListener {
    fun onSeeAllClick(blockType: SyllabusSearchQueryBlockType)
    fun onRecentSearchItemClick(recentSearch: RecentSearch)
}
