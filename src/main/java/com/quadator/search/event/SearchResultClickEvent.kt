/*
 * Immutable value holding the details of a tapped search result: the block item, the goal, the
 * query and a set of nullable position and identifier strings. Only isRecentSearch must be given,
 * and subPosition and objectType default to null.
 */
package com.quadator.search.event

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.search.data.SearchQueryBlockItem

data class SearchResultClickEvent(
    val goal: CurrentGoal?,
    val item: SearchQueryBlockItem?,
    val query: String?,
    val subPosition: Int? = null,
    val isRecentSearch: Boolean,
    val lpss: String?,
    val objectId: String?,
    val userId: String?,
    val position: Int?,
    val indexName: String?,
    val queryId: String?,
    val tapId: String?,
    val blockName: String?,
    val objectType: String? = null,
)
