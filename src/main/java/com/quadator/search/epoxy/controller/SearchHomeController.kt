/*
 * Builds the Epoxy model list for the search screen from the controller's mutable state. With an
 * empty query and no fetch running, it renders the home feed: the first recent-search block, then
 * one section per home card whose type it recognises. With a query, it renders the typed result
 * blocks or a no-results model. Assigning the feed, query, blocks or educator levels calls
 * requestModelBuild, and AsyncEpoxyController may run buildModels off the main thread. Clicks and
 * impressions leave through the three listener interfaces, store items are mapped and added
 * through StoresApi, and sections are separated by addDivider and addSpacer models.
 */
package com.quadator.search.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.search.data.Result
import com.quadator.search.data.SearchQueryBlock
import com.quadator.search.data.SearchQueryBlockItemData
import com.quadator.search.epoxy.mapper.SearchModelsMapper
import com.quadator.search.epoxy.model.HorizontalGridCarouselModel_
import com.quadator.search.epoxy.model.SearchBrowseSubjectItemModel_
import com.quadator.search.epoxy.model.SearchCarouselHeaderModel_
import com.quadator.search.epoxy.model.SearchFeatureTasterItemModel_
import com.quadator.search.epoxy.model.SearchFreeClassesRedirectionItemModel_
import com.quadator.search.epoxy.model.SearchHomeEducatorItemModel_
import com.quadator.search.epoxy.model.SearchHomeFreeClassItemModel_
import com.quadator.search.epoxy.model.SearchLineSeparatorModel_
import com.quadator.search.epoxy.model.SearchQueryBatchItemModel_
import com.quadator.search.epoxy.model.SearchQueryCombatItemModel_
import com.quadator.search.epoxy.model.SearchQueryCourseItemModel_
import com.quadator.search.epoxy.model.SearchQueryEducatorItemModel_
import com.quadator.search.epoxy.model.SearchQueryFreeClassItemModel_
import com.quadator.search.epoxy.model.SearchQueryGenericCardModel_
import com.quadator.search.epoxy.model.SearchQueryLessonItemModel_
import com.quadator.search.epoxy.model.SearchQueryNoResultsModel_
import com.quadator.search.epoxy.model.SearchQueryRecentSearchItemModel_
import com.quadator.search.epoxy.model.SearchQueryStoreGenericCardModel_
import com.quadator.search.epoxy.model.SearchQuerySyllabusItemModel_
import com.quadator.search.epoxy.model.SearchQueryTestSeriesItemModel_
import com.quadator.search.helper.CustomSnappingCarouselModel_
import com.quadator.search.helper.SearchHomeCardType
import com.quadator.search.helper.SearchQueryBlockType
import com.quadator.search.ui.interfaces.BrowseSubjectClickData
import com.quadator.search.ui.interfaces.BrowseSyllabusTopicGroupClickData
import com.quadator.search.ui.interfaces.EducatorClickData
import com.quadator.search.ui.interfaces.FeatureTasterClickData
import com.quadator.search.ui.interfaces.SearchHomeClickListener
import com.quadator.search.ui.interfaces.SearchHomeClickType
import com.quadator.search.ui.interfaces.SearchHomeFeedClassClickData
import com.quadator.search.ui.interfaces.SearchHomeViewImpressionListener
import com.quadator.search.ui.interfaces.SearchQueryClickData
import com.quadator.search.ui.interfaces.SearchQueryPageClickListener
import com.quadator.search.ui.interfaces.SeeAllSpecialClassClickData
import com.quadator.store.api.StoresApi
import com.quadator.store.api.data.StoreHomeData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem

/**
 * Converts a generic search card into a ListItem.Medium. The id is "generic_" plus entityId, so
 * entityId 42 gives "generic_42". The title passes through sanitized, the caption becomes the
 * subtext, the card icon URL goes at the start and a right chevron at the end.
 * bindGenericCardBlock uses it for every card whose type is not STORE.
 */
fun toMediumItem(item: SearchQueryBlockItem): ListItem.Medium = ListItem.Medium(
    id = "generic_" + item.entityId,
    title = sanitized(item.data?.name),
    subText = item.data?.caption,
    imageStart = ImageSource.UrlSource(
        item.data?.genericCardIcon,
    ),
    imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24),
)


/**
 * The click listener and the impression listener are public because
 * BestClassesSnapPositionListener and EducatorsClickAction reach them through the controller. The
 * query-page listener stays private and receives every SearchQueryClickData event.
 */
class SearchHomeController(
    private val context: Context,
    val searchHomeClickListener: SearchHomeClickListener,
    private val searchQueryPageClickListener: SearchQueryPageClickListener,
    val searchHomeViewImpressionListener: SearchHomeViewImpressionListener,
    private val storesApi: StoresApi
) : AsyncEpoxyController() {

    // Keyed by store product uid and read only while bindStoreCard maps items. It has no
    // rebuilding setter, so a new map takes effect at the next build triggered by another
    // property.
    var purchasedStoreItemsMap: Map<String, StorePurchasedItem?>? = null

    // Keyed by level id. Trending and featured educators look up levelInfo.levelId, while
    // suggested educators look up levelInfo.maxLevelId. Until this is set, every lookup gives
    // null, and assigning it rebuilds so the levels appear.
    var educatorLevels: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    // Only passed to the no-results model. Setting it does not trigger a rebuild.
    var educatorUid: String? = null

    // Plain field with no rebuild on set. While true, it hides the home feed, and with a non-empty
    // query it sends the build to renderResults even when no blocks exist, so the no-results model
    // is not shown during a fetch.
    var isFetchingResults: Boolean = false

    // Home-feed cards, rendered in list order by bindSearchHomeFeed. Whether it is empty also
    // decides the footer divider.
    var results: List<Result> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    // Result blocks for the current query. Each block's position here is sent as blockIndex in
    // click and impression events.
    var searchQueryResults: List<SearchQueryBlock> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    // Only the first block is ever rendered. Its position here is the blockIndex sent for
    // recent-search clicks and impressions.
    var recentSearchResults: List<SearchQueryBlock> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    // An empty query selects the home feed and a non-empty one selects query results. Every
    // assignment, even of the same text, requests a rebuild.
    var searchQuery: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    // Converted from dp to pixels once, at construction, because the onBind callbacks pass these
    // values to View.setPadding, which expects pixels.
    private val DP_16 = context.dpToPx(16F)
    private val DP_12 = context.dpToPx(12F)
    private val DP_8 = context.dpToPx(8F)

    // Order matters: the feed, then query results, then the footer, so Epoxy receives the models
    // top to bottom. For example, query "" with no fetch gives the feed. Query "abc" while
    // fetching calls renderResults, which adds nothing if no blocks exist. Query "abc" with no
    // fetch and no blocks adds only the no-results model. Query "" while fetching adds at most the
    // footer.
    override fun buildModels() {

        bindSearchHomeFeed()

        if (searchQuery.isNotEmpty()) {
            if (isFetchingResults || searchQueryResults.isNotEmpty()) {
                renderResults()
            } else {
                SearchQueryNoResultsModel_().id("no_search_result").educatorUid(educatorUid).addTo(this)
            }
        }
        handleFooterDivider()
    }

    private fun handleFooterDivider() {
        // addIf adds the 40-unit footer only when the home feed is non-empty, and this check also
        // runs while a query is shown.
        Divider_().id("footer_divider").height(40F).addIf(results.isNotEmpty(), this)
    }

    // Runs only with an empty query and no fetch running. Result types that match no branch are
    // skipped silently. The three FREE_CLASSES variants share bindSpecialClass, FEATURED_EDUCATORS
    // reuses bindTopEducators with the featured flag, and STORE cards are converted to a
    // SearchQueryBlock through SearchModelsMapper before going to bindStoreCard.
    private fun bindSearchHomeFeed() {
        if (searchQuery.isEmpty() && !isFetchingResults) {
            recentSearchResults.firstOrNull()?.let { block ->
                bindRecentSearchBlock(block)
            }
            results.forEach { result ->
                when (result.type) {
                    SearchHomeCardType.POPULAR_TOPICS.type -> {
                        bindBrowseSubject(result)
                    }
                    SearchHomeCardType.FEATURE_TASTER.type -> {
                        bindFeatureTaster(result)
                    }
                    SearchHomeCardType.TRENDING_EDUCATOR.type -> {
                        bindTopEducators(result)
                    }
                    SearchHomeCardType.FREE_CLASSES.type -> {
                        bindSpecialClass(result)
                    }
                    SearchHomeCardType.FREE_CLASSES_V2.type -> {
                        bindSpecialClass(result)
                    }
                    SearchHomeCardType.FREE_CLASSES_V3.type -> {
                        bindSpecialClass(result)
                    }
                    SearchHomeCardType.SYLLABUS_SUBJECTS.type -> {
                        bindBrowseSyllabus(result)
                    }
                    SearchHomeCardType.FEATURED_EDUCATORS.type -> {
                        bindTopEducators(result, isFeaturedEducator = true)
                    }
                    SearchHomeCardType.STORE.type -> {
                        bindStoreCard(with(SearchModelsMapper) { result.mapToSearchQueryBlock() })
                    }
                }
            }
        }
    }

    // Splits the groups in result.data into one class carousel plus redirection rows. Example:
    // groups A with 3 classes, B empty, C with 5 classes and D empty. The carousel shows A's 3
    // classes, B and D become redirection rows, and C is not shown. The header is still added when
    // no group has classes.
    private fun bindSpecialClass(result: Result) {

        if (!result.data.isNullOrEmpty()) {

            // Picks the first group that has classes of its own. It is null when every group is
            // empty.
            val freeClasses = result.data?.firstOrNull {
                it.data.isNullOrEmpty().not()
            }

            // groups without classes of their own are shown as redirection items
            val groupClasses = result.data?.filter {
                it.data.isNullOrEmpty()
            }

            // Null when no group has classes. index is the class's position inside the carousel
            // group and is sent with the click.
            val models = freeClasses?.data?.mapIndexed { index, datum ->
                SearchHomeFreeClassItemModel_()
                    .id("trending_special_class_item_$index")
                    .data(datum)
                    .onClick {
                        searchHomeClickListener.onClicked(
                            type = SearchHomeClickType.CLASS_CLICK,
                            data = SearchHomeFeedClassClickData(item = datum, itemType = freeClasses.type, index = index)
                        )
                    }
            }

            // See-all appears only when the carousel group has at least SEE_ALL_CLASSES_LIMIT
            // classes: 3 hides it and 4 shows it. Title and url fall back to empty strings when
            // the group or its extraInfo is null.
            SearchCarouselHeaderModel_().id("special_class_header")
                .header(result.extraBlockInfo?.blockHeader)
                .showSeeAll((freeClasses?.data?.size ?: 0) >= SEE_ALL_CLASSES_LIMIT)
                .onSeeAllClick {
                    searchHomeClickListener.onClicked(
                        SearchHomeClickType.SEE_ALL_SPECIAL_CLASS_CLICK,
                        SeeAllSpecialClassClickData(
                            title = freeClasses?.extraInfo?.label ?: "",
                            url = freeClasses?.extraInfo?.url ?: "",
                            itemType = freeClasses?.type,
                        )
                    )
                }.addTo(this)

            // The carousel and the spacing after it are added only when classes exist. Otherwise
            // the redirection rows follow the header directly.
            if (models.isNullOrEmpty().not()) {
                CustomSnappingCarouselModel_()
                    .id("trending_special_classes_carousel")
                    .models(models.orEmpty())
                    .paddingDp(8)
                    .onBind { _, view, _ ->
                        view.setBackgroundColor(context.getColorFromAttr(com.quadator.search.R.attr.colorBase1))
                        view.setPadding(DP_8, DP_12, DP_8, 0)
                        // Snap impressions are built from result.data.orEmpty(), so a null data
                        // list becomes an empty list instead of failing.
                        view.onSnapPositionChangeListener = BestClassesSnapPositionListener(controller = this, data = result.data.orEmpty())
                    }.addTo(this)

                // With redirection rows below, the carousel gets spacing, a line separator and
                // more spacing. Without rows, it gets a single 12F spacer.
                if (groupClasses.isNullOrEmpty().not()) {
                    addSpacer("special_class_carousel_space", 12F)
                    SearchLineSeparatorModel_().id("special_class_carousel_line_separator").addTo(this)
                    addSpacer("special_class_redirection_space", 8F)
                } else {
                    addSpacer("special_class_redirection_empty_space", 12F)
                }
            }

            // Each group with no classes becomes a row whose click opens the same see-all event,
            // using that group's own label, url and type.
            groupClasses?.forEachIndexed { index, classResult ->
                SearchFreeClassesRedirectionItemModel_()
                    .id("special_class_item_$index")
                    .data(classResult)
                    .onClick {
                        searchHomeClickListener.onClicked(
                            SearchHomeClickType.SEE_ALL_SPECIAL_CLASS_CLICK,
                            SeeAllSpecialClassClickData(
                                title = classResult.extraInfo?.label ?: "",
                                url = classResult.extraInfo?.url ?: "",
                                itemType = classResult.type
                            )
                        )
                    }
                    .addTo(this)
            }

            // handle divider
            addDivider("special_class_divider")
        }
    }

    // Builds a header and a horizontal carousel of educators. isFeaturedEducator only changes
    // where see-all goes, through EducatorsClickAction. Both uses share the ids "top_educators_*".
    private fun bindTopEducators(result: Result, isFeaturedEducator: Boolean = false) {
        if (!result.data.isNullOrEmpty()) {
            // A level is looked up by levelInfo.levelId and is null until educatorLevels is
            // loaded. The click sends the username, or an empty string when it is missing.
            val models = result.data?.mapIndexed { index, datum ->
                SearchHomeEducatorItemModel_()
                    .id("top_educators_item_$index")
                    .data(datum)
                    .educatorLevel(
                        educatorLevels?.get(datum.levelInfo?.levelId)
                    )
                    .onClick {
                        searchHomeClickListener.onClicked(
                            type = SearchHomeClickType.EDUCATOR_CLICK,
                            data = EducatorClickData(educatorUid = datum.username ?: "")
                        )
                    }
            }

            // See-all appears from SEE_ALL_EDUCATORS_LIMIT entries up: 7 educators hide it and 8
            // show it.
            SearchCarouselHeaderModel_().id("top_educators_header")
                .header(result.extraBlockInfo?.blockHeader)
                .showSeeAll((result.data?.size ?: 0) >= SEE_ALL_EDUCATORS_LIMIT)
                .onSeeAllClick(EducatorsClickAction(
                    goToBrowseEducatorsScreen = isFeaturedEducator,
                    controller = this,
                    result = result
                )).addTo(this)

            HorizontalGridCarouselModel_()
                .id("top_educators_carousel")
                .paddingDp(16)
                .numViewsToShowOnScreen(1.35F)
                .models(models.orEmpty())
                .onBind { _, view, _ ->
                    view.setBackgroundColor(context.getColorFromAttr(com.quadator.search.R.attr.colorBase1))
                    view.setPadding(DP_16, DP_16, DP_16, DP_16)
                }.addTo(this)

            // handle divider
            addDivider("top_educators_divider")
        }
    }

    // Feature tasters are laid out as vertical rows, not a carousel. The header's plural form is
    // chosen from the number of entries, for example 1 against 3.
    private fun bindFeatureTaster(result: Result) {

        if (!result.data.isNullOrEmpty()) {
            SearchCarouselHeaderModel_().id("feature_taster_header")
                .header(
                    context.resources.getQuantityString(
                        com.quadator.search.R.plurals.search_plurals_try_feature_for_free,
                        result.data?.size ?: 0
                    )
                )
                .addTo(this)

            addSpacer("feature_taster_header_space", height = 12F)

            // A click sends the entry's type as featureType, or an empty string when the type is
            // null.
            result.data?.forEachIndexed { index, datum ->
                SearchFeatureTasterItemModel_().id("feature_taster_item_$index")
                    .data(datum)
                    .onClick {
                        searchHomeClickListener.onClicked(
                            type = SearchHomeClickType.FEATURE_TASTER_CLICK,
                            data = FeatureTasterClickData(featureType = datum.type ?: "")
                        )
                    }
                    .addTo(this)
            }

            // handle divider
            addDivider("feature_taster_divider")
        }
    }

    // Adds a leading divider only when blocks exist, then renders blocks in list order. The type
    // comes from each block's key through fromValue, and keys that match no listed type render
    // nothing.
    private fun renderResults() {
        if (searchQueryResults.isNotEmpty()) {
            // handle divider
            addDivider("top_results_top_divider")
        }
        searchQueryResults.forEach { block ->
            when (SearchQueryBlockType.fromValue(block.key)) {
                SearchQueryBlockType.POST -> bindSuggestedLessons(block)
                SearchQueryBlockType.USER -> bindSuggestedEducators(block)
                SearchQueryBlockType.PROGRAMME -> bindSuggestedCourses(block)
                SearchQueryBlockType.TOPOLOGY -> bindSuggestedSyllabus(block)
                SearchQueryBlockType.BATCH -> bindSuggestedBatches(block)
                SearchQueryBlockType.TEST_SERIES -> bindSuggestedTestSeries(block)
                SearchQueryBlockType.COMBAT -> bindSuggestedCombats(block)
                SearchQueryBlockType.SPECIAL_CLASS -> bindSuggestedFreeClasses(block)
                SearchQueryBlockType.STORE_CARD -> bindStoreCard(block)
                SearchQueryBlockType.GENERIC_CARD -> {
                    bindGenericCardBlock(block)
                }
                else -> {

                }
            }
        }
    }

    // Header, vertical store items and footer for one block. Returns early on null or empty items.
    // See-all is always shown and sends trackingAllowed = false. blockIndex is computed with
    // indexOf at click time and is -1 when the block is not in searchQueryResults.
    private fun bindStoreCard(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    clickData = SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)
        val models = mutableListOf<StoreHomeData.StoreItem>()
        // Each item is mapped to a store response and then to a StoreItem. Items whose data or
        // mapped response is null are dropped, so models can be shorter than block.items.
        block.items?.forEachIndexed { _, itemData ->
            val item = itemData.data?.let {
                val storeResponse = with(SearchModelsMapper) { it.mapToStoreResponseItem() }
                storeResponse?.let {
                    // The item's highlighted words are passed as the store variant name.
                    val highlightedWords = itemData.highlightedWords
                    // The purchase entry is matched by the product uid. It is null when the map is
                    // unset or has no entry for that uid.
                    val purchasedStoreItem = purchasedStoreItemsMap?.get(storeResponse.productDetail?.uid)
                    storesApi.mapStoreResponseToStoreItem(
                        response = it, context = context,
                        storeUpdateVariantName = highlightedWords, purchasedItemsMap = purchasedStoreItem
                    )
                }
            }
            item?.let { models.add(it) }
        }
        // StoresApi adds the item models to this controller itself. The position it reports is
        // forwarded as the index of the Store click.
        storesApi.addStoreItemEpoxyModelsVertically(
            epoxyController = this,
            title = "store_search_items_key",
            list = models,
            onClick = { position, storeItem ->
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    clickData = SearchQueryClickData.Store(
                        storeItem = storeItem,
                        block = block,
                        index = position,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block)
                    )
                )
            }
        )

        addSpacer("suggested_${block.key}_footer_space", 16F)

        addDivider("store_search_${block.key}_divider")
    }

    // The header hides its top margin and has no see-all. Each row's click and impression carry
    // the block's position in recentSearchResults, and the click sends isRecentSearch = false and
    // trackingAllowed = false.
    private fun bindRecentSearchBlock(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("recent_search_${block.key}_header")
            .header(block.title)
            .topMarginVisible(false)
            .addTo(this)

        addSpacer("recent_search_${block.key}_header_space", 4F)

        block.items?.forEachIndexed { index, item ->
            SearchQueryRecentSearchItemModel_()
                .id("recent_search_${block.key}_item_$index")
                .data(item)
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.RecentSearch(block = block, index = index, isRecentSearch = false, blockIndex = recentSearchResults.indexOf(block), trackingAllowed = false)
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        recentSearchResults.indexOf(block),
                        "list",
                        percentVisibleHeight
                    )
                }
                .addTo(this)
        }

        addDivider("recent_search_${block.key}_divider")
    }

    // This and the suggested-block binders below share one layout: skip on null or empty items, a
    // header with see-all, a 4F spacer, one model per item, then a divider. Item ids are
    // "suggested_<key>_item_<index>". Every blockIndex is computed with indexOf at event time, so
    // it follows the current searchQueryResults and is -1 when the block is absent.
    private fun bindSuggestedFreeClasses(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)

        // Rows send FreeClass click data and report impressions with layout label "list".
        block.items?.forEachIndexed { index, item ->
            SearchQueryFreeClassItemModel_()
                .id("suggested_${block.key}_item_$index")
                .data(item)
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.FreeClass(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        searchQueryResults.indexOf(block),
                        "list",
                        percentVisibleHeight
                    )
                }
                .addTo(this)
        }

        addDivider("suggested_${block.key}_divider")
    }

    // Lesson blocks: rows send Lesson click data.
    private fun bindSuggestedLessons(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)

        block.items?.forEachIndexed { index, item ->
            SearchQueryLessonItemModel_()
                .id("suggested_${block.key}_item_$index")
                .data(item)
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.Lesson(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        searchQueryResults.indexOf(block),
                        "list",
                        percentVisibleHeight
                    )
                }
                .addTo(this)
        }

        addDivider("suggested_${block.key}_divider")
    }

    // Educator blocks: each row's level is looked up by maxLevelId, not by the levelId that the
    // home-feed educators use.
    private fun bindSuggestedEducators(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)

        // The level stays null until educatorLevels is set. Assigning that map rebuilds, so the
        // row picks up its level then.
        block.items?.forEachIndexed { index, item ->
            SearchQueryEducatorItemModel_()
                .id("suggested_${block.key}_item_$index")
                .data(item)
                .educatorLevel(
                    educatorLevels?.get(item.data?.levelInfo?.maxLevelId)
                )
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.Educator(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        searchQueryResults.indexOf(block),
                        "list",
                        percentVisibleHeight
                    )
                }
                .addTo(this)
        }

        addDivider("suggested_${block.key}_divider")
    }

    // Course blocks: rows send Course click data.
    private fun bindSuggestedCourses(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)

        block.items?.forEachIndexed { index, item ->
            SearchQueryCourseItemModel_()
                .id("suggested_${block.key}_item_$index")
                .data(item)
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.Course(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        searchQueryResults.indexOf(block),
                        "list",
                        percentVisibleHeight
                    )
                }
                .addTo(this)
        }

        addDivider("suggested_${block.key}_divider")
    }

    // Syllabus blocks: rows send Syllabus click data.
    private fun bindSuggestedSyllabus(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)

        block.items?.forEachIndexed { index, item ->
            SearchQuerySyllabusItemModel_()
                .id("suggested_${block.key}_item_$index")
                .data(item)
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.Syllabus(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        searchQueryResults.indexOf(block),
                        "list",
                        percentVisibleHeight
                    )
                }
                .addTo(this)
        }

        addDivider("suggested_${block.key}_divider")
    }

    // Test-series blocks: rows send TestSeries click data.
    private fun bindSuggestedTestSeries(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)

        block.items?.forEachIndexed { index, item ->
            SearchQueryTestSeriesItemModel_()
                .id("suggested_${block.key}_item_$index")
                .data(item)
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.TestSeries(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        searchQueryResults.indexOf(block),
                        "list",
                        percentVisibleHeight
                    )
                }
                .addTo(this)
        }

        addDivider("suggested_${block.key}_divider")
    }

    // The one suggested block laid out as a horizontal carousel. Its items report impressions with
    // layout label "carousel" instead of "list", and no footer spacer is added.
    private fun bindSuggestedBatches(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)

        val models = block.items?.mapIndexed { index, searchQueryBlockItem ->
            SearchQueryBatchItemModel_()
                .id("suggested_${block.key}_item_$index")
                .data(searchQueryBlockItem)
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.Batch(
                            block = block,
                            index = index,
                            isRecentSearch = false,
                            blockIndex = searchQueryResults.indexOf(block)
                        )
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        searchQueryResults.indexOf(block),
                        "carousel",
                        percentVisibleHeight
                    )
                }
        }

        CarouselModel_()
            .id("suggested_${block.key}_carousel")
            .models(models.orEmpty())
            .padding(Carousel.Padding.dp(8, 0, 8, 8, 0))
            .onBind { _, view, _ ->
                view.setBackgroundColor(context.getColorFromAttr(com.quadator.search.R.attr.colorBase1))
                // Nested scrolling is turned off so the horizontal carousel does not take part in
                // the outer list's nested scroll.
                view.setNestedScrollingEnabled(false)
            }.addTo(this)

        addDivider("suggested_${block.key}_divider")
    }

    // Combat blocks: rows send Combat click data.
    private fun bindSuggestedCombats(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
            .header(block.title)
            .showSeeAll(true)
            .onSeeAllClick {
                searchQueryPageClickListener.onSearchQueryItemClicked(
                    SearchQueryClickData.SeeAll(
                        block = block,
                        index = null,
                        isRecentSearch = false,
                        blockIndex = searchQueryResults.indexOf(block),
                        trackingAllowed = false
                    )
                )
            }.addTo(this)

        addSpacer("suggested_${block.key}_header_space", 4F)

        block.items?.forEachIndexed { index, item ->

            SearchQueryCombatItemModel_()
                .id("suggested_${block.key}_item_$index")
                .data(item)
                .onClick {
                    searchQueryPageClickListener.onSearchQueryItemClicked(
                        SearchQueryClickData.Combat(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                    )
                }
                .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                    searchHomeViewImpressionListener.onVisibilityStateChanged(
                        index,
                        block,
                        searchQueryResults.indexOf(block),
                        "list",
                        percentVisibleHeight
                    )
                }
                .addTo(this)
        }

        addDivider("suggested_${block.key}_divider")
    }

    // Each entry becomes a chip titled with its extraInfo.blockHeader. The click sends the uid of
    // the entry's first child, or an empty string when that child or its uid is missing.
    private fun bindBrowseSyllabus(result: Result) {
        if (result.data.isNullOrEmpty()) return

        SearchCarouselHeaderModel_().id("browse_syllabus_header")
            .header(result.extraBlockInfo?.blockHeader)
            .addTo(this)

        val models = result.data?.mapIndexed { index, datum ->
            SearchBrowseSubjectItemModel_()
                .id("browse_syllabus_item_$index")
                .title(datum.extraInfo?.blockHeader ?: "")
                .onClick {
                    searchHomeClickListener.onClicked(
                        type = SearchHomeClickType.BROWSE_SYLLABUS_TOPIC_GROUP_CLICK,
                        data = BrowseSyllabusTopicGroupClickData(
                            topicGroupUid = datum.data?.firstOrNull()?.uid ?: "",
                            topicGroupName = datum.extraInfo?.blockHeader ?: ""
                        )
                    )
                }
        }

        CarouselModel_()
            .id("browse_syllabus_carousel")
            .models(models.orEmpty())
            .paddingDp(16)
            .onBind { _, view, _ ->
                view.setBackgroundColor(context.getColorFromAttr(com.quadator.search.R.attr.colorBase1))
                view.setPadding(DP_16, DP_16, DP_16, DP_16)
            }.addTo(this)

        // handle divider
        addDivider("browse_syllabus_divider")
    }

    // Each entry becomes a chip titled with its extraInfo label. The click sends that label and
    // the url, each falling back to an empty string.
    private fun bindBrowseSubject(result: Result) {
        if (result.data.isNullOrEmpty()) {
            return
        }

        SearchCarouselHeaderModel_().id("browse_subject_header")
            .header(result.extraBlockInfo?.blockHeader)
            .addTo(this)

        val models = result.data?.mapIndexed { index, datum ->
            SearchBrowseSubjectItemModel_()
                .id("browse_subject_item_$index")
                .title(datum.extraInfo?.label ?: "")
                .onClick {
                    searchHomeClickListener.onClicked(
                        type = SearchHomeClickType.BROWSE_SUBJECT_CLICK,
                        data = BrowseSubjectClickData(
                            title = datum.extraInfo?.label ?: "",
                            url = datum.extraInfo?.url ?: ""
                        )
                    )
                }
        }

        CarouselModel_()
            .id("browse_subject_carousel")
            .models(models.orEmpty())
            .paddingDp(16)
            .onBind { _, view, _ ->
                view.setBackgroundColor(context.getColorFromAttr(com.quadator.search.R.attr.colorBase1))
                view.setPadding(DP_16, DP_16, DP_16, DP_16)
            }.addTo(this)

        // handle divider
        addDivider("browse_subject_divider")
    }

    // The header text and highlighted words come from the first item only, and see-all is hidden.
    // Item ids use entityId and type instead of position, so they stay the same when items change
    // order.
    private fun bindGenericCardBlock(block: SearchQueryBlock) {
        if (block.items.isNullOrEmpty()) {
            return
        }
        block.items?.firstOrNull()?.let { firstQueryResultItem ->
            SearchCarouselHeaderModel_().id("suggested_${block.key}_header")
                .header(firstQueryResultItem.data?.headerText)
                .highlightWords(firstQueryResultItem.highlightedWords)
                .showSeeAll(false)
                .addTo(this)
            addSpacer("suggested_${block.key}_header_space", 4F)
        }

        block.items?.forEachIndexed { index, item ->
            if (SearchQueryBlockItemData.GenericCardType.getGenericCardTypeByValue(item.data?.genericCardType) == SearchQueryBlockItemData.GenericCardType.STORE) {
                SearchQueryStoreGenericCardModel_()
                    .id("suggested_${block.key}_item_${item.entityId}_type_${item.type}")
                    .data(item)
                    .onClick {
                        searchQueryPageClickListener.onSearchQueryItemClicked(
                            SearchQueryClickData.GenericCard(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                        )
                    }
                    .addTo(this)
            } else {
                SearchQueryGenericCardModel_()
                    .id("suggested_${block.key}_item_${item.entityId}_type_${item.type}")
                    .data(toMediumItem(item))
                    .onClick {
                        searchQueryPageClickListener.onSearchQueryItemClicked(
                            SearchQueryClickData.GenericCard(block = block, index = index, isRecentSearch = false, blockIndex = searchQueryResults.indexOf(block))
                        )
                    }
                    .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                        searchHomeViewImpressionListener.onVisibilityStateChanged(
                            index,
                            block,
                            searchQueryResults.indexOf(block),
                            "list",
                            percentVisibleHeight
                        )
                    }
                    .addTo(this)
            }
        }

        addDivider("suggested_${block.key}_divider")
    }

    private fun addDivider(id: String) {
        // Prefixes the id, so "top_educators_divider" becomes "divider_top_educators_divider", and
        // uses Divider_'s own height and color.
        Divider_().id("divider_$id").addTo(this)
    }

    private fun addSpacer(id: String, height: Float = 8F, color: Int = context.getColorFromAttr(com.quadator.search.R.attr.colorBase1)) {
        // Prefixes the id with "spacer_", for example "x" becomes "spacer_x". The height defaults
        // to 8F, and the default color is resolved from the colorBase1 theme attribute on every
        // call.
        Divider_().id("spacer_$id").height(height).color(color).addTo(this)
    }

    companion object {
        /**
         * Special-class see-all is shown at 4 or more classes in the carousel group.
         */
        const val SEE_ALL_CLASSES_LIMIT = 4
        /**
         * Educator see-all is shown at 8 or more entries.
         */
        const val SEE_ALL_EDUCATORS_LIMIT = 8
    }
}
