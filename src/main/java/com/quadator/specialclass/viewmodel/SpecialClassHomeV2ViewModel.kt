/*
 * Drives a paged, filterable list of special classes for the current goal and exposes page state,
 * list items, the applied filter, the available filters and enrolled course ids as LiveData. The
 * init block tracks the current goal from a flow and caches the private user. fetchClassFilters
 * loads the filters and then the first page. fetchClassList then appends further pages, with
 * requests built by getQueryParams from pageUrl, offset and the applied filter. A filter change
 * cancels the running list job, resets paging and fetches again, while enrolment adds the course
 * id at once and removes it if the request fails.
 */
package com.quadator.specialclass.viewmodel

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.notificationPermissionModel.NotificationPermissionData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.specialclass.analytics.SpecialClassHomeFeedEvents
import com.quadator.specialclass.analytics.SpecialClassListEvents
import com.quadator.specialclass.analytics.SpecialClassV2HomeFeedEvents
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassFilterItem
import com.quadator.specialclass.data.SpecialClassListFilters
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.repository.SpecialClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialClassHomeV2ViewModel(
    private val specialClassRepository: SpecialClassRepository,
    private val specialClassListEvents: SpecialClassListEvents,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
    private val plannerNavigation: PlannerNavigation,
    private val appSharedPreference: AppSharedPreference,
    private val specialClassHomeFeedEvents: SpecialClassHomeFeedEvents,
    internal val events: SpecialClassV2HomeFeedEvents,
    private val educatorProfileNavigation: EducatorProfileNavigation,
) : ViewModel() {

    /**
     * Starts as UNDEFINED; LOADING doubles as the guard that stops fetchClassList from starting a
     * second guarded page load while one is running.
     */
    private val _pageState = MutableLiveData<PageState>(PageState.UNDEFINED)
    val pageState: LiveData<PageState>
        get() = _pageState

    private val _listData = MutableLiveData<List<Datum>>(emptyList())
    val listData: LiveData<List<Datum>>
        get() = _listData

    /**
     * First element is a query parameter name and second its value, and getQueryParams adds the
     * pair to each list request; it stays unset until the first filter selection.
     */
    private val _appliedFilters = MutableLiveData<Pair<String, String>>()
    val appliedFilters: LiveData<Pair<String, String>>
        get() = _appliedFilters

    private val _filters = MutableLiveData<List<SpecialClassFilterItem>>(emptyList())
    private val _enrolledCourseIds = MutableLiveData<Set<String>>(emptySet())
    /**
     * Receives a course id only after enrollToProgramme succeeds for it.
     */
    private val _onCourseEnrolled = MutableLiveData<String>()

    val filters: LiveData<List<SpecialClassFilterItem>>
        get() = _filters

    val enrolledCourseIds: LiveData<Set<String>>
        get() = _enrolledCourseIds

    private var isFilterChangeApiCallInProgress: Boolean = false

    /**
     * Holds the latest list-fetch coroutine so onFiltersChange can cancel it; with ensureActive
     * after the request, a cancelled fetch never appends stale results.
     */
    private var classListJob: Job? = null

    internal val impressionVisibilitySet: MutableSet<String?> = mutableSetOf()

    /**
     * Offset of the next page, taken from the response's next URL when one can be read, otherwise
     * advanced by the page size.
     */
    private var offset = 0
    private var hasNextPage: Boolean = true
    /**
     * The private setter means only changePageUrlToBaseUrl writes it here; fetchClassList uses its
     * path and getQueryParams reads its query.
     */
    var pageUrl: String = ""
        private set

    private var user: PrivateUser? = null

    internal var isOfflineCentreLearner = false

    var currentGoal: CurrentGoal? = null

    val notificationPermissionDialogData = MutableLiveData<NotificationPermissionData?>()

    internal val _isLiveClassEmpty = MutableLiveData<Boolean>(false)
    val isLiveClassEmpty: LiveData<Boolean>
        get() = _isLiveClassEmpty

    var isNotificationEnabled = false

    var pageSessionId = ""

    /**
     * Null emissions are skipped, so currentGoal keeps the last non-null goal and the
     * offline-centre flag is recomputed for each new one; the IO launch warms the user cache.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal = it
                    isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(
                        userRepository.getPrivateUser(),
                        currentGoal?.uid
                    )
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            getUserFromUserRepo()
        }
    }

    /**
     * Caches only a non-null user, so a null result makes the next call ask the repository again.
     */
    suspend fun getUserFromUserRepo(): PrivateUser? {
        if (user == null) {
            user = userRepository.getPrivateUser()
        }
        return user
    }

    fun changePageUrlToBaseUrl() {
        // For goal uid abc this gives v3/uplus/abc/special_classes/?class_type=all.
        pageUrl = "v3/uplus/${currentGoal?.uid}/special_classes/?class_type=all"
    }

    /**
     * On success it calls fetchClassList(true), because the LOADING it has just posted would
     * otherwise make the guarded path return early; with no goal uid the response is null and the
     * error branch runs.
     */
    fun fetchClassFilters() {
        _pageState.postValue(PageState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val response = currentGoal?.uid?.let {
                specialClassRepository.getSpecialClassFilters(it)
            }
            if (response is NetworkResponse.Success) {
                setFiltersFromResponse(response.body)
                fetchClassList(true)
            } else {
                _pageState.postValue(PageState.ERROR)
            }
            isFilterChangeApiCallInProgress = false
        }
    }

    /**
     * skipChecks bypasses the LOADING and hasNextPage guard and leaves setting LOADING to the
     * caller; the guarded path uses setValue, so it must run on the main thread.
     */
    fun fetchClassList(skipChecks: Boolean = false) {
        if (!skipChecks) {
            if (_pageState.value == PageState.LOADING || !hasNextPage) return
            _pageState.value = PageState.LOADING
        }
        classListJob = viewModelScope.launch(Dispatchers.IO) {
            // Only the path of pageUrl goes into the request URL; its query parameters are merged
            // separately by getQueryParams.
            val url = Uri.parse(pageUrl).path ?: ""
            val queryParams = getQueryParams()
            val response = specialClassRepository.getSpecialClassList(url, queryParams)
            ensureActive()
            if (response is NetworkResponse.Success) {
                val resultData = response.body
                val resultList = resultData.results?.run {
                    // Under the best_of_all filter each fetched page is shuffled on its own before
                    // being appended, so earlier items keep their order.
                    if (_appliedFilters.value?.second == "best_of_all" && this.isNotEmpty()) {
                        this.shuffled()
                    } else {
                        this
                    }
                }.orEmpty()
                // New results are appended to what is already shown; resetPage empties the list
                // before a new filter's first page.
                val updatedList = _listData.value?.toMutableList() ?: mutableListOf()
                updatedList.addAll(resultList)

                val currentOffset = SpecialClassTimeHelper.getOffsetFromUrl(resultData.next)
                // If next carries offset 20, offset becomes 20; if getOffsetFromUrl returns null,
                // offset 0 becomes 10.
                offset = currentOffset ?: (offset + CLASS_LIST_API_RESPONSE_LIMIT)
                // A null or empty next ends paging, so fetchNextPage and the guarded
                // fetchClassList do nothing until resetPage runs.
                hasNextPage = !resultData.next.isNullOrEmpty()
                isLiveClassEmpty(listData = updatedList)
                _listData.postValue(updatedList)
                _pageState.postValue(PageState.SUCCESS)
            } else {
                _pageState.postValue(PageState.ERROR)
            }
            isFilterChangeApiCallInProgress = false
        }
    }

    fun setFiltersFromResponse(filters: SpecialClassListFilters?) {
        val filtersData = filters?.availableFilters.orEmpty()
        _filters.postValue(filtersData)
    }

    /**
     * The work switches to Main because setValue and onFiltersChange need the main thread;
     * choosing a different pair replaces the applied filter.
     */
    fun onFilterValueSelected(filterType: String, id: String) {
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                _appliedFilters.value?.let { previousAppliedFilter ->
                    // Selecting the already applied filter again clears it
                    if (previousAppliedFilter.second == id &&
                        previousAppliedFilter.first == filterType
                    ) {
                        changePageUrlToBaseUrl()
                        _appliedFilters.value = Pair("class_type", "all")
                    } else {
                        _appliedFilters.value = Pair(filterType, id)
                    }
                } ?: run {
                    _appliedFilters.value = Pair(filterType, id)
                }
                onFiltersChange()
            }
        }
    }

    /**
     * Compares against the applied pair as it is at call time, so the result depends on whether
     * onFilterValueSelected has already replaced it; reselecting the pair or passing null yields
     * all.
     */
    fun setSpecialClassSelectedFilter(fieldName: String?, value: String?) {
        if (_appliedFilters.value?.second == value &&
            _appliedFilters.value?.first == fieldName
        ) {
            selectedFilter = "all"
        } else {
            selectedFilter = value ?: "all"
        }
    }

    var selectedFilter: String? = "all"
        private set

    /**
     * Order matters: cancelling first keeps the old job from appending to the reset list, and
     * UNDEFINED clears LOADING so the guarded fetchClassList accepts the new request.
     */
    fun onFiltersChange() {
        isFilterChangeApiCallInProgress = true
        classListJob?.cancel()
        _pageState.value = PageState.UNDEFINED
        resetPage()
        fetchNextPage()
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun resetPage() {
        offset = 0
        hasNextPage = true
        _listData.value = emptyList()
    }

    fun fetchNextPage() {
        if (hasNextPage) fetchClassList()
    }

    /**
     * With offset 20 this starts as limit=10 and offset=20, then adds goal_uid from pageUrl, which
     * is empty when absent. The applied pair is written last, so it replaces any pageUrl value
     * with the same key.
     */
    fun getQueryParams(): Map<String, String> {
        val queryParams = mutableMapOf(
            Pair("limit", CLASS_LIST_API_RESPONSE_LIMIT.toString()),
            Pair("offset", offset.toString())
        )
        val uri = Uri.parse(pageUrl)
        queryParams["goal_uid"] = uri.getQueryParameter("goal_uid").orEmpty()
        // Every pageUrl parameter is copied only while no filters are loaded; otherwise only
        // goal_uid and the two flags below come from pageUrl.
        if (_filters.value.isNullOrEmpty()) {
            uri.queryParameterNames.forEach { key ->
                queryParams[key] = uri.getQueryParameter(key).orEmpty()
            }
        }

        // An educator filter sends class_type=all alongside educator=<id>.
        if (appliedFilters.value?.first == "educator") {
            queryParams["class_type"] = "all"
        }

        _appliedFilters.value?.let {
            val type = it.first
            val value = it.second
            // A pair with a blank name or value is left out of the request.
            if (!type.isNullOrBlank() && !value.isNullOrBlank()) {
                queryParams[type] = value
            }
        }
        // These two flags come from pageUrl whenever present, even after filters have loaded.
        if (uri.queryParameterNames.contains(QUERY_PARAM_FETCH_ENROLLED_PROGRAMME)) {
            queryParams[QUERY_PARAM_FETCH_ENROLLED_PROGRAMME] = uri.getQueryParameter(QUERY_PARAM_FETCH_ENROLLED_PROGRAMME).orEmpty()
        }
        if (uri.queryParameterNames.contains(QUERY_PARAM_SPECIAL_CLASS_EXP)) {
            queryParams[QUERY_PARAM_SPECIAL_CLASS_EXP] = uri.getQueryParameter(QUERY_PARAM_SPECIAL_CLASS_EXP).orEmpty()
        }
        return queryParams
    }

    /**
     * Blank ids and ids already in the set return early, so repeated taps send no duplicate
     * request; the optimistic add uses setValue and needs the main thread, and the analytics event
     * is sent before the request whatever its outcome.
     */
    fun enrollToCourse(item: Datum) {
        val courseId = item.uid
        val enrolledCourses = _enrolledCourseIds.value.orEmpty().toMutableSet()
        if (courseId.isNullOrBlank() || enrolledCourses.contains(courseId)) return
        enrolledCourses.add(courseId)
        _enrolledCourseIds.value = enrolledCourses
        viewModelScope.launch(Dispatchers.IO) {
            val goal = currentGoal
            val user = getUserFromUserRepo()
            specialClassListEvents.sendSpecialClassNotifyMeEvent(item, goal, user)
            val response = specialClassRepository.enrollToProgramme(courseId)
            if (response is NetworkResponse.Success) {
                _onCourseEnrolled.postValue(courseId)
            } else {
                // Roll back the optimistic enrollment, keeping ids added meanwhile
                withContext(Dispatchers.Main) {
                    val updatedCourses = _enrolledCourseIds.value.orEmpty().toMutableSet()
                    updatedCourses.remove(courseId)
                    _enrolledCourseIds.value = updatedCourses
                }
            }
        }
    }

    fun onCourseEnrollmentEvent(courseId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val enrolledCourses = _enrolledCourseIds.value.orEmpty().toMutableSet()
            // This mirrors enrollToCourse without a network call. The update runs on the main
            // thread, so it can be called off the main thread.
            if (courseId.isBlank() || enrolledCourses.contains(courseId)) return@launch
            enrolledCourses.add(courseId)
            _enrolledCourseIds.value = enrolledCourses
        }
    }

    fun openSessionBS(
        childFragmentManager: FragmentManager,
        initialSessionItemDetails: InitialSessionItemDetails
    ) {
        plannerNavigation.openSessionBottomSheet(childFragmentManager, initialSessionItemDetails)
    }

    /**
     * Posts true only when live_now is the applied filter value and no item has state 10; any
     * other filter always posts false.
     */
    fun isLiveClassEmpty(listData: List<Datum>) {
        viewModelScope.launch(Dispatchers.Default) {
            val hasLiveClass =
                listData.count {
                    it.state == 10
                } > 0 || appliedFilters.value?.second.orEmpty() != "live_now"
            _isLiveClassEmpty.postValue(!hasLiveClass)
        }
    }

    /**
     * isNotificationEnabled is only updated by checkIfNotificationPermissionGranted, so that
     * should run first or the dialog data is fetched regardless.
     */
    fun handleNotificationPermissionUI() {
        viewModelScope.launch {
            if (!isNotificationEnabled) {
                fetchNotificationPermissionData(currentGoal?.uid)
            }
        }
    }

    fun checkIfNotificationPermissionGranted(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        isNotificationEnabled = notificationManager.areNotificationsEnabled()
    }

    /**
     * A null or empty goal uid sends no request, and a failed response leaves any earlier dialog
     * data in place.
     */
    fun fetchNotificationPermissionData(goalUid: String?) {
        viewModelScope.launch {
            if (goalUid.isNullOrEmpty()) return@launch
            val response = specialClassRepository.fetchNotificationDialogData(goalUid)
            if (response is NetworkResponse.Success) {
                notificationPermissionDialogData.postValue(response.body)
            }
        }
    }

    fun sendPushNotificationPermission(isGranted: Boolean, source: String?) {
        specialClassHomeFeedEvents.sendPushNotificationPermission(isGranted, source)
    }

    fun sendPushNotificationPopUpViewedEvent(source: String?) {
        specialClassHomeFeedEvents.sendPushNotificationPopUpViewedEvent(source)
    }

    /**
     * Returns null while the user has not been loaded yet.
     */
    fun isFreeUserForCurrentGoal(): Boolean? {
        return user?.isFreeLearner(currentGoal?.uid)
    }

    fun getNotificationDenyCount(): Int {
        return appSharedPreference.getInt("notification_permission_deny_count", 0)
    }

    /**
     * Reads, increments and writes the same key that getNotificationDenyCount reads, starting from
     * 0 when unset.
     */
    fun setNotificationDenyCount() {
        val prevDenyCount = appSharedPreference.getInt("notification_permission_deny_count", 0)
        appSharedPreference.setInt("notification_permission_deny_count", prevDenyCount + 1)
    }

    fun setAskNotificationPermissionLaunched(value: Boolean) {
        appSharedPreference.setBoolean(IS_ASK_NOTIFICATION_PERMISSION_LAUNCHED, value)
    }

    /**
     * Passes the cached user, which is null if getUserFromUserRepo has not completed yet.
     */
    fun sendSpecialClassFreeClassesFilterEvent(filterType: String?, filterValue: String?) {
        specialClassListEvents.sendSpecialClassFreeClassesFilterEvent(
            filterType,
            filterValue,
            currentGoal,
            user
        )
    }

    fun goToNewEducatorProfile(context: Context, userName: String, lpss: String) =
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName, lpss = lpss)

    companion object {
        // Page size sent as limit and used as the fallback step when the next offset cannot be
        // read.
        private const val CLASS_LIST_API_RESPONSE_LIMIT = 10
        private const val QUERY_PARAM_FETCH_ENROLLED_PROGRAMME =
            "fetch_enrolled_programmes_only"
        private const val QUERY_PARAM_SPECIAL_CLASS_EXP = "is_special_class_browsing_exp"
        private const val IS_ASK_NOTIFICATION_PERMISSION_LAUNCHED =
            "is_ask_notification_permission_launched"
    }
}
