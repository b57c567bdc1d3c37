/*
 * Turns store listing responses into the rows, cards and filter models that the store home screen
 * shows. getStoreHomeData walks the server items in order, first narrowing the card configs with
 * updateCardConfig and then calling getStoreRepeatBlocks after each item to insert centre or
 * subscription cards at their configured intervals. getStoreRepeatBlocks changes the repeat value
 * of a ChildCard it has placed, so each config carries state from one call to the next. The
 * remaining functions map nullable remote card, banner and filter data onto local models, filling
 * in empty strings and lists for missing fields.
 */
package com.quadator.store.utils

import android.content.Context
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.api.data.response.StoreResponseItem
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.data.remote.ChildCard
import com.quadator.store.data.remote.FilterRemoteData
import com.quadator.store.data.remote.StoreListingPageResponse
import com.quadator.store.viewModel.StoreHomeViewModel
import kotlin.math.roundToInt

object ViewModelUtils {

    private const val LEARNED_FROM_EDUCATOR = "Notes, Doubts and many more premium features"
    private const val ALL_PREVIOUS_YEAR_PAPER = "Learn from India’s top educators"
    private const val PRACTICE_AND_TEST_QUESTIONS = "20,000+ Test & Practice questions"
    private const val BATCH_AND_COURSES = "Thousands of live and recorded classes"
    private const val PLUS_TITLE = "Unlimited access to the best batches & educators"
    private const val GET_SUB_CTA = "View subscription plans"
    private const val SUBSCRIPTION = "subscription"
    private const val CENTRE = "centre"

    /*
      Keeps only the centre and subscription card configs.
      A config with repeat value 1 is always kept, one with repeat value 0
      only if that card has not been added yet.
     */
    fun updateCardConfig(
        serverCardConfig: List<ChildCard>,
        isCentreCardAdded: Boolean,
        isPlusBenefitCardAdded: Boolean
    ): List<ChildCard> {
        // Configs with any other card type are dropped, as are those with a repeat value other
        // than 0 or 1, such as -1.
        val dynamicCardConfigs = mutableListOf<ChildCard>()
        serverCardConfig.forEach {
            when (it.cardType) {
                CENTRE -> {
                    if (it.repeat == 1) dynamicCardConfigs.add(it)
                    else if (it.repeat == 0 && !isCentreCardAdded) {
                        dynamicCardConfigs.add(it)
                    }
                }
                SUBSCRIPTION -> {
                    if (it.repeat == 1) dynamicCardConfigs.add(it)
                    else if (it.repeat == 0 && !isPlusBenefitCardAdded) {
                        dynamicCardConfigs.add(it)
                    }
                }
            }
        }
        return dynamicCardConfigs
    }

    fun getStoreRepeatBlocks(
        childCard: ChildCard,
        index: Int,
        centreCard: StoreHomeData.CenterCard?,
        plusBenefitCard: StoreHomeData.PlusBenefitCard?
    ): Pair<Boolean, List<StoreHomeData>> {
        val blocks = mutableListOf<StoreHomeData>()
        var isAdded = false
        // A null position becomes 0, and the position > 0 check below then skips the card, which
        // also keeps the modulo from dividing by zero.
        val position = childCard.position ?: 0
        // repeat value -1 marks a card that must not be shown again
        if (childCard.repeat != -1 && position > 0) {
            when {
                childCard.cardType == CENTRE -> {
                    // The card goes at every multiple of position. With position 3 it is placed at
                    // index 3, 6, 9 and so on, unless repeat is 0.
                    if (index % position == 0) {
                        // If there is no centre card, nothing is added and isAdded stays false, so
                        // no divider is inserted either.
                        centreCard?.let {
                            isAdded = true
                            // The divider always goes before the card, so the card is set apart
                            // from the item just above it.
                            blocks.add(
                                StoreHomeData.StoreDivider(true)
                            )
                            blocks.add(centreCard)
                        }
                    }
                }
                childCard.cardType == SUBSCRIPTION -> {
                    if (index % position == 0) {
                        plusBenefitCard?.let {
                            isAdded = true
                            blocks.add(
                                StoreHomeData.StoreDivider(true)
                            )
                            blocks.add(plusBenefitCard)
                        }
                    }
                }
            }
        }

        // repeat card only once.
        if (isAdded && childCard.repeat == 0)
            // This mutates the shared ChildCard object. Later calls with the same config then see
            // -1 and skip it, so a repeat-0 card with position 3 appears only at index 3.
            childCard.repeat = -1
        return Pair(isAdded, blocks)
    }

    /*
       Only dynamic cards like centre, plusBenefit card need to repeat after given configured position.
    */
    internal fun getStoreHomeData(
        viewModel: StoreHomeViewModel,
        originalList: List<StoreResponseItem>,
        context: Context
    ): List<StoreHomeData> = with(viewModel) {
        // filter card-configs data,
        // which only contains centre and subscription card.
        val dynamicCardConfigs = updateCardConfig(
            cardConfig,
            isCentreCardAdded,
            isPlusBenefitCardAdded
        )
        // Counting starts from the view model's storeItemCount rather than 0, so card positions
        // follow that running count. With storeItemCount 2 and position 3, the first card comes
        // after the first item of this list.
        var itemCount = storeItemCount

        // given variable for storing, store listing page data.
        val data = mutableListOf<StoreHomeData>()

        // When set, the next server item gets a divider above it. If the last item is followed by
        // a card, no trailing divider is added.
        var isDivideServerItems = false
        originalList.forEach {
            if (isDivideServerItems) {
                data.add(StoreHomeData.StoreDivider(true))
                isDivideServerItems = false
            }
            data.add(
                StoreHomeUtils.getStoreItemData(
                    data = it,
                    context = context,
                    item = purchasedItems[it.uid]
                )
            )
            // The count goes up before the configs are checked, so index is 1-based. The fourth
            // item has index 4 when storeItemCount is 0.
            itemCount += 1
            if (itemCount != 0) {
                // Configs are checked in the order updateCardConfig returned them. If both match
                // the same index, both cards are added one after the other, each with its own
                // divider.
                dynamicCardConfigs.forEach { childCard ->
                    /*
                        centre/plusBenefit card will repeat after configured position,
                        Note -> those whose repeat value equals 0 will be added only once,
                                not every time
                    */
                    val pair = getStoreRepeatBlocks(childCard, itemCount, centreCard, plusBenefitCard)
                    // Any config that adds a card sets the flag, so the next item gets a divider
                    // before it.
                    if (pair.first) isDivideServerItems = true
                    data.addAll(pair.second)
                }
            }
        }
        return data
    }

    fun getPlusBenefitCardData(
        plusCardData: StoreListingPageResponse.Card.Subscription?
    ): StoreHomeData.PlusBenefitCard {

        // round off price value.
        val roundedPrice = plusCardData?.lowestPrice?.roundToInt() ?: 0
        // roundToInt rounds half toward positive infinity, so a lowest price of 499.5 becomes 500
        // before formatting. A missing price shows as 0.
        val formattedPrice = TextHelper.convertToInrFormat(roundedPrice.toString())

        return StoreHomeData.PlusBenefitCard(
            title = PLUS_TITLE,
            subTitles = listOf(
                BATCH_AND_COURSES,
                PRACTICE_AND_TEST_QUESTIONS,
                ALL_PREVIOUS_YEAR_PAPER,
                LEARNED_FROM_EDUCATOR
            ),
            image = "",
            buttonText = GET_SUB_CTA,
            buttonSubText = "Starts from \u20b9$formattedPrice/month"
        )
    }

    fun getDefaultFiltersValue(
        data: List<StoreFilterData>,
    ): Map<String, List<StoreFilterData.StoreFilterItemData>> {
        // Maps each filter's search key to its default selection. If two filters share a search
        // key, the later one wins.
        val defaultFilter = mutableMapOf<String, List<StoreFilterData.StoreFilterItemData>>()
        data.forEach {
            defaultFilter[it.searchKey] = it.defaultSelected
        }
        return defaultFilter
    }

    fun getStoreHomeBannerData(
        bannerList: StoreListingPageResponse.BannerList?
    ): StoreHomeData.BannerData {
        return StoreHomeData.BannerData(
            bannerList?.data ?: listOf()
        )
    }

    fun getCentreCardData(
        centreCard: StoreListingPageResponse.Card.Centre?
    ): StoreHomeData.CenterCard? {
        // A Centre equal to one built with no arguments is treated the same as a missing card. The
        // screen then gets null and getStoreRepeatBlocks places no centre card.
        return if (centreCard == null || centreCard == StoreListingPageResponse.Card.Centre()) {
            null
        } else {
            // Each missing field becomes an empty string or an empty image list, so the returned
            // card holds no nulls.
            StoreHomeData.CenterCard(
                batchText = centreCard.batchText ?: "",
                batchesStartPrice = centreCard.batchesStartPrice ?: "",
                classSubText = centreCard.classSubText ?: "",
                classText = centreCard.classText ?: "",
                ctaLabel = centreCard.ctaLabel ?: "",
                ctaLink = centreCard.ctaLink ?: "",
                learnerEnrolledCount = centreCard.learnerEnrolledCount ?: "",
                learnerEnrolledText = centreCard.learnerEnrolledText ?: "",
                centerImage = centreCard.banners?.banners?.appImages ?: listOf(),
                title = centreCard.title ?: ""
            )
        }
    }

    fun getStoreFilterData(data: FilterRemoteData?): List<StoreFilterData> {
        val allFilters = mutableListOf<StoreFilterData>()
        // A null response gives an empty list.
        data?.let {
            // sorter data goes first, then the filter data.
            val sorterData = getFilterData(it.sorter)
            allFilters.addAll(sorterData)
            val filterData = getFilterData(it.filter)
            allFilters.addAll(filterData)
        }
        return allFilters
    }

    /**
     * Only single_select and multi_select entries are turned into StoreFilterData. Entries with
     * any other or a null selection type are skipped.
     */
    fun getFilterData(filterRemoteData: List<FilterRemoteData.FilterData>?): List<StoreFilterData> {
        val filters = mutableListOf<StoreFilterData>()
        if (filterRemoteData != null) {
            filterRemoteData.forEach { filterData ->
                if (filterData.selectionType == "single_select") {
                    val storeValues: List<StoreFilterData.StoreFilterItemData> =
                        filterData.value?.map {
                            StoreFilterData.StoreFilterItemData(
                                it.label ?: "",
                                it.code ?: ""
                            )
                        } ?: listOf()
                    // This always holds exactly one item. When defaultSelection is null, that item
                    // has an empty title and value.
                    val storeDefaultValue =
                        listOf(
                            StoreFilterData.StoreFilterItemData(
                                title = filterData.defaultSelection?.label ?: "",
                                value = filterData.defaultSelection?.code ?: ""
                            )
                        )
                    var defaultSelectionLabel: String? = null
                    // The summary text is set only when the default has a non-empty label. Label
                    // "Sort" with default "Popular" gives "Sort: Popular".
                    if (!filterData.defaultSelection?.label.isNullOrEmpty()) {
                        defaultSelectionLabel =
                            "${filterData.label}: ${filterData.defaultSelection?.label}"
                    }
                    filters.add(
                        StoreFilterData(
                            searchKey = filterData.searchKey ?: "",
                            title = filterData.label ?: "",
                            filterItem = storeValues,
                            selectionType = StoreUtils.getSelectionType(
                                filterData.selectionType ?: ""
                            ),
                            defaultSelected = storeDefaultValue,
                            selectedText = defaultSelectionLabel
                        )
                    )
                } else if (filterData.selectionType == "multi_select") {
                    // Multi-select filters start with nothing selected and leave selectedText at
                    // whatever StoreFilterData gives it by default.
                    filters.add(
                        StoreFilterData(
                            searchKey = filterData.searchKey ?: "",
                            title = filterData.label ?: "",
                            selectionType = StoreUtils.getSelectionType(
                                filterData.selectionType ?: ""
                            ),
                            defaultSelected = listOf(),
                            filterItem = filterData.value?.map {
                                StoreFilterData.StoreFilterItemData(
                                    it.label ?: "",
                                    it.code ?: ""
                                )
                            } ?: listOf(),
                        )
                    )
                }
            }
        }
        return filters
    }
}
