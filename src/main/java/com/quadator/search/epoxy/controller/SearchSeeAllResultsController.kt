/*
 * Turns a list of search result blocks into an Epoxy row list for a "see all results" screen,
 * forwarding each row's click to the listener with a click type matching the block kind.
 * buildModels walks results in order and sends each block, by its key, to a bind method. Most bind
 * methods add one model per item and then a divider, while store cards are converted through
 * SearchModelsMapper and StoresApi, which adds its own models. Setting results or educatorLevels
 * schedules a rebuild, but purchasedItemsMap does not, so a new purchase map is read only on the
 * next rebuild.
 */
package com.quadator.search.epoxy.controller

import android.content.Context

import androidx.annotation.ColorInt
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlock
import com.quadator.search.epoxy.mapper.SearchModelsMapper
import com.quadator.search.epoxy.model.SearchQueryCombatItemModel_
import com.quadator.search.epoxy.model.SearchQueryCourseItemModel_
import com.quadator.search.epoxy.model.SearchQueryEducatorItemModel_
import com.quadator.search.epoxy.model.SearchQueryFreeClassItemModel_
import com.quadator.search.epoxy.model.SearchQueryLessonItemModel_
import com.quadator.search.epoxy.model.SearchQuerySyllabusItemModel_
import com.quadator.search.epoxy.model.SearchQueryTestSeriesItemModel_
import com.quadator.search.epoxy.model.SearchSeeAllBatchItemModel_
import com.quadator.search.epoxy.model.SearchSeeAllRefineQueryModel_
import com.quadator.search.helper.SearchQueryBlockType
import com.quadator.search.ui.interfaces.SearchAllResultsPageClickListener
import com.quadator.search.ui.interfaces.SearchAllResultsPageClickType
import com.quadator.store.api.StoresApi
import com.quadator.store.api.data.StoreHomeData

/**
 * As an AsyncEpoxyController, buildModels may run off the main thread, so the three mutable
 * properties are read there during a build.
 */
class SearchSeeAllResultsController(
    val context: Context,
    private val searchAllResultsPageClickListener: SearchAllResultsPageClickListener,
    private val storesApi: StoresApi
): AsyncEpoxyController() {

    /**
     * Converted to pixels once at construction and used only as the side spacing of batch rows.
     */
    private val DP_16 = context.dpToPx(16f)

    /**
     * Keyed by the store product uid; bindStoreCard looks up each store item's entry, and a null
     * map or missing uid passes null to the store mapper.
     */
    var purchasedItemsMap: Map<String, StorePurchasedItem?>? = null

    /**
     * Keyed by level id; each educator row looks up its item's levelInfo.maxLevelId here, so a
     * null map or missing key gives the row a null level.
     */
    var educatorLevels: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The order of this list sets the order of the blocks on screen.
     */
    var results: List<SearchQueryBlock> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        results.forEach {
            // A key that maps to none of the handled types falls to the else branch and adds no
            // models for that block.
            when (SearchQueryBlockType.fromValue(it.key)) {
                SearchQueryBlockType.POST -> {
                    bindSuggestedLessons(it)
                }
                SearchQueryBlockType.USER -> {
                    bindSuggestedEducators(it)
                }
                SearchQueryBlockType.PROGRAMME -> {
                    bindSuggestedCourses(it)
                }
                SearchQueryBlockType.TOPOLOGY -> {
                    bindSuggestedSyllabus(it)
                }
                SearchQueryBlockType.BATCH -> {
                    bindSuggestedBatches(it)
                }
                SearchQueryBlockType.TEST_SERIES -> {
                    bindSuggestedTestSeries(it)
                }
                SearchQueryBlockType.COMBAT -> {
                    bindSuggestedCombats(it)
                }
                SearchQueryBlockType.SPECIAL_CLASS -> {
                    bindSuggestedFreeClasses(it)
                }
                SearchQueryBlockType.STORE_CARD -> {
                    bindStoreCard(it)
                }
                else -> {
                }
            }
        }

        // This checks only that the list has blocks, so the refine row still appears when every
        // block has empty items.
        if (results.isNotEmpty()) {
            SearchSeeAllRefineQueryModel_()
                .id("refine_search_query")
                .onClick {
                    searchAllResultsPageClickListener.refineSearchClicked()
                }
                .addTo(this)
        }
    }

    /**
     * Items whose data is null are skipped, so storeResults can be shorter than items.
     */
    private fun bindStoreCard(block: SearchQueryBlock) {
        val items = block.items
        if (!items.isNullOrEmpty()) {
            val storeResults = mutableListOf<StoreHomeData.StoreItem>()
            // Holds, for each entry kept in storeResults, its index in items, so a click position
            // in the shorter list maps back to the original item. Example: items [a with null
            // data, b, c] gives storeResults [B, C] and indices [1, 2], so a click at position 1
            // sends items[2].
            val storeItemIndices = mutableListOf<Int>()
            items.forEachIndexed { itemIndex, it ->
                val responseItem = it.data?.let { resp ->
                    with(SearchModelsMapper) { resp.mapToStoreResponseItem() }.let { storeResponseItem ->
                        storesApi.mapStoreResponseToStoreItem(
                            storeResponseItem,
                            context,
                            it.highlightedWords,
                            purchasedItemsMap?.get(storeResponseItem.productDetail?.uid)
                        )
                    }
                }
                responseItem?.let { item ->
                    storeResults.add(item)
                    storeItemIndices.add(itemIndex)
                }
            }

            // StoresApi adds the models straight to this controller under a fixed key, and unlike
            // the other blocks no divider follows.
            storesApi.addStoreItemEpoxyModelsVertically(
                this,
                "store_see_all_items_key",
                storeResults
            ) { position, _ ->
                searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.STORE_CLICK, items[storeItemIndices[position]])
            }
        }
    }

    /**
     * Every list-style bind method uses the same id scheme: for block key k, item 2 gets
     * "suggested_k_item_2", so ids stay distinct inside a block and across blocks with different
     * keys.
     */
    private fun bindSuggestedLessons(block: SearchQueryBlock) {
        if (!block.items.isNullOrEmpty()) {
            // The safe call repeats because block.items is read again as a property and is not
            // smart-cast after the null-or-empty check.
            block.items?.forEachIndexed { index, item ->
                SearchQueryLessonItemModel_()
                    .id("suggested_${block.key}_item_$index")
                    .data(item)
                    .onClick {
                        searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.LESSON_CLICK, item)
                    }
                    .addTo(this)
            }

            // Added only when the block had items, so an empty block leaves no divider behind.
            addDivider("suggested_${block.key}_divider")
        }
    }

    private fun bindSuggestedFreeClasses(block: SearchQueryBlock) {
        if (!block.items.isNullOrEmpty()) {
            block.items?.forEachIndexed { index, item ->
                SearchQueryFreeClassItemModel_()
                    .id("suggested_${block.key}_item_$index")
                    .data(item)
                    .onClick {
                        searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.FREE_CLASS_CLICK, item)
                    }
                    .addTo(this)
            }

            addDivider("suggested_${block.key}_divider")
        }
    }

    private fun bindSuggestedEducators(block: SearchQueryBlock) {
        if (!block.items.isNullOrEmpty()) {
            // Unlike the other rows, educator rows also get their level from educatorLevels, which
            // is why setting that map triggers a rebuild.
            block.items?.forEachIndexed { index, item ->
                SearchQueryEducatorItemModel_()
                    .id("suggested_${block.key}_item_$index")
                    .data(item)
                    .educatorLevel(educatorLevels?.get(item.data?.levelInfo?.maxLevelId))
                    .onClick {
                        searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.EDUCATOR_CLICK, item)
                    }
                    .addTo(this)
            }

            addDivider("suggested_${block.key}_divider")
        }
    }

    private fun bindSuggestedCourses(block: SearchQueryBlock) {
        if (!block.items.isNullOrEmpty()) {
            block.items?.forEachIndexed { index, item ->
                SearchQueryCourseItemModel_()
                    .id("suggested_${block.key}_item_$index")
                    .data(item)
                    .onClick {
                        searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.COURSE_CLICK, item)
                    }
                    .addTo(this)
            }

            addDivider("suggested_${block.key}_divider")
        }
    }

    private fun bindSuggestedSyllabus(block: SearchQueryBlock) {
        if (!block.items.isNullOrEmpty()) {
            block.items?.forEachIndexed { index, item ->
                SearchQuerySyllabusItemModel_()
                    .id("suggested_${block.key}_item_$index")
                    .data(item)
                    .onClick {
                        searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.SYLLABUS_CLICK, item)
                    }
                    .addTo(this)
            }

            addDivider("suggested_${block.key}_divider")
        }
    }

    /**
     * Batch rows are spaced differently. For two items the order is top spacer (12f), item 0,
     * spacer (16f), item 1, spacer (16f), divider.
     */
    private fun bindSuggestedBatches(block: SearchQueryBlock) {
        if (!block.items.isNullOrEmpty()) {
            addSpacer("suggested_${block.key}_top_space", 12f)

            block.items?.forEachIndexed { index, item ->
                SearchSeeAllBatchItemModel_()
                    .id("suggested_${block.key}_item_$index")
                    .data(item)
                    .sideSpacing(DP_16)
                    .onClick {
                        searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.BATCH_CLICK, item)
                    }
                    .addTo(this)

                // The index goes into the spacer id so that each item's trailing spacer has its
                // own id.
                addSpacer("suggested_${block.key}_item_space_$index", 16f)
            }

            addDivider("suggested_${block.key}_divider")
        }
    }

    private fun bindSuggestedTestSeries(block: SearchQueryBlock) {
        if (!block.items.isNullOrEmpty()) {
            block.items?.forEachIndexed { index, item ->
                SearchQueryTestSeriesItemModel_()
                    .id("suggested_${block.key}_item_$index")
                    .data(item)
                    .onClick {
                        searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.TEST_SERIES_CLICK, item)
                    }
                    .addTo(this)
            }

            addDivider("suggested_${block.key}_divider")
        }
    }

    private fun bindSuggestedCombats(block: SearchQueryBlock) {
        if (!block.items.isNullOrEmpty()) {
            block.items?.forEachIndexed { index, item ->
                SearchQueryCombatItemModel_()
                    .id("suggested_${block.key}_item_$index")
                    .data(item)
                    .onClick {
                        searchAllResultsPageClickListener.onClicked(SearchAllResultsPageClickType.COMBAT_CLICK, item)
                    }
                    .addTo(this)
            }

            addDivider("suggested_${block.key}_divider")
        }
    }

    /**
     * The "divider_" prefix keeps these ids apart from spacers, which get "spacer_", even when
     * both are given the same argument.
     */
    private fun addDivider(id: String) {
        Divider_()
            .id("divider_$id")
            .addTo(this)
    }

    /**
     * A Divider_ reused as blank space with a set height and color. The default color is read from
     * the colorBase1 theme attribute on each call that leaves it out.
     */
    private fun addSpacer(
        id: String, height: Float = 8f, @ColorInt color: Int = context.getColorFromAttr(R.attr.colorBase1)
    ) {
        Divider_()
            .id("spacer_$id")
            .height(height)
            .color(color)
            .addTo(this)
    }
}
