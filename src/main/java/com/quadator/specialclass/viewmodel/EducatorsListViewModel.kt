/*
 * Loads a paged list of featured educators for the page in pageUrl, with an optional single-choice
 * topic filter. fetchFeaturedEducatorsList reads goal_uid and block_type from pageUrl. On its
 * first run it may fetch a topology node to build the topic filter, then requests one page by
 * limit and offset and appends the results to educators. pageState and educators together drive
 * hasNoResults through a MediatorLiveData. Picking a filter value cancels any running fetch,
 * clears the list and starts again from offset 0. pageUrl must be set before the first fetch,
 * because the request path and query parameters come from it.
 */
package com.quadator.specialclass.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.Filter
import com.quadator.specialclass.data.FilterItem
import com.quadator.specialclass.data.LeaderboardFilter
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.repository.SpecialClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EducatorsListViewModel(
    private val specialClassRepository: SpecialClassRepository,
    private val commonRepository: CommonRepository,
    private val educatorProfileNavigation: EducatorProfileNavigation
) : ViewModel() {
    companion object {
        /**
         * Key that picks one leaderboard filter out of the topology node response map.
         */
        private const val LEADERBOARD_FILTER_KEY = "PLUS_HOME_FEED"
        /**
         * Sent as limit on every request, and used as the offset step when the next link gives no
         * offset.
         */
        private const val EDUCATORS_LIMIT_IN_API = 20
        /**
         * Cap on the list that is built up: with 20 per page, two pages (40) keep paging and a
         * third (60) stops it, even if the server still sends a next link.
         */
        private const val MAX_LIST_SIZE = 50
    }

    private var offset = 0
    private var hasNextPage = true
    /**
     * Cleared only after a successful page and never set back by resetPage, so a filter change
     * keeps the filters built on the first load.
     */
    private var isFirstApiCall = true
    /**
     * Kept so that resetPage can cancel a request that is still running.
     */
    private var fetchJob: Job? = null
    private val _pageState = MutableLiveData(PageState.UNDEFINED)
    val pageState: LiveData<PageState> = _pageState
    private val _educators = MutableLiveData<List<Datum>>(emptyList())
    val educators: LiveData<List<Datum>> = _educators
    private val _hasNoResults = MediatorLiveData<Boolean>()
    val hasNoResults: LiveData<Boolean> = _hasNoResults
    private val _selectedFilters = MutableLiveData<List<FilterItem>>(emptyList())
    val selectedFilters: LiveData<List<FilterItem>> = _selectedFilters
    private val _filters = MutableLiveData<List<Filter>>(emptyList())
    val filters: LiveData<List<Filter>> = _filters
    private val _currentGoal = MutableLiveData<CurrentGoal>()
    val currentGoal: LiveData<CurrentGoal> = _currentGoal
    private val currentGoalFlow = MutableStateFlow<CurrentGoal?>(null)

    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData?>> by lazy { MutableLiveData() }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData?>> by lazy { _educatorLevelsConfig }

    var pageUrl: String = ""

    /**
     * Sets the first value so observers get false before either source emits, and wires both
     * sources so a change in either one recomputes the flag.
     */
    init {
        _hasNoResults.value = false
        _hasNoResults.addSource(pageState) { state ->
            _hasNoResults.value = showNoResults(state, _educators.value)
        }
        _hasNoResults.addSource(_educators) {
            _hasNoResults.value = showNoResults(_pageState.value, it)
        }
        // Collects the goal flow for the whole life of the ViewModel; null goals are skipped, and
        // postValue is used because this runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getCurrentGoalFlow().collect {
                it?.let {
                    _currentGoal.postValue(it)
                }
            }
        }
    }

    fun getLevelConfig() {
        // Returns early once a config map has been posted; until the IO coroutine posts it, the
        // value is still null.
        if (educatorLevelsConfig.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsConfig.postValue(
                commonRepository.getEducatorLevelConfig().toMap()
            )
        }
    }

    fun showNoResults(state: PageState?, educators: List<Datum>?): Boolean {
        return state == PageState.SUCCESS && (educators.isNullOrEmpty())
    }

    fun fetchFeaturedEducatorsList() {
        // setValue runs at once on the calling (main) thread, so a second call made straight after
        // is rejected before the coroutine starts.
        if (_pageState.value == PageState.LOADING || !hasNextPage) return
        _pageState.value = PageState.LOADING
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            val goalUid = Uri.parse(pageUrl).getQueryParameter("goal_uid")
            var filters = _filters.value ?: emptyList()
            var selectedFilterItems = _selectedFilters.value ?: emptyList()
            // The topology node is requested only on the first load and only if the URL has
            // goal_uid; on failure the filters keep their current LiveData values and the page
            // fetch still goes ahead.
            if (isFirstApiCall && goalUid != null) {
                val networkResponse = specialClassRepository.getTopologyNode(goalUid)
                when (networkResponse) {
                    is NetworkResponse.Success -> {
                        filters =
                            getFiltersFromResponse(networkResponse.body.leaderboardFilters?.get(LEADERBOARD_FILTER_KEY))
                        selectedFilterItems = getSelectedFilterItems(filters)
                    }

                    else -> {}
                }
            }
            // Only the first selected item is sent as topic_group_uid.
            val topicGroupUid = selectedFilterItems.firstOrNull()?.value
            val path = Uri.parse(pageUrl).path.orEmpty()
            val queryParams = getQueryParams(topicGroupUid)

            val networkResponse = specialClassRepository.getFeaturedEducators(path, queryParams)
            // Stops a job cancelled by resetPage from adding old results to the cleared list.
            ensureActive()
            when (networkResponse) {
                is NetworkResponse.Success -> {

                    val educators = networkResponse.body.results.orEmpty()
                    // Copies the current list and appends the new page, so earlier pages stay in
                    // place.
                    val updatedEducators = (_educators.value?.toMutableList() ?: mutableListOf())
                    updatedEducators.addAll(educators)
                    _educators.postValue(updatedEducators)
                    val nextPage = networkResponse.body.next
                    // Example: a next link with offset 40 sets offset to 40; if no offset can be
                    // read from it, offset 20 becomes 40.
                    offset = SpecialClassTimeHelper.getOffsetFromUrl(nextPage) ?: (offset + EDUCATORS_LIMIT_IN_API)
                    // Paging stops when there is no next link or the list is full
                    hasNextPage = !nextPage.isNullOrEmpty() && updatedEducators.size < MAX_LIST_SIZE
                    // Filters are posted only on the first success; after an error isFirstApiCall
                    // stays true, so the next attempt asks for the topology node again.
                    if (isFirstApiCall) {
                        _filters.postValue(filters)
                        _selectedFilters.postValue(selectedFilterItems)
                    }
                    isFirstApiCall = false
                    _pageState.postValue(PageState.SUCCESS)
                }

                else -> {
                    _pageState.postValue(PageState.ERROR)
                }
            }
        }
    }

    /**
     * Builds a single "topic" filter in which each group name is used for both text fields of its
     * item. With fewer than two groups there is nothing to choose, so it returns no filter at all.
     */
    fun getFiltersFromResponse(filter: LeaderboardFilter?): List<Filter> {
        val topicGroups = mutableListOf<FilterItem>()
        filter?.topicGroups?.forEach {
            topicGroups.add(FilterItem(it.name, it.name, true))
        }
        return if (topicGroups.size > 1)
            listOf(
                Filter(
                    "topic",
                    "Topic",
                    topicGroups.getOrNull(0)?.value ?: "",
                    topicGroups
                )
            )
        else
            emptyList()
    }

    /**
     * The first value of the first filter becomes the starting selection; an empty filter list
     * gives an empty selection.
     */
    fun getSelectedFilterItems(list: List<Filter>): List<FilterItem> {
        val selectedFilterItems = mutableListOf<FilterItem>()
        if (list.isEmpty()) return selectedFilterItems
        val currentSelectedFilter = list[0].values?.get(0)
        currentSelectedFilter?.let { selectedFilterItems.add(it) }
        return selectedFilterItems
    }

    fun onFilterValueSelected(filterPosition: Int, id: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Returns at once if the id is already selected at that position.
            if (selectedFilters.value?.get(filterPosition)?.value == id) return@launch
            val updatedSelectedFilters = mutableListOf<FilterItem>()
            _selectedFilters.value?.forEachIndexed { index, filter ->
                if (filterPosition == index) {
                    // An id that matches none of the filter's values keeps the old selection at
                    // that position.
                    val newFilter = _filters.value?.get(index)?.values
                        ?.find { it.value == id } ?: filter
                    updatedSelectedFilters.add(newFilter)
                } else {
                    updatedSelectedFilters.add(filter)
                }
            }
            // Moves to Main because setValue here and in resetPage must run on the main thread.
            withContext(Dispatchers.Main) {
                _selectedFilters.value = updatedSelectedFilters
                onFiltersChange()
            }
        }
    }

    fun onFiltersChange() {
        // Resetting first puts pageState back to UNDEFINED and offset to 0; without it, the
        // loading guard could skip the fetch or new results would be added to the old list.
        resetPage()
        fetchNextPage()
    }


    fun resetPage() {
        fetchJob?.cancel()
        _pageState.value = PageState.UNDEFINED
        offset = 0
        hasNextPage = true
        _educators.value = emptyList()
    }

    fun fetchNextPage() {
        if (hasNextPage) {
            fetchFeaturedEducatorsList()
        }
    }

    /**
     * Example: offset 40 with a topic gives limit=20, offset=40, topic_group_uid, goal_uid and
     * block_type.
     */
    fun getQueryParams(topicGroupUid: String?): Map<String, String> {
        val queryParams = mutableMapOf(
            "limit" to EDUCATORS_LIMIT_IN_API.toString(),
            "offset" to offset.toString()
        )
        topicGroupUid?.let { queryParams["topic_group_uid"] = it }
        val parsedUrl = Uri.parse(pageUrl)
        // goal_uid and block_type that are missing from pageUrl are still sent, as empty strings.
        val goalUid = parsedUrl.getQueryParameter("goal_uid").orEmpty()
        val blockType = parsedUrl.getQueryParameter("block_type").orEmpty()
        queryParams["goal_uid"] = goalUid
        queryParams["block_type"] = blockType
        return queryParams
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }
}
