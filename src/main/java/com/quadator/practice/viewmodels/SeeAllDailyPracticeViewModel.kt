/*
 * Loads daily practice items page by page for one educator and tracks the goal and topic filters
 * the server reports, exposing everything as LiveData for a screen. fetchData sends a JSON filter
 * string, the current offset and LIMIT to the practice repository on the IO dispatcher, appends
 * the results to the list, and moves the offset forward from the response's next link.
 * onFilterChanged cancels any request in flight, clears the paging state, builds a new filter
 * string from the chosen goal or topic, and fetches again. hasNoResults is derived from the page
 * state and the list together, and analytics events carry the goal collected from the common
 * repository.
 */
package com.quadator.practice.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.analytics.PracticeFeatureEvents
import com.quadator.practice.data.models.response.DailyPracticeItem
import com.quadator.practice.data.models.response.FilterAvailableItem
import com.quadator.practice.data.models.response.FilterItem
import com.quadator.practice.data.models.response.FiltersApplied
import com.quadator.practice.data.repository.PracticeFeatureRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import javax.inject.Inject

class SeeAllDailyPracticeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val practiceFeatureRepository: PracticeFeatureRepository,
    private val commonRepository: CommonRepository,
    private val practiceFeatureEvents: PracticeFeatureEvents
) : ViewModel() {

    enum class PageState {
        UNDEFINED, LOADING, SUCCESS, ERROR
    }

    /**
     * Index of the first item of the next page; resetPage sets it back to 0 and each successful
     * page moves it forward.
     */
    private var offset = 0

    private val _pageState = MutableLiveData(PageState.UNDEFINED)
    private val _listData = MutableLiveData<List<DailyPracticeItem>>(listOf())
    /**
     * Mediator, so it can be recomputed from two sources without the screen observing both.
     */
    private val _hasNoResults = MediatorLiveData<Boolean>()
    private val _selectedFilterLabels = MutableLiveData<List<String>>()
    private val _selectedFilters = MutableLiveData<FiltersApplied?>()
    private val _availableFilters = MutableLiveData<List<FilterAvailableItem?>?>()


    val pageState: LiveData<PageState> get() = _pageState
    val listData: LiveData<List<DailyPracticeItem>?> get() = _listData
    val hasNoResults: LiveData<Boolean> get() = _hasNoResults
    val selectedFilterLabels: LiveData<List<String>> get() = _selectedFilterLabels
    val selectedFilters: LiveData<FiltersApplied?> get() = _selectedFilters
    val availableFilters: LiveData<List<FilterAvailableItem?>?> get() = _availableFilters

    var educatorUid = ""
    var privateUser: PrivateUser? = null

    /**
     * Cleared once a response has no next link; fetchData then does nothing until resetPage sets
     * it again.
     */
    private var hasNextPage = true
    private var currentGoal: CurrentGoal? = null
    /**
     * Kept so that onFilterChanged can cancel a request made with the old filters.
     */
    private var fetchJob: Job? = null

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    companion object {
        const val LIMIT = 10
        const val FILTER_KEY_GOAL = "goal"
        const val FILTER_KEY_TOPIC = "topic"
        /**
         * Has the same shape as the output of getFilterString, but with empty goal and topic ids
         * where getFilterString writes "ALL".
         */
        const val INITIAL_FILTERS =
            "{\"filter_by\":{\"id\":\"dpp\"},\"goal\":{\"id\":\"\"}, \"topic\":{\"id\":\"\"}}"
    }

    init {

        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
        }
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                setCurrentGoal(it)
            }
        }
        // Both sources recompute the flag, so it stays correct whichever of state or list changes
        // last.
        _hasNoResults.addSource(pageState) {
            _hasNoResults.value = showNoResults(it, _listData.value)
        }
        _hasNoResults.addSource(_listData) {
            _hasNoResults.value = showNoResults(_pageState.value, it)
        }

    }

    fun fetchData(filters: String) {
        // The state is set synchronously on the calling thread, so a second call made before the
        // job finishes is ignored rather than fetching the same offset twice.
        if (_pageState.value != PageState.LOADING && hasNextPage) {
            _pageState.value = PageState.LOADING
            fetchJob = viewModelScope.launch(Dispatchers.IO) {
                val response =
                    practiceFeatureRepository.fetchAllDailyPractices(
                        educatorUid,
                        filters,
                        offset,
                        LIMIT
                    )
                // If onFilterChanged cancelled this job while the request was pending, this
                // throws, and the old page is never appended to the freshly reset list.
                ensureActive()
                if (response is NetworkResponse.Success) {
                    val data = response.body
                    val dailyPracticeItemList = data.results ?: emptyList()
                    // The old list is read from the LiveData and the result is sent with
                    // postValue, because this block runs on the IO dispatcher.
                    val oldList = _listData.value?.toMutableList() ?: mutableListOf()
                    updateSelectedFilters(data.filtersApplied)
                    _availableFilters.postValue(data.filters)
                    oldList.addAll(dailyPracticeItemList)
                    val nextPage = data.next ?: ""
                    // For a next link ending in "?offset=20&limit=10" the offset becomes 20. With
                    // no next link, or one without a numeric offset, it becomes the old offset
                    // plus LIMIT, so 10 becomes 20.
                    offset = getOffsetFromUrl(nextPage) ?: (offset + LIMIT)
                    hasNextPage = nextPage.isNotEmpty()
                    _listData.postValue(oldList)
                    _pageState.postValue(PageState.SUCCESS)
                } else {
                    _pageState.postValue(PageState.ERROR)
                }
            }
        }
    }

    /**
     * Position 0 means goal and 1 means topic; any other index gives null.
     */
    fun getSelectedFilterValue(index: Int): FilterItem? {
        return when (index) {
            0 -> selectedFilters.value?.goal
            1 -> selectedFilters.value?.topic
            else -> null
        }
    }

    fun getAvailableFilterValue(index: Int): FilterAvailableItem? {
        return when (index) {
            // Available filters are matched here by key, whereas findFilterItem picks them by
            // position in the list.
            0 -> availableFilters.value?.firstOrNull { it?.key == FILTER_KEY_GOAL }
            1 -> availableFilters.value?.firstOrNull { it?.key == FILTER_KEY_TOPIC }
            else -> null
        }
    }


    fun onFilterChanged(index: Int, filterId: String, selections: List<SelectionItem>?) {
        sendFilterChangeEvent(selections, index)
        // The state is reset to UNDEFINED after the cancel so that the LOADING guard in fetchData
        // lets the new request start.
        fetchJob?.cancel()
        _pageState.value = PageState.UNDEFINED
        resetPage()
        val finalFilter = getNewFilters(index, filterId)
        fetchData(finalFilter)
    }

    fun sendFilterChangeEvent(selections: List<SelectionItem>?, index: Int?) {
        selections?.let {
            PracticeFeatureEventData("Practice - Practice Filter Changed").run {
                // Null when no index is given or when no available filter matches it.
                filterType = index?.let {
                    getAvailableFilterValue(index)?.name
                }
                // Items that are not Small add an empty entry, so Small "A", another item and
                // Small "B" give "A,,B".
                filterValue = selections.joinToString(",") { selectionItem ->
                    if (selectionItem is SelectionItem.Small) selectionItem.title else ""
                }
                sendEvent(this)
            }
        }
    }

    fun fetchNextPage() {
        if (hasNextPage) {
            // The filter string is rebuilt from the filters the last response reported, so later
            // pages keep the same filtering.
            fetchData(currentFilters)
        }
    }

    fun resetPage() {
        offset = 0
        hasNextPage = true
        _listData.value = emptyList()
    }

    val currentFilters: String
        get() {
            // Copied so that building the string never touches the object held by the LiveData.
            val filtersApplied = _selectedFilters.value?.copy() ?: FiltersApplied()
            return getFilterString(filtersApplied)
        }

    fun getNewFilters(index: Int, filterId: String): String {
        val filtersApplied = _selectedFilters.value?.copy() ?: FiltersApplied()
        if (index == 0) {
            val selectedFilter = findFilterItem(index, filterId)
            // The name comes from the available filter values. It is null if the id is not found,
            // and the label then falls back to "All goals".
            filtersApplied.goal = FilterItem(filterId, selectedFilter?.name)
        }
        if (index == 1) {
            val selectedFilter = findFilterItem(index, filterId)
            filtersApplied.topic = FilterItem(filterId, selectedFilter?.name)
        }
        updateSelectedFilters(filtersApplied)
        val finalFilter = getFilterString(filtersApplied)
        UnLog.d("SeeAllDPP", "finalFilter- $finalFilter")
        return finalFilter
    }

    /**
     * A goal with id g1 and no topic gives
     * {"filter_by":{"id":"dpp"},"goal":{"id":"g1"},"topic":{"id":"ALL"}}.
     */
    fun getFilterString(filters: FiltersApplied): String {
        var finalFilter = "{\"filter_by\":{\"id\":\"dpp\"},"
        val goalId = filters.goal?.id ?: "ALL"
        finalFilter += "\"goal\":{\"id\":\"$goalId\"},"
        val topicId = filters.topic?.id ?: "ALL"
        finalFilter += "\"topic\":{\"id\":\"$topicId\"}}"
        return finalFilter
    }

    fun findFilterItem(index: Int, filterId: String): FilterItem? {
        // The index is used as a position in the available filters list, so it depends on goal
        // coming first and topic second.
        return _availableFilters.value?.getOrNull(index)?.values?.firstOrNull {
            it?.id == filterId
        }
    }

    fun updateSelectedFilters(filtersApplied: FiltersApplied?) {
        // Both values are posted, so observers get them later and not within this call. The labels
        // list has the goal first, and a null argument gives an empty list.
        _selectedFilters.postValue(filtersApplied)
        val list = ArrayList<String>()
        filtersApplied?.goal?.let {
            list.add(it.name ?: "All goals")
        }
        filtersApplied?.topic?.let {
            list.add(it.name ?: "All topics")
        }
        _selectedFilterLabels.postValue(list)
    }

    fun getOffsetFromUrl(url: String): Int? {
        val uri = Uri.parse(url)
        // Null when the URL has no offset parameter or its value is not an integer.
        return uri.getQueryParameter("offset")?.toIntOrNull()
    }

    fun showNoResults(
        pageState: PageState?,
        allDailyPractices: List<DailyPracticeItem>?
    ): Boolean {
        // True only after a load has succeeded with an empty list; LOADING, ERROR and UNDEFINED
        // never show the empty state.
        return pageState == PageState.SUCCESS && allDailyPractices.isNullOrEmpty()
    }

    fun sendEvent(practiceFeatureEventData: PracticeFeatureEventData) {
        // The goal fields come from the latest value collected from currentGoalFlow and stay null
        // until one has arrived.
        practiceFeatureEventData.run {
            practiceType = PracticeFeatureEventData.getPracticeType(true)
            goalId = currentGoal?.uid
            goalName = currentGoal?.name
            practiceFeatureEvents.sendEvent(this)
        }
    }

}
