/*
 * Lists educator search results, each row sending click, follow and unfollow events to the
 * listener. Setting the results or the fetching flag rebuilds, but `levelsMap` does not, so a new
 * map appears only after a later rebuild. A build shows either a single no-results model or a
 * divider followed by result rows. Rows are hidden while results are being fetched.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.datamodel.SearchQueryBlockItemData
import com.quadator.community.epoxy.model.SearchQueryEducatorItemModel_
import com.quadator.community.epoxy.model.SearchQueryNoResultsModel_
import com.quadator.community.utils.CommunitySearchListener
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.utils.ImageLoader

class CommunityTopEducatorSearchController(
    private val imageLoader: ImageLoader,
    private val listener: CommunitySearchListener
) : AsyncEpoxyController() {
    var searchQueryResults: List<SearchQueryBlockItemData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var searchQuery = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var levelsMap: Map<Int, LevelData>? = null
    var isFetchingResults = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Null results are not treated as empty, so no no-results model appears before the first
        // results arrive.
        if (!isFetchingResults && searchQueryResults?.isEmpty() == true) {
            SearchQueryNoResultsModel_()
                .id("no_search_result").addTo(this)
            return
        }
        // While fetching with earlier non-empty results, only this divider is shown.
        if (searchQueryResults?.isNotEmpty() == true) {
            addDivider("top_results_top_divider")
        }

        if (!isFetchingResults) {
            // Row ids come from the position, so a new result list reuses ids by index.
            searchQueryResults?.forEachIndexed { index, item ->
                SearchQueryEducatorItemModel_()
                    .id("search_query_result_$index")
                    .item(item)
                    .levelData(levelsMap?.get(item.levelInfo?.maxLevelId))
                    .onClick { listener.onEducatorItemClick(item) }
                    .onFollowClick { listener.onEducatorFollowClick(item) }
                    .onUnFollowClick { listener.onEducatorUnFollowClick(item) }
                    .addTo(this)
            }
        }
    }

    private fun addDivider(id: String) {
        Divider_().id("divider_${id}").addTo(this)
    }
}
