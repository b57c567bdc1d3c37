/*
 * Backs the search home screen: it loads the home feed and recent searches for a goal, exposes
 * them and other screen state through LiveData, and turns clicks into navigation calls or
 * analytics events. The init block loads the private user and then follows the current goal flow,
 * and each non-null goal sets up the search bar experiment and fetches bar hints. Many methods
 * read privateUser and currentGoalLiveData.value, which stay null until that init work lands.
 * Setting educatorUid switches the feed into an educator-scoped mode. getStorePurchasedItems fills
 * a purchase cache that mapToStoreItem reads, so it has to run first for purchased items to be
 * marked.
 */
package com.quadator.search.viewmodel

import javax.inject.Inject
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.search.data.Datum
import com.quadator.search.data.Result
import com.quadator.search.data.SearchHomeFeedData
import com.quadator.search.data.SearchQueryBlock
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.epoxy.mapper.SearchModelsMapper
import com.quadator.search.event.SearchHomeFeedEvents
import com.quadator.search.helper.SearchHomeFreeClassesItemType
import com.quadator.search.helper.SearchQueryBlockItemType
import com.quadator.search.repository.SearchRepository
import com.quadator.search.ui.interfaces.SearchQueryClickData
import com.quadator.specialclass.data.SpecialClassListPageEventProps
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.store.api.StoreNavigation
import com.quadator.store.api.StoresApi
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.api.data.response.StoreResponseItem
import com.quadator.syllabus.api.SyllabusNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen state lives in LiveData posted from IO coroutines, while several plain vars (privateUser,
 * hints, experiment variation, batch flag) are written from background coroutines and read by the
 * UI without LiveData.
 */
class SearchHomeViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val commonRepository: CommonRepository,
    private val navigation: NavigationInterface,
    private val specialClassNavigation: SpecialClassNavigation,
    private val searchHomeFeedEvents: SearchHomeFeedEvents,
    private val aadNavigationInterface: AadNavigationInterface,
    private val browseNavigation: BrowseNavigation,
    private val syllabusNavigation: SyllabusNavigation,
    private val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val storesNavigation: StoreNavigation,
    private val storesApi: StoresApi,
) : ViewModel() {

    /**
     * Set once in init on Dispatchers.IO; until then the event methods and isPlusUser see null.
     */
    var privateUser: PrivateUser? = null
    /**
     * Filled only by getStorePurchasedItems; while it is null, mapToStoreItem passes a null
     * purchased item for every card.
     */
    private var storePurchasedMap: Map<String, StorePurchasedItem?>? = null
    /**
     * Starts as Loading so the screen shows a loading state before fetchHomeFeed has ever run.
     */
    private val _apiState: MutableLiveData<ApiState<List<Result>>> = MutableLiveData(ApiState.Loading)
    val apiState: LiveData<ApiState<List<Result>>> get() = _apiState
    private val _recentSearchResults: MutableLiveData<List<SearchQueryBlock>> = MutableLiveData(listOf())
    val recentSearchResults: LiveData<List<SearchQueryBlock>> get() = _recentSearchResults
    /**
     * Null means the config has not been fetched yet, and fetchEducatorLevelConfig relies on that
     * to skip repeat requests.
     */
    private val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>?> = MutableLiveData(null)
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>?> get() = _educatorLevelsConfig
    /**
     * Set to true by initSearchBarImprovementExperiment for users who are not free users on the
     * current goal.
     */
    private val _focusSearch: MutableLiveData<Boolean> = MutableLiveData(false)
    val focusSearch: LiveData<Boolean> get() = _focusSearch
    private val _currentGoalLiveData = MutableLiveData<CurrentGoal?>(null)
    val currentGoalLiveData: LiveData<CurrentGoal?> get() = _currentGoalLiveData
    /**
     * Rewritten on every constantInfo emission collected by updateBatchEnrolmentStatus; it stays
     * false until that collector runs.
     */
    var isBatchEnrolmentEnabled = false
    /**
     * Stays null until a hints request succeeds; a failed request keeps whatever value was there
     * before.
     */
    var searchBarHints: List<String>? = null
    /**
     * Only assigned for goals in SEARCH_BAR_IMPROVEMENTS_AB_ENABLED_GOAL_IDS; for any other goal
     * it keeps its previous value, null at first.
     */
    var searchBarImprovementExperimentVariation: String? = null
        private set

    val searchExperimentVariant: String = "Test2"
    /**
     * A non-empty value skips the home feed request and scopes recent searches to this educator.
     */
    var educatorUid = ""

    /**
     * collect keeps running for each goal emission. Null goals are ignored, and each non-null goal
     * is posted, then runs the experiment setup and then the hint fetch, in that order.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            commonRepository.getCurrentGoalFlow().collect {
                if (it != null) {
                    _currentGoalLiveData.postValue(it)
                    initSearchBarImprovementExperiment(it.uid)
                    fetchSearchBarHints(it.uid)
                }
            }
        }
    }

    fun fetchHomeFeed(goalUid: String) {
        // Uses value rather than postValue, so the Loading state is applied at once; this means
        // the method has to be called on the main thread.
        _apiState.value = ApiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // Recent searches load at the same time as the feed request instead of after it.
            val recentSearchResultsPromise = async {
                getRecentSearchResults(goalUid)
            }
            // In educator mode a fake success with all-null fields is built, so the screen
            // receives ApiState.Success(emptyList()) without a network call.
            val results = if (educatorUid.isNotEmpty()) {
                NetworkResponse.Success(SearchHomeFeedData(null, null, null, null), null, 200)
            } else {
                searchRepository.getSearchHomeFeed(goalUid, API_SEARCH_EXPERIMENT_KEY, searchExperimentVariant, API_RESPONSE_LIMIT)
            }
            // Waiting here means recent searches are posted before the feed state; a failed
            // recent-search call is not reported and does not block the feed.
            recentSearchResultsPromise.await()
            if (results is NetworkResponse.Success) {
                _apiState.postValue(
                    ApiState.Success(results.body.results ?: emptyList())
                )
            } else {
                _apiState.postValue(ApiState.Error(results.errorData))
            }
        }
    }

    /**
     * Passes 2 as the second argument in both modes. On a non-success response,
     * _recentSearchResults keeps its previous list.
     */
    private suspend fun getRecentSearchResults(goalUid: String) {
        val recentSearchResults = if (educatorUid.isNotEmpty()) {
            searchRepository.getEducatorRecentSearchResults(
                goalUid,
                2,
                educatorUid
            )
        } else {
            searchRepository.getRecentSearchResults(
                goalUid,
                2
            )
        }
        if (recentSearchResults is NetworkResponse.Success) {
            val filteredResults = filteredRecentSearchResults(
                recentSearchResults.body.blocks ?: emptyList()
            )
            _recentSearchResults.postValue(filteredResults)
        }
    }

    /**
     * Only the first block is kept, and its items are filtered and capped. Example: 7 items where
     * one has null data and one is COMBAT leave 5, and take(5) keeps all of them. An empty input
     * gives an empty list, and a block with null items is copied with null items.
     */
    private fun filteredRecentSearchResults(results: List<SearchQueryBlock>): List<SearchQueryBlock> {
        val resultsBlock = results.firstOrNull() ?: return emptyList()
        return listOf(resultsBlock.copy(items = resultsBlock.items?.filter { it.type != null && it.data != null && it.type != SearchQueryBlockItemType.COMBAT.type}?.take(5)))
    }

    fun fetchEducatorLevelConfig() {
        // postValue lands later, so the value stays null until the main thread applies it; after
        // that, calls return without a request.
        if (_educatorLevelsConfig.value != null) return //return from this function
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsConfig.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    /**
     * Waits NAVIGATION_DELAY_IN_MS before navigating; the other delayed click handlers below
     * follow the same pattern.
     */
    fun onBrowseSubjectClick(context: Context, url: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(NAVIGATION_DELAY_IN_MS)
            specialClassNavigation.goToSpecialClassListScreen(context, url, name)
        }
    }

    /**
     * Navigates at once, with no delay, unlike most other click handlers.
     */
    fun onEducatorClick(context: Context, educatorUid: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, educatorUid)
    }

    fun onSeeAllEducatorClick(context: Context, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(NAVIGATION_DELAY_IN_MS)
            // Passes an empty string as the third argument.
            specialClassNavigation.goToEducatorsListScreen(context, url, "")
        }
    }

    fun onAskADoubtClick(context: Context, goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(NAVIGATION_DELAY_IN_MS)
            aadNavigationInterface.gotoAad(context, goalUid, true, true)
        }
    }

    /**
     * itemType is mapped to an analytics section name that goes into the class list page's event
     * props.
     */
    fun onSeeAllClassesClick(context: Context, url: String, name: String, itemType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(NAVIGATION_DELAY_IN_MS)
            specialClassNavigation.goToSpecialClassListScreen(
                context,
                url,
                name,
                SpecialClassListPageEventProps(
                    sectionName = getSourceClassListKey(itemType)
                )
            )
        }
    }

    /**
     * Matches against the three free-class item types; null or any other value gives a null
     * section name.
     */
    private fun getSourceClassListKey(subHeading: String?): String? =
        when {
            subHeading == SearchHomeFreeClassesItemType.LIVE_NOW.type -> LIVE_NOW_SECTION_NAME
            subHeading == SearchHomeFreeClassesItemType.TRENDING.type -> TRENDING_SECTION_NAME
            subHeading == SearchHomeFreeClassesItemType.UPCOMING.type -> UPCOMING_SECTION_NAME
            else -> null
        }

    fun onQuizClick(context: Context, goalUid: String) {
        navigation.reactNativeNavigation.goToLiveQuizScreen(context, "slug", goalUid)
        // The event is sent after navigation and carries the goal as it stands at call time, which
        // can still be null.
        searchHomeFeedEvents.sendQuizClickedEvent(currentGoalLiveData.value)
    }

    fun onMockTestClick(context: Context) {
        navigation.reactNativeNavigation.goToTestsScreen(context)
    }

    fun onSyllabusSubjectClick(context: Context, topicGroupUid: String, topicGroupName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(NAVIGATION_DELAY_IN_MS)
            syllabusNavigation.goToSyllabusScreen(context, topicGroupUid)
        }
    }

    /**
     * A null goalId makes the when subject null, so it falls to the else branch and nothing
     * changes; non-success responses are ignored the same way.
     */
    private suspend fun fetchSearchBarHints(goalId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val hintsResponse = goalId?.let { searchRepository.fetchSearchBarHints(it) }) {
                is NetworkResponse.Success -> {
                    searchBarHints = hintsResponse.body.searchHints
                }

                else -> {}
            }
        }
    }


    private suspend fun initSearchBarImprovementExperiment(goalUid: String?) {
        // Reads the user again instead of using the field. A null user returns early, so neither
        // the experiment nor the focus change happens.
        val privateUser = userRepository.getPrivateUser() ?: return
        if (!goalUid.isNullOrEmpty() && SEARCH_BAR_IMPROVEMENTS_AB_ENABLED_GOAL_IDS.contains(goalUid)) {
            this.searchBarImprovementExperimentVariation =
                experimentRepository.setupExperiment(
                    "search_bar_improvements", privateUser, goalUid, true
                )
        }

        // Runs for every goal, not just experiment goals: any subscription that isFreeUser rejects
        // asks the search view to take focus.
        val isFreeUser = SubscriptionType.isFreeUser(privateUser.getSubscriptionType(goalUid))
        if (!isFreeUser) {
            focusSearchView(true)
        }
    }

    fun onBrowseAllEducatorsClick(context: Context, goalUid: String, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(NAVIGATION_DELAY_IN_MS)
            // Only the block_type query parameter is read. Example: a url ending in
            // "?block_type=x" gives "x", and a url without it gives "".
            val blockType = Uri.parse(url).getQueryParameter(BROWSE_EDUCATORS_BLOCK_TYPE_PARAM) ?: ""
            browseNavigation.goToBrowseEducatorsListScreen(context, goalUid, blockType, null)
        }
    }

    fun sendClassCardViewedImpressionEvent(
        goalUid: String,
        classDetail: Datum,
        position: Int?,
        lpss: String
    ) {
        // Events fire only when privateUser reports a free learner for goalUid; the goal sent is
        // the current LiveData goal, not goalUid.
        if (privateUser?.isFreeLearner(goalUid).isTrue()) {
            searchHomeFeedEvents.sendClassCardViewedImpressionEvent(
                goal = currentGoalLiveData.value,
                position = position,
                classDetail = classDetail,
                lpss = lpss
            )
        }
    }

    fun sendClassCardClickedImpressionEvent(
        goalUid: String,
        classDetail: Datum,
        position: Int?,
        subHeader: String?
    ) {
        // subHeader is passed as the lpss field of the event.
        if (privateUser?.isFreeLearner(goalUid).isTrue()) {
            searchHomeFeedEvents.sendClassCardClickedImpressionEvent(
                goal = currentGoalLiveData.value,
                position = position,
                classDetail = classDetail,
                lpss = subHeader
            )
        }
    }

    fun focusSearchView(focus: Boolean) {
        // postValue lets the init coroutine on Dispatchers.IO call this.
        _focusSearch.postValue(focus)
    }

    fun isPlusUser(): Boolean {
        // Uses the current goal's uid; with no user yet, a null subscription type goes to
        // isPlusUser.
        val subscriptionType = privateUser?.getSubscriptionType(currentGoalLiveData.value?.uid)
        return SubscriptionType.isPlusUser(subscriptionType)
    }

    /**
     * collectLatest redoes the check for each constantInfo emission. A plus user on an enabled
     * goal (all goals, or the goal listed) gets true; every other case, including a non-plus user
     * on an enabled goal, falls back to the iconic learner check. Returns the collecting Job.
     */
    fun updateBatchEnrolmentStatus() = viewModelScope.launch(Dispatchers.IO) {
        commonRepository.constantInfo.collectLatest {
            val subscriptionType = privateUser?.getSubscriptionType(currentGoalLiveData.value?.uid ?: "")
            if (it?.batchEnrolmentsForAllGoals == true || it?.batchEnrolmentEnabledGoals?.contains(currentGoalLiveData.value?.uid) == true) {
                if (SubscriptionType.isPlusUser(subscriptionType)) {
                    isBatchEnrolmentEnabled = true
                    return@collectLatest
                }
            }
            isBatchEnrolmentEnabled = SubscriptionType.isIconicLearner(typeValue = subscriptionType?.type)
        }
    }

    fun handleStoreClick(context: Context, storeItem: StoreHomeData.StoreItem) {
        storesNavigation.navigateToStoreItemDetailPage(context, storeItem, "Search")
    }

    fun mapToStoreItem(context: Context, block: SearchQueryBlock, position: Int?): StoreHomeData.StoreItem
    {
        // A null position reads item 0. A missing block item or null data gives an empty
        // StoreResponseItem, so a card is still built.
        val storeData = block.items?.getOrNull(position ?: 0)?.data?.let {
            with(SearchModelsMapper) { it.mapToStoreResponseItem() }
        } ?: StoreResponseItem()
        // Looks up the same item's uid in the purchase cache; the result is null if the cache is
        // unset or has no entry.
        val purchasedItem = storePurchasedMap?.get(block.items?.getOrNull(position ?: 0)?.data?.uid)
        return storesApi.mapStoreResponseToStoreItem(storeData, context, null, purchasedItem)
    }

    fun getObjectTypeForData(
        data: SearchQueryClickData,
        block: SearchQueryBlockItem?
    ): String? {
        // Only store clicks get an object type: a BATCH card maps to the batch type, a TEST card
        // to the test series type, and anything else, or a non-store click, gives null.
        return if (data is SearchQueryClickData.Store) {
            when (storesApi.getStoreItemCardType(block?.data?.contentTypeId)) {
                UnStoreCard.StoreCardType.BATCH -> {
                    SearchQueryBlockItemType.BATCH.type
                }
                UnStoreCard.StoreCardType.TEST -> {
                    SearchQueryBlockItemType.TEST_SERIES.type
                }
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * Replaces the purchase cache as a side effect. With no goal loaded yet it queries with an
     * empty goal id.
     */
    suspend fun getStorePurchasedItems(): Map<String, StorePurchasedItem?>? {
            val goalId = currentGoalLiveData.value?.uid ?: ""
            val purchaseMap = storesApi.getPurchasedStoreItems(privateUser, goalId)
            storePurchasedMap = purchaseMap
            return purchaseMap
    }

    companion object {
        /**
         * Shared by all delayed navigation handlers.
         */
        const val NAVIGATION_DELAY_IN_MS = 100L
        const val API_RESPONSE_LIMIT = 5
        /**
         * Sent with searchExperimentVariant and API_RESPONSE_LIMIT on each non-educator home feed
         * request.
         */
        const val API_SEARCH_EXPERIMENT_KEY = "is_seo_exp"
        const val LIVE_NOW_SECTION_NAME = "Search Live Classes"
        const val TRENDING_SECTION_NAME = "Search Trending Classes"
        const val UPCOMING_SECTION_NAME = "Search Upcoming Classes"
        const val PARTNER_EDUCATOR_BADGE_COLOR = "#6496BC"
        /**
         * Query parameter name that onBrowseAllEducatorsClick reads from the browse url.
         */
        const val BROWSE_EDUCATORS_BLOCK_TYPE_PARAM = "block_type"

        // goal uids which are enabled in the search bar improvement experiment
        private val SEARCH_BAR_IMPROVEMENTS_AB_ENABLED_GOAL_IDS = listOf(
            "TMUVD",
            "YOTUH",
            "KSCGY",
            "VLEMN",
            "RTPSX",
            "LVECA",
            "TEWDQ",
            "GNFFE",
            "XNDUS",
            "RXRWJ",
            "DANNJ"
        )

        private const val LPSS_SEARCH_HOME = "Search"
    }
}
