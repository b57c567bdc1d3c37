/*
 * Builds the store home feed page by page and keeps the filter chips and their selections in step
 * with it. The init block loads the private user and then follows the current goal.
 * fetchStoreFilterData loads the filters and seeds the default and current filter values. It then
 * applies any deep-link preselections, which initDeepLinkPreSelectParameters must have stored
 * before that response arrives. onFiltersChange cancels the running listing, clears paging state,
 * stores the new payload and fetches the first page. Each successful page is appended to the
 * accumulated list, with dividers, a one-time banner and a closing centre or plus card.
 */
package com.quadator.store.viewModel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.api.data.StoreHomeData.BannerData
import com.quadator.store.api.data.StoreHomeData.CenterCard
import com.quadator.store.api.data.StoreHomeData.PlusBenefitCard
import com.quadator.store.api.data.StoreHomeData.StoreDivider
import com.quadator.store.api.data.StoreHomeData.StoreItem
import com.quadator.store.data.local.FilterType
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.data.local.StoreFilterData.StoreFilterItemData
import com.quadator.store.data.remote.ChildCard
import com.quadator.store.data.remote.FilterPayloadData
import com.quadator.store.data.remote.StoreListingPageResponse
import com.quadator.store.repository.StoreRepository
import com.quadator.store.utils.StoreMyPurchaseUtils
import com.quadator.store.utils.StoreUtils
import com.quadator.store.utils.ViewModelUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreHomeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val storeRepository: StoreRepository,
) : ViewModel() {
    /**
     * Acts as the lock against overlapping page requests: it is set synchronously before a fetch
     * is launched and cleared with postValue from the IO coroutine.
     */
    var isPageLoading: MutableLiveData<Boolean> = MutableLiveData(false)
        private set
    val currentGoalLiveData = MutableLiveData<CurrentGoal?>(null)
    val filterLiveData = MutableLiveData<List<StoreFilterData>>()
    val tooltipLiveData = MutableLiveData(false)

    private var _storeHomeData = MutableLiveData<List<StoreHomeData>>(emptyList())
    /**
     * Sent as the page parameter and advanced by 10 after every successful page, whatever the
     * number of items returned, so requests go 0, 10, 20 and so on.
     */
    private var apiNextOffset: Int = 0
    private var bannersCard: BannerData? = null
    internal var plusBenefitCard: PlusBenefitCard? = null
        private set
    internal var centreCard: CenterCard? = null
        private set
    /**
     * Filled from a deep link's query parameters, consumed once by processPreSelections and then
     * set back to null.
     */
    var preSelectionsMap: Map<String, List<String>>? = null
    internal var storeItemCount: Int = 0
        private set
    var privateUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    /**
     * defaultFilterValue holds the values derived from the filter response, and currentFilterValue
     * holds what is applied now; both are passed to StoreUtils.getFilterPayloadData to build the
     * payload.
     */
    var defaultFilterValue: Map<String, List<StoreFilterItemData>> = mutableMapOf()
    var currentFilterValue: MutableMap<String, List<StoreFilterItemData>> = mutableMapOf()
    internal var cardConfig: MutableList<ChildCard> = mutableListOf()
        private set
    /**
     * Turns false only when a page returns no store items, and only resetPage turns it back to
     * true.
     */
    var hasNextPage = true
        private set
    private var isBannerAdded: Boolean = false
    internal var isCentreCardAdded: Boolean = false
        private set
    internal var isPlusBenefitCardAdded: Boolean = false
        private set
    private var filterPayload: FilterPayloadData? = null
    private var listingJob: Job? = null
    val impressionVisibilitySet: MutableSet<String?> = mutableSetOf()

    val preselectionLiveData = MutableLiveData<LinkedHashMap<String, List<StoreFilterItemData>>>()
    /**
     * Replaced as a whole by setPurchasedStoreItems for the given goal.
     */
    internal var purchasedItems = HashMap<String, StorePurchasedItem>()
        private set

    init {
        // getPrivateUser finishes before collection starts, so privateUser is set before the first
        // goal is handled; every emission updates both currentGoal and its LiveData.
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
                currentGoalLiveData.postValue(currentGoal)
            }
        }
    }

    val storeHomeData: LiveData<List<StoreHomeData>>
        get() = _storeHomeData

    fun fetchStoreFilterData(goalUid: String, context: Context) {
	    // Runs on the IO dispatcher, so results are published with postValue; any non-success
	    // response is ignored and leaves the filters as they were.
	    viewModelScope.launch(Dispatchers.IO) {
		    when (val response = storeRepository.getStoreFilterData(goalUid)) {
			    is NetworkResponse.Success -> {
				    val filterData = ViewModelUtils.getStoreFilterData(response.body)
				    defaultFilterValue = ViewModelUtils.getDefaultFiltersValue(filterData)
				    // A separate mutable copy, so clearing or editing the current values later
				    // leaves the defaults intact.
				    currentFilterValue = defaultFilterValue.toMutableMap()
				    filterLiveData.postValue(filterData)
				    tooltipLiveData.postValue(true)
				    // Still on the IO dispatcher here; processPreSelections switches to Main
				    // before it resets the page, because that path writes LiveData values
				    // directly.
				    processPreSelections(context, filterData)
			    }

			    else -> Unit
		    }
	    }
    }

    /**
     * Returns the launched Job so a caller can wait until the map has been rebuilt.
     */
    fun setPurchasedStoreItems(goalUid: String): Job =
        viewModelScope.launch {
            purchasedItems.clear()
            purchasedItems.putAll(
                StoreMyPurchaseUtils.getPurchasedStoreItemsMap(
                    privateUser,
                    goalUid
                )
            )
        }

    suspend fun processPreSelections(
        context: Context,
        list: List<StoreFilterData>,
    ) {
        // Without a deep-link preselection nothing changes: neither the filter values nor the
        // listing.
        if (preSelectionsMap.isNullOrEmpty()) {
            return
        }
        var modifiedList = list
        val preSelectedItemMap = LinkedHashMap<String, List<StoreFilterItemData>>()
        // Every current value is dropped, so only filters named in the deep link stay applied;
        // filters missing from it lose their defaults for this request.
        currentFilterValue.clear()
        preSelectionsMap?.forEach { entry ->
            val originalFilterData = list.find { it.searchKey == entry.key }
            if (originalFilterData != null) {
                val titleMap =
                    originalFilterData.filterItem.associate {
                        it.value to it.title
                    }

                val selectedFilters =
                    entry.value.map {
                        // The title is looked up by value among the filter's items; a value the
                        // filter does not offer gets an empty title.
                        StoreFilterItemData(
                            titleMap[it] ?: "",
                            it
                        )
                    }
                currentFilterValue[entry.key] = selectedFilters
                preSelectedItemMap[entry.key] = selectedFilters
                // One value shows its own title; for example, three values on a filter titled
                // "Language" show "3 Language".
                val selectedText =
                    if (selectedFilters.size == 1) {
                        selectedFilters[0].title
                    } else {
                        "${selectedFilters.size} ${originalFilterData.title}"
                    }

                modifiedList =
                    rearrangeFilterChip(
                        modifiedList,
                        originalFilterData,
                        true,
                        selectedText
                    )
            }
        }
        // List equality is structural, so the chips are republished only if rearranging actually
        // changed them.
        if (modifiedList != list) {
            filterLiveData.postValue(modifiedList)
        }
        withContext(Dispatchers.Main) {
            onFiltersChange(
                filterPayloadData =
                    StoreUtils.getFilterPayloadData(
                        data = currentFilterValue,
                        defaultFilterData = defaultFilterValue
                    ),
                context
            )
            // Cleared after the listing restarts, so a later filter response does not apply the
            // same preselection again.
            preSelectionsMap = null
        }
        preselectionLiveData.postValue(preSelectedItemMap)
        return
    }

    private suspend fun getStoreListingDataBasedOnPayload(): NetworkResponse<StoreListingPageResponse, ErrorResponse> {
        // With no filter payload the unfiltered listing call is used. Before the goal flow has
        // emitted, the identifier is an empty string.
        return filterPayload?.let {
            storeRepository.getStoreListingPageData(
                identifier = currentGoal?.uid ?: "",
                limit = 10,
                page = apiNextOffset,
                data = it
            )
        } ?: storeRepository.getStoreListingPageData(
            identifier = currentGoal?.uid ?: "",
            limit = 10,
            page = apiNextOffset
        )
    }

    /**
     * Once set, the flag stays true until resetPage, so the closing centre card is added at most
     * once per listing.
     */
    private fun updateIsCenterCardAdded(currentResponse: List<StoreHomeData>) {
        if (!isCentreCardAdded) {
            val centerCardAdded = currentResponse.filterIsInstance<CenterCard>()
            if (centerCardAdded.isNotEmpty()) {
                isCentreCardAdded = true
            }
        }
    }

    private fun updateIsPlusBenefitCardAdded(currentResponse: List<StoreHomeData>) {
        if (!isPlusBenefitCardAdded) {
            val plusBenefitsAdded = currentResponse.filterIsInstance<PlusBenefitCard>()
            if (plusBenefitsAdded.isNotEmpty()) {
                isPlusBenefitCardAdded = true
            }
        }
    }

    private fun handleStoreListingSuccessResponse(
        response: StoreListingPageResponse,
        context: Context,
    ): List<StoreHomeData> {
        // The banner, plus and centre cards are taken afresh from every page's response, so the
        // last response's values are the ones used at the end.
        bannersCard = ViewModelUtils.getStoreHomeBannerData(response.banners)
        plusBenefitCard =
            ViewModelUtils.getPlusBenefitCardData(
                plusCardData =
                    response.cards
                        ?.subscription
            )
        centreCard = ViewModelUtils.getCentreCardData(response.cards?.centre)
        // An absent config falls back to an empty list.
        cardConfig =
            (response.cards
                ?.metaData
                ?.metaDataConfig
                ?.childCard ?: mutableListOf()) as MutableList<ChildCard>

        val storeItem = response.cards?.storeItem ?: emptyList()
        // Starts from the list already shown, so each page adds to the earlier pages rather than
        // replacing them.
        val currentResponse = _storeHomeData.value?.toMutableList() ?: mutableListOf()

        // An empty page is the only signal that paging has ended.
        if (storeItem
                .isEmpty()
        ) {
            hasNextPage = false
        } else {
            // If current response is not empty and last item is not store item, add divider
            if (currentResponse.isNotEmpty() && currentResponse.last() !is StoreItem) {
                currentResponse.add(StoreDivider(addTopMargin = true))
            }
        }

        // hasNextPage is still true here only when this page had items, so the banner goes in
        // once, just before the first non-empty page's items.
        if (!isBannerAdded && hasNextPage) {
            if (bannersCard?.data?.isNotEmpty() == true) {
                isBannerAdded = true
                bannersCard?.let { currentResponse.add(it) }
            }
        }

        // The card fields and flags assigned above are already updated when this call receives the
        // view model.
        val finalList =
            ViewModelUtils.getStoreHomeData(
                viewModel = this@StoreHomeViewModel,
                originalList = storeItem,
                context = context
            )
        currentResponse.addAll(finalList)

        updateIsCenterCardAdded(currentResponse)

        updateIsPlusBenefitCardAdded(currentResponse)
        // This runs only on the final, empty page of an unfiltered listing, and it adds at most
        // one card, preferring the centre card. For example, if the centre card is already in the
        // list and the plus card is not, the plus card is added after a divider.
        if (filterPayload == null && !hasNextPage && !isCentreCardAdded && centreCard != null) {
            currentResponse.add(StoreDivider(addTopMargin = true))
            currentResponse.add(centreCard!!)
        } else if (filterPayload == null && !hasNextPage && !isPlusBenefitCardAdded && plusBenefitCard != null) {
            currentResponse.add(StoreDivider(addTopMargin = true))
            currentResponse.add(plusBenefitCard!!)
        }

        // Counts only real store items, while the offset below always moves by the page size.
        storeItemCount += storeItem.size
        apiNextOffset += 10

        return currentResponse
    }

    fun fetchStoreListingPageData(context: Context) {
        // A second call while a page is in flight, or after the last page, does nothing.
        if (isPageLoading.value == true || !hasNextPage) {
            return
        }
        // Set on the calling thread before the coroutine starts, so it has to be called from the
        // main thread; a repeat call made right away is turned back by the guard above.
        isPageLoading.value = true
        listingJob = viewModelScope.launch(Dispatchers.IO) {
            when (val response = getStoreListingDataBasedOnPayload()) {
                is NetworkResponse.Success -> {
                    val successResponse =
                        response.body

                    val finalData =
                        handleStoreListingSuccessResponse(
                            response = successResponse,
                            context = context
                        )
                    // Publishes the whole accumulated list, not just the new page.
                    _storeHomeData.postValue(finalData)
                    isPageLoading.postValue(false)
                }

                else -> {
                    // On failure the offset and the list stay unchanged, so the next call asks for
                    // the same page again.
                    isPageLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as onFiltersChange and the Main block in
     * processPreSelections do.
     */
    private fun resetPage() {
        isPageLoading.value = false
        apiNextOffset = 0
        storeItemCount = 0
        hasNextPage = true
        bannersCard = null
        plusBenefitCard = null
        centreCard = null
        isBannerAdded = false
        isCentreCardAdded = false
        isPlusBenefitCardAdded = false
        filterPayload = null
        cardConfig = mutableListOf()
        // The list is emptied so that the next page is appended to a clean feed instead of the old
        // one.
        _storeHomeData.value = emptyList()
    }

    fun fetchNextPage(context: Context) {
        if (!hasNextPage) return
        fetchStoreListingPageData(context)
    }

    fun onFiltersChange(
        filterPayloadData: FilterPayloadData?,
        context: Context,
    ) {
        // The earlier listing is cancelled before the state is reset, so the new request starts
        // from offset 0 with the new payload.
        listingJob?.cancel()
        resetPage()
        filterPayload = filterPayloadData
        fetchStoreListingPageData(context)
    }

    /**
     * A filter with current values shows those values. Otherwise a single-select filter shows its
     * default, and any other filter shows no selection.
     */
    fun getCommonListWithFiltersApplied(currentList: List<StoreFilterData>): List<StoreFilterData> {
        return currentList.map { filter ->
            val type = filter.selectionType
            val selectedFilter = currentFilterValue[filter.searchKey]

            val listOfSelectedFilterData =
                when {
                    !selectedFilter.isNullOrEmpty() -> selectedFilter

                    type == FilterType.SINGLE_SELECT -> filter.defaultSelected

                    else -> emptyList()
                }

            filter.copy(selectedItems = listOfSelectedFilterData)
        }
    }

    /**
     * If the list is null or empty, or lacks the searchKey, no rearranging happens; a null list
     * falls back to the published chips, or to an empty list.
     */
    suspend fun rearrangeFilterChipIfNeeded(
        searchKey: String,
        isSelected: Boolean,
        selectedText: String,
        list: List<StoreFilterData>?,
    ): List<StoreFilterData> {
        val selectedFilterData = list?.find { it.searchKey == searchKey }

        if (list == null || list.isEmpty() || selectedFilterData == null) {
            return list ?: filterLiveData.value ?: emptyList()
        }

        return withContext(Dispatchers.Default) {
            rearrangeFilterChip(
                list.toMutableList(),
                selectedFilterData,
                isSelected,
                selectedText
            )
        }
    }

    /**
     * Places the updated chip in a fixed order. The sort_by chip always goes first. Any other chip
     * goes right after the last selected chip, or else right after sort_by, or else at the front.
     */
    fun rearrangeFilterChip(
        list: List<StoreFilterData>,
        selectedFilterData: StoreFilterData,
        isSelected: Boolean,
        selectedText: String,
    ): MutableList<StoreFilterData> {
        val updatedFilterData =
            selectedFilterData.copy(
                isSelected = isSelected,
                selectedText = selectedText
            )

        val updatedList = list.toMutableList()

        // Drop the existing entry for this filter before re-inserting it
        val indexToRemove = updatedList.indexOfLast { it.searchKey == updatedFilterData.searchKey }
        if (indexToRemove > -1) {
            updatedList.removeAt(indexToRemove)
        }
        // Get the index of the last selected filter
        val lastSelectedIndex = updatedList.indexOfLast { it.isSelected }
        // Computed after the removal, so both indexes refer to the list without the moved chip.
        val sortByIndex = updatedList.indexOfLast { it.searchKey == "sort_by" }

        if (!isSelected) {
            // Add at the end of the selected list
            val indexTOAdd =
                if (updatedFilterData.searchKey == "sort_by") {
                    0
                } else {
                    // If neither index exists, sortByIndex + 1 is 0. For example, with [sort_by,
                    // A(selected), B] and B deselected, B goes to index 2, right after A.
                    if (lastSelectedIndex > -1) lastSelectedIndex + 1 else sortByIndex + 1
                }

            updatedList.add(indexTOAdd, updatedFilterData)
        } else {
            val indexTOAdd =
                if (updatedFilterData.searchKey == "sort_by") {
                    0
                } else {
                    // For example, with [sort_by, A, B] and B selected, no chip is selected yet,
                    // so B goes to index 1, right after sort_by.
                    if (lastSelectedIndex > -1) {
                        lastSelectedIndex + 1
                    } else if (sortByIndex > -1) {
                        sortByIndex + 1
                    } else {
                        0
                    }
                }
            updatedList.add(indexTOAdd, updatedFilterData)
        }
        return updatedList
    }

    // Function to extract grouped query parameters from a URL
    suspend fun initDeepLinkPreSelectParameters(deepLinkUrl: String?) {
        // A null or empty link leaves any earlier preselection in place.
        if (deepLinkUrl.isNullOrEmpty()) return

        // Query values are decoded by getQueryParameters, so the URL is parsed as received.
        val uri = Uri.parse(deepLinkUrl)
        val result = mutableMapOf<String, List<String>>()

        // Repeated keys and comma-joined values are merged; for example, "?lang=a, b&lang=c"
        // yields lang mapped to a, b, c.
        uri.queryParameterNames.forEach { key ->
            val values = uri.getQueryParameters(key)
            if (values != null) {
                // If the values contain commas, split them into individual items
                val splitValues =
                    values.flatMap { value ->
                        value.split(", ", ",")
                    }
                result[key] = splitValues
            }
        }
        // A link without query parameters leaves preSelectionsMap unchanged.
        if (result.isNotEmpty()) {
            preSelectionsMap = result
        }
    }
}
