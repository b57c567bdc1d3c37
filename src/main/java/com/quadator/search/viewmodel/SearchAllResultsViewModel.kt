/*
 * ViewModel for a search "see all" screen that loads one result type for a query and goal, then
 * supports navigation from the results. In init it starts tracking the current goal, loads the
 * signed-in user and requests the educator level config; each runs in its own IO coroutine, so
 * they finish in no fixed order. fetchAllResults first loads the purchased store items, then picks
 * educator-scoped or general search by educatorUid and posts the blocks through apiState.
 * handleStoreClick later uses that purchase map to open a store item's detail page.
 */
package com.quadator.search.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.search.data.SearchQueryBlock
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.data.SearchQueryBlockItemData
import com.quadator.search.data.UpdateRecentSearchPayload
import com.quadator.search.epoxy.mapper.SearchModelsMapper
import com.quadator.search.helper.SearchQueryBlockItemType
import com.quadator.search.repository.SearchRepository
import com.quadator.store.api.StoreNavigation
import com.quadator.store.api.StoresApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchAllResultsViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val commonRepository: CommonRepository,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val storesNavigation: StoreNavigation,
    private val storesApi: StoresApi
) : ViewModel() {

    /**
     * Starts as Loading and is set to Loading again at each fetch before becoming Success or
     * Error.
     */
    private val _apiState = MutableLiveData<ApiState<List<SearchQueryBlock>>>(ApiState.Loading)
    val apiState: LiveData<ApiState<List<SearchQueryBlock>>>
        get() = _apiState
    /**
     * Looked up by product uid in handleStoreClick; stays null until the first fetch has loaded
     * it.
     */
    var purchasedItemsMap: Map<String, StorePurchasedItem?>? = null

    /**
     * Only non-null goals from the flow are stored, so the last known goal is kept.
     */
    var currentGoal: CurrentGoal? = null

    private val _educatorLevelsConfig = MutableLiveData<Map<Int, LevelData>?>(null)
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>?>
        get() = _educatorLevelsConfig

    /**
     * First block of the last successful response, or null when that response had no blocks.
     */
    var searchQueryBlock: SearchQueryBlock? = null

    /**
     * Set asynchronously in init, so it is null until getCurrentUserDetails returns.
     */
    var privateUser: PrivateUser? = null

    /**
     * Empty means general search; any other value makes both fetching and recent-search updates
     * use the educator-scoped repository calls.
     */
    var educatorUid: String = ""

    init {
        // Collection lasts as long as the ViewModel and stops when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect { goal ->
                goal?.let {
                    currentGoal = it
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            privateUser = commonRepository.getCurrentUserDetails()
        }
        fetchEducatorLevelConfig()
    }

    fun fetchAllResults(goalUid: String, query: String, resultType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loaded before the search request, so the purchase map is in place by the time
            // Success is posted.
            purchasedItemsMap = storesApi.getPurchasedStoreItems(privateUser, goalUid)
            _apiState.postValue(ApiState.Loading)
            // Searches within an educator's content when an educator is set
            val response = if (educatorUid.isNotEmpty()) {
                searchRepository.getAllEducatorSearchResults(query, goalUid, resultType, API_VERSION, educatorUid)
            } else {
                searchRepository.getAllSearchResults(query, goalUid, resultType, API_VERSION, privateUser?.isFreeLearner(goalUid).isTrue())
            }
            if (response is NetworkResponse.Success) {
                // Missing blocks become an empty list, so a successful response with no blocks
                // still posts Success.
                val blocks: List<SearchQueryBlock> = response.body.blocks.orEmpty()
                searchQueryBlock = blocks.firstOrNull()
                _apiState.postValue(ApiState.Success(data = blocks))
            } else {
                // Every response that is not Success is posted as an Error carrying its errorData.
                _apiState.postValue(ApiState.Error(error = response.errorData))
            }
        }
    }

    fun fetchEducatorLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val levelConfig = commonRepository.getEducatorLevelConfig()
            _educatorLevelsConfig.postValue(levelConfig.toMap())
        }
    }

    /**
     * Both branches build the same payload; only the repository call and its educatorUid argument
     * differ.
     */
    fun updateRecentSearch(entityId: String?, entityType: String?, goalUid: String?, query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (educatorUid.isEmpty()) {
                val response = UpdateRecentSearchPayload(entityId, entityType, goalUid, query, null)
                searchRepository.updateRecentSearch(response)
            } else {
                val response = UpdateRecentSearchPayload(entityId, entityType, goalUid, query, null)
                searchRepository.updateEducatorRecentSearch(response, educatorUid)
            }
        }
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }

    fun handleStoreClick(context: Context, data: SearchQueryBlockItemData) {
        val response = with(SearchModelsMapper) { data.mapToStoreResponseItem() }
        // Yields null when the map is not loaded yet or the item has no product uid.
        val purchasedItem = purchasedItemsMap?.get(data.productDetail?.uid)
        val storeItem = storesApi.mapStoreResponseToStoreItem(response, context, purchasedItemsMap = purchasedItem)
        // The constant passed here labels this screen as the source of the navigation.
        storesNavigation.navigateToStoreItemDetailPage(context, storeItem, LPSS_SEARCH_SEE_ALL)
    }

    /**
     * Translates the item's store card type into a search item type string; any type other than
     * batch or test gives null.
     */
    fun getObjectTypeForData(data: SearchQueryBlockItem): String? {
        val itemVariant = data.data
        val productConfig = storesApi.getStoreItemCardType(itemVariant?.contentTypeId)
        return when (productConfig) {
            UnStoreCard.StoreCardType.BATCH -> SearchQueryBlockItemType.BATCH.type
            UnStoreCard.StoreCardType.TEST -> SearchQueryBlockItemType.TEST_SERIES.type
            else -> null
        }
    }

    companion object {
        /**
         * Sent with both the general and the educator search requests.
         */
        const val API_VERSION = 2
        private const val LPSS_SEARCH_SEE_ALL = "Search See All"
    }

}
