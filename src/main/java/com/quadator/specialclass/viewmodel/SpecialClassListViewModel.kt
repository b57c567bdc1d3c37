/*
 * Drives a paged list of special classes: it builds query parameters from the page URL and the
 * selected filters, fetches pages of ten through the repository on the IO dispatcher, appends the
 * results to listData and publishes pageState. Filters are taken from the first successful
 * response, or from any response whose first filter has a default value. Picking a filter value
 * cancels the running fetch, clears the list and restarts from offset zero. Enrolment updates
 * enrolledCourseIds before the network call and rolls back on failure, and scroll positions are
 * debounced into impression events for free learners.
 */
package com.quadator.specialclass.viewmodel

import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.specialclass.analytics.SpecialClassListEvents
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.Filter
import com.quadator.specialclass.data.FilterItem
import com.quadator.specialclass.data.SpecialClassListMetaData
import com.quadator.specialclass.data.SpecialClassListPageEventProps
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.repository.SpecialClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

class SpecialClassListViewModel(
    private val specialClassRepository: SpecialClassRepository,
    private val specialClassListEvents: SpecialClassListEvents,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
    private val plannerNavigation: PlannerNavigation
) : ViewModel() {

    companion object {
        private const val QUERY_PARAM_FETCH_ENROLLED_PROGRAMME = "fetch_enrolled_programmes_only"
        private const val QUERY_PARAM_SPECIAL_CLASS_EXP = "is_special_class_browsing_exp"
        /**
         * Debounce window in milliseconds: an impression batch is sent only after the visible
         * index stays unchanged this long.
         */
        private const val VIEW_EVENT_INTERVAL = 800L
        /**
         * Highest list index that can be reported, so at most twenty impressions (indexes 0 to 19)
         * are ever sent.
         */
        private const val MAX_ITEMS_EVENT_LIMIT = 19
        /**
         * Sent as the limit parameter, and also the step offset advances by when the next URL
         * yields no offset.
         */
        private const val CLASS_LIST_API_RESPONSE_LIMIT = 10
    }

    /**
     * Offset for the next request; resetPage sets it back to 0.
     */
    private var offset = 0
    private var hasNextPage = true
    var currentGoal: CurrentGoal? = null
    /**
     * Highest index already reported as viewed; -1 means none yet.
     */
    private var lastVisibleItemIndex = -1
    /**
     * Set true by onFiltersChange and cleared when the fetch coroutine finishes, on both success
     * and error.
     */
    var isFilterChangeApiCallInProgress = false
    /**
     * Deeplink filter values are read only while this is true; it turns false after the first
     * successful response.
     */
    private var isFirstApiCall = true
    /**
     * Held so onFiltersChange can cancel a fetch that is still running.
     */
    private var fetchJob: Job? = null

    private var _pageState: MutableLiveData<PageState> = MutableLiveData(PageState.UNDEFINED)
    val pageState: LiveData<PageState> get() = _pageState

    private var _listData: MutableLiveData<List<Datum>> = MutableLiveData(emptyList())
    val listData: LiveData<List<Datum>> get() = _listData

    private var _hasNoResults: MediatorLiveData<Boolean> = MediatorLiveData()
    val hasNoResults: LiveData<Boolean> get() = _hasNoResults

    private var _selectedFilters: MutableLiveData<List<FilterItem>> = MutableLiveData(emptyList())
    val selectedFilters: LiveData<List<FilterItem>> get() = _selectedFilters

    private var _filters: MutableLiveData<List<Filter>> = MutableLiveData(emptyList())
    val filters: LiveData<List<Filter>> get() = _filters

    private var _enrolledCourseIds: MutableLiveData<Set<String>> = MutableLiveData(emptySet())
    val enrolledCourseIds: LiveData<Set<String>> get() = _enrolledCourseIds

    private var _onCourseEnrolled = MutableLiveData<String>()
    val onCourseEnrolled: LiveData<String> get() = _onCourseEnrolled

    /**
     * Collected with debounce in init, so quick scrolling collapses into one value.
     */
    private val _lastVisibleItemIndexFlow: MutableStateFlow<Int> = MutableStateFlow(-1)

    var pageUrl = ""
    var eventProps: SpecialClassListPageEventProps? = null

    var user: PrivateUser? = null
        private set
    var isOfflineCentreLearner: Boolean = false
        private set

    init {
        //initializing hasNoResults
        _hasNoResults.value = false
        // Both sources recompute the flag, so it stays right whichever of pageState or listData
        // changes last.
        _hasNoResults.addSource(pageState) {
            _hasNoResults.value = showNoResults(it, listData.value)
        }
        _hasNoResults.addSource(listData) {
            _hasNoResults.value = showNoResults(pageState.value, it)
        }

        //setting current goal
        viewModelScope.launch {
            // Null goals are ignored, so currentGoal keeps the last non-null value.
            commonRepository.getCurrentGoalFlow().collect {
                if (it != null) {
                    currentGoal = it
                    isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(
                        userRepository.getPrivateUser(),
                        currentGoal?.uid
                    )
                }
            }
        }

        //setting user
        viewModelScope.launch(Dispatchers.IO) {
            // Fills the cached user early so later events rarely wait on the repository.
            getUserFromUserRepo()
        }

        //sending view events once the visible item index settles
        viewModelScope.launch(Dispatchers.IO) {
            _lastVisibleItemIndexFlow.debounce(VIEW_EVENT_INTERVAL).collect {
                sendItemsViewedEvent(it)
            }
        }
    }

    fun showNoResults(pageState: PageState?, listData: List<Datum>?): Boolean {
        // For example, SUCCESS with an empty list gives true, while LOADING or ERROR with an empty
        // list gives false.
        return (pageState == PageState.SUCCESS && listData.isNullOrEmpty())
    }

    /**
     * Caches the first non-null user; a null result is fetched again on the next call.
     */
    suspend fun getUserFromUserRepo(): PrivateUser? {
        if (user == null) {
            user = userRepository.getPrivateUser()
        }
        return user
    }

    fun getSelectedFilterItems(filters: List<Filter>, hasDefaultFilter: Boolean): List<FilterItem> {
        val uri = Uri.parse(pageUrl)
        val selectedFilterItems = mutableListOf<FilterItem>()

        // Adds at most one item per filter; filters whose values are null add nothing.
        filters.forEach { filter ->
            filter.values?.let { filterValues ->
                if (hasDefaultFilter) {
                    //setting the default filter selected
                    val defaultValue =
                        filterValues.firstOrNull { it.isApplied.isTrue() }
                            ?: filterValues.firstOrNull { it.value == filter.defaultFilterValue }
                            ?: filterValues.getOrNull(0)
                    // Priority is the value the server marked applied, then the one equal to
                    // defaultFilterValue, then the first value; for example, with none applied and
                    // a default of "hindi", the "hindi" item is chosen.
                    if (defaultValue != null) {
                        selectedFilterItems.add(defaultValue)
                    }
                } else if (isFirstApiCall) {
                    //only set filters from deeplink if it is the first api call
                    val deeplinkAppliedFilter = uri.getQueryParameter(filter.filterType)
                    // The deeplink is looked up by the filter's type as the query key, so a URL
                    // with language=en selects the value "en" of a filter whose type is language.
                    val selectedFilter = filterValues.firstOrNull { it.value == deeplinkAppliedFilter }

                    if (selectedFilter != null) {
                        selectedFilterItems.add(selectedFilter)
                    } else {
                        // When the deeplink names no matching value, the first value is selected.
                        selectedFilterItems.add(filterValues[0])
                    }
                }
            }
        }

        // Callers pair this list with the filters list by index, so position i is read as the
        // choice for filter i.
        return selectedFilterItems
    }

    fun fetchClassList() {
        // Skips when a fetch is already loading or the last page has been reached.
        if (pageState.value != PageState.LOADING && hasNextPage) {
            // Set synchronously on the calling thread, so a second call arriving at once sees
            // LOADING and returns.
            _pageState.value = PageState.LOADING
            fetchJob = viewModelScope.launch(Dispatchers.IO) {
                // Only the path is taken from pageUrl; the query string is rebuilt by
                // getQueryParams.
                val path = Uri.parse(pageUrl).path.orEmpty()
                val params = getQueryParams()

                val response = specialClassRepository.getSpecialClassList(path, params)
                // A job cancelled by onFiltersChange stops here, before its stale page is appended
                // to the cleared list.
                ensureActive()
                when (response) {
                    is NetworkResponse.Success -> {
                        val body = response.body
                        val classList = body.results ?: emptyList()

                        // New results are appended to the current list, not swapped in.
                        val listData = _listData.value.orEmpty().toMutableList()
                        listData.addAll(classList)

                        // If the helper finds no offset in the next URL, offset moves up by ten,
                        // for example from 20 to 30.
                        offset = SpecialClassTimeHelper.getOffsetFromUrl(body.next)
                            ?: offset.plus(CLASS_LIST_API_RESPONSE_LIMIT)
                        // A missing or empty next URL ends paging, and later fetchNextPage calls
                        // do nothing.
                        hasNextPage = body.next.isNullOrEmpty().not()

                        // A default filter is detected only from the first available filter's
                        // defaultFilterValue.
                        val hasDefaultFilter =
                            body.metaData?.availableFilters?.getOrNull(0)?.defaultFilterValue.isNullOrEmpty().not()
                        setFiltersFromResponse(body.metaData, hasDefaultFilter)

                        // Cleared only after setFiltersFromResponse has run, so that call still
                        // sees the first-call state.
                        isFirstApiCall = false
                        // postValue is used because this runs on the IO dispatcher.
                        _listData.postValue(listData)
                        _pageState.postValue(PageState.SUCCESS)
                    }
                    else -> {
                        _pageState.postValue(PageState.ERROR)
                    }
                }
                isFilterChangeApiCallInProgress = false
            }
        }
    }

    fun setFiltersFromResponse(metaData: SpecialClassListMetaData?, hasDefaultFilter: Boolean) {
        // filters are only set on the first api call or when a default filter is provided
        if ((!hasDefaultFilter && !isFirstApiCall)) return

        // Filters that offer no real choice are dropped before they are published.
        val availableFilters =
            metaData?.availableFilters?.filter { includeAvailableFilter(it) }.orEmpty()

        _filters.postValue(availableFilters)
        _selectedFilters.postValue(getSelectedFilterItems(availableFilters, hasDefaultFilter))
    }

    fun includeAvailableFilter(availableFilter: Filter): Boolean {
        // With no values the filter is dropped; with a single value it is kept unless that value
        // is "all".
        return when (availableFilter.values?.size ?: 0) {
            0 -> false
            1 -> availableFilter.values?.firstOrNull()?.value != "all"
            else -> true
        }
    }

    /**
     * index is the pill position in filters, and id is the value picked in it.
     */
    fun onFilterValueSelected(index: Int, id: String) {
        viewModelScope.launch(Dispatchers.Default) {
            //checking if the filter item already selected for that particular pill.
            if (selectedFilters.value?.getOrNull(index)?.value == id) return@launch

            //updating the selected filter list
            val updatedFilters: MutableList<FilterItem> = mutableListOf()
            _selectedFilters.value?.forEachIndexed { position, filter ->
                if (index == position) {
                    // The new item is looked up in the filter at the same position; an unknown id
                    // keeps the old item.
                    val newSelectedFilter =
                        filters.value?.getOrNull(position)?.values?.firstOrNull { it.value == id }
                    updatedFilters.add(newSelectedFilter ?: filter)
                } else {
                    updatedFilters.add(filter)
                }
            }
            // Switches to the main thread, because setValue and onFiltersChange must run there.
            withContext(Dispatchers.Main) {
                _selectedFilters.value = updatedFilters
                onFiltersChange()
            }
        }
    }

    fun onFiltersChange() {
        isFilterChangeApiCallInProgress = true
        lastVisibleItemIndex = -1

        //fetch class list with new filter
        fetchJob?.cancel()
        // UNDEFINED rather than LOADING, so the guard in fetchClassList lets the new fetch
        // through.
        _pageState.value = PageState.UNDEFINED
        resetPage()
        fetchNextPage()
    }

    /**
     * Clearing listData also updates hasNoResults through its mediator source.
     */
    fun resetPage() {
        offset = 0
        hasNextPage = true
        _listData.value = emptyList()
    }

    fun fetchNextPage() {
        if (hasNextPage) {
            fetchClassList()
        }
    }

    /**
     * Later writes overwrite earlier ones: URL parameters can replace limit and offset only while
     * no filters are loaded, and selected filter values replace any URL value with the same key.
     */
    fun getQueryParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["limit"] = CLASS_LIST_API_RESPONSE_LIMIT.toString()
        params["offset"] = offset.toString()

        val uri = Uri.parse(pageUrl)
        params["goal_uid"] = uri.getQueryParameter("goal_uid") ?: ""

        // Until the filters arrive, every query parameter from the page URL is sent unchanged, so
        // deeplink filters reach the first request.
        if (filters.value.isNullOrEmpty()) {
            uri.queryParameterNames.forEach { param ->
                params[param] = uri.getQueryParameter(param) ?: ""
            }
        }

        // Only filters with a type and a non-blank selected value at the same index are sent.
        filters.value?.forEachIndexed { index, filter ->
            if (filter.filterType.isNullOrBlank().not() && selectedFilters.value?.getOrNull(index)?.value.isNullOrBlank()
                    .not()
            ) {
                params[filter.filterType.orEmpty()] = selectedFilters.value?.getOrNull(index)?.value.orEmpty()
            }
        }

        // These two URL flags are written last, so they are always sent when the URL has them.
        if (uri.queryParameterNames.contains(QUERY_PARAM_FETCH_ENROLLED_PROGRAMME)) {
            params[QUERY_PARAM_FETCH_ENROLLED_PROGRAMME] =
                uri.getQueryParameter(QUERY_PARAM_FETCH_ENROLLED_PROGRAMME) ?: ""
        }

        if (uri.queryParameterNames.contains(QUERY_PARAM_SPECIAL_CLASS_EXP)) {
            params[QUERY_PARAM_SPECIAL_CLASS_EXP] =
                uri.getQueryParameter(QUERY_PARAM_SPECIAL_CLASS_EXP) ?: ""
        }
        return params
    }

    /**
     * Marks the course enrolled at once so the UI reacts before the network call returns.
     */
    fun enrollToCourse(item: Datum) {
        val courseId = item.uid
        val enrolledCourses = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()

        //checking if the course is already enrolled
        if (courseId.isNullOrBlank() || enrolledCourses.contains(courseId)) return

        // A copy is changed and set, so LiveData observers see a new set.
        enrolledCourses.add(courseId)
        _enrolledCourseIds.value = enrolledCourses
        viewModelScope.launch(Dispatchers.IO) {
            // The notify-me event is sent before the enrolment call, whatever its result.
            specialClassListEvents.sendSpecialClassNotifyMeEvent(item, currentGoal, getUserFromUserRepo())
            when (specialClassRepository.enrollToProgramme(courseId)) {
                is NetworkResponse.Success -> {
                    // Observers hear about the course only after the server accepts the enrolment.
                    _onCourseEnrolled.postValue(courseId)
                }
                else -> withContext(Dispatchers.Main) {
                    // Rebuilt from the current value, so other ids added in the meantime stay, and
                    // only this course is removed.
                    val updatedEnrolledCourses = _enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
                    updatedEnrolledCourses.remove(courseId)
                    _enrolledCourseIds.value = updatedEnrolledCourses
                }
            }
        }
    }

    /**
     * Records an enrolment learned elsewhere, with no network call and no notify-me event.
     */
    fun onCourseEnrollmentEvent(courseId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val enrolledCourses = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()

            //checking if the course is already enrolled
            if (courseId.isBlank() || enrolledCourses.contains(courseId)) return@launch
            enrolledCourses.add(courseId)
            // The update runs on the main thread, so this can be called from any thread.
            _enrolledCourseIds.value = enrolledCourses
        }
    }

    fun sendCourseClickEvent(item: Datum) {
        viewModelScope.launch(Dispatchers.IO) {
            specialClassListEvents.sendCourseClickEvent(
                item,
                currentGoal,
                getUserFromUserRepo(),
                eventProps,
                isOfflineCentreLearner
            )
        }
    }

    /**
     * Only updates the flow; the debounced collector in init sends the events.
     */
    fun sendVisibleItemsEvent(visibleItemIndex: Int) {
        _lastVisibleItemIndexFlow.value = visibleItemIndex
    }

    fun sendItemsViewedEvent(visibleItemIndex: Int) {
        // Only free learners on the current goal are tracked; a user not yet loaded means no
        // events.
        if (user?.isFreeLearner(currentGoal?.uid).isTrue().not()) return

        when {
            // A negative index resets the counter, so the next batch starts again from index 0.
            visibleItemIndex < 0 -> {
                lastVisibleItemIndex = -1
            }
            visibleItemIndex <= lastVisibleItemIndex -> {
                // User is scrolling backward, do nothing
            }

            else -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // For example, with last index 4 and visible 12, events go for 5 through 12
                    // and last becomes 12; with visible 30 the end is capped at 19.
                    val startIndex = maxOf(lastVisibleItemIndex + 1, 0)
                    val endIndex = minOf(visibleItemIndex, MAX_ITEMS_EVENT_LIMIT)
                    lastVisibleItemIndex = endIndex

                    // Once the cap is reached, start exceeds end, for example 20 against 19, and
                    // nothing more is sent.
                    if (startIndex <= endIndex) {
                        for (i in startIndex..endIndex) {
                            // Indexes not loaded yet are skipped without an event.
                            listData.value?.getOrNull(i)?.let { datum ->
                                specialClassListEvents.sendClassViewedImpressionEvent(
                                    currentGoal,
                                    user,
                                    i,
                                    datum,
                                    eventProps?.sectionName
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the fragment manager and session details on to the planner's bottom sheet.
     */
    fun openSessionBS(childFragmentManager: FragmentManager, initialSessionItemDetails: InitialSessionItemDetails) {
        plannerNavigation.openSessionBottomSheet(childFragmentManager, initialSessionItemDetails)
    }
}
