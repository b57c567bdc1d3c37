/*
 * Holds the UI state and side effects of an educator profile screen: header, follow status, paged
 * batches, courses and free classes, report-an-issue options and the talk-to-us sheet. Screen
 * actions enter through action(), which routes them to network fetches on an IO scope or to
 * navigation helpers. Each fetch copies its result into the single EducatorProfileState flow. The
 * three list fetches page by offset, and course and free-class cards are mapped against in-memory
 * sets of live-class and enrolled IDs. fetchEnrolledProgramsAndLive fills those sets first and
 * only then loads the two lists, so the set-derived flags are in place when their cards are built.
 */
package com.quadator.educatorprofile.v2.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.getName
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.data.remote.EdV2BatchResponse
import com.quadator.educatorprofile.data.remote.EdV2CourseResponse
import com.quadator.educatorprofile.data.remote.EducatorProfileErrorSubmitModel
import com.quadator.educatorprofile.data.remote.EdV2FreeClassResponse
import com.quadator.educatorprofile.data.remote.EducatorFollowedResponseItem
import com.quadator.educatorprofile.data.remote.EducatorProfileHeaderResponse
import com.quadator.educatorprofile.data.remote.ReportProfileResponse
import com.quadator.educatorprofile.event.EducatorProfileEvents
import com.quadator.educatorprofile.repo.EducatorProfileRepository
import com.quadator.educatorprofile.utils.mapProfileHeaderState
import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.FilterData
import com.quadator.educatorprofile.v2.components.FreeClassCardData
import com.quadator.educatorprofile.v2.screens.FollowState
import com.quadator.educatorprofile.v2.states.EducatorProfileAction
import com.quadator.educatorprofile.v2.states.EducatorProfileState
import com.quadator.educatorprofile.v2.states.LoadingState
import com.quadator.educatorprofile.v2.states.Screen
import com.quadator.educatorprofile.v2.utils.ContextLauncherHelper
import com.quadator.educatorprofile.v2.utils.mapToBatchCardData
import com.quadator.educatorprofile.v2.utils.mapToCourseData
import com.quadator.educatorprofile.v2.utils.mapToFreeClassData
import com.quadator.planner.api.PlannerNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.search.navigation.SearchNavigation
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import java.util.HashSet
import javax.inject.Inject

/**
 * The mutable fields userName, educatorUid, privateUser, lpss and the context launcher helper are
 * not constructor-injected. The screen must set them before calling the fetch and event methods,
 * because every repository call reads userName and every analytics call reads educatorUid.
 */
class EducatorV2ViewModel @Inject constructor(
    internal val commonRepository: CommonRepository,
    private val repository: EducatorProfileRepository,
    var navigationInterface: NavigationInterface,
    private var educatorProfileEvents: EducatorProfileEvents,
    private var searchNavigation: SearchNavigation,
    private var plannerNavigation: PlannerNavigation,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val moshi: Moshi,
    private val specialClassDetailNavigation: SpecialClassDetailNavigation,
    private val discoveryNavigation: DiscoveryNavigation,
    private val cmsService: CmsService,
    private val commonEventsInterface: CommonEventsInterface,
) : ViewModel() {
    /**
     * The single source of truth for the screen. Every change goes through update { copy(...) },
     * so concurrent coroutines each apply their change to the latest snapshot rather than to a
     * stale one.
     */
    private val _state = MutableStateFlow(EducatorProfileState())
    val state: StateFlow<EducatorProfileState> get() = _state.asStateFlow()
    /**
     * The report reason the user picked. It is read by submitError together with errorDetail, so
     * both must be set before a report is submitted.
     */
    private var selectedOption: String? = null
    private var privateUser: PrivateUser? = null
    /**
     * The educator username that is sent to every profile, list and follow request. Its empty
     * default is sent as-is if the screen has not set it yet.
     */
    var userName: String = ""
    private var ttuResponse: TTUResponse? = null
    /**
     * Used for analytics payloads and as the key for the notified-users request in
     * fetchEnrolledCourses.
     */
    var educatorUid = ""
    private var lpss: String? = null
    private var contextLauncherHelper: ContextLauncherHelper? = null
    private var errorDetail: String? = null

    /**
     * Combines the ViewModel's lifetime with the IO dispatcher. Coroutines launched here are
     * cancelled when the ViewModel is cleared, and they run their network calls off the main
     * thread.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO
    /**
     * Nulls are dropped and sharing starts eagerly with an initial null, so value stays null only
     * until the repository first emits a goal. Callers use currentGoalFlow.value?.uid.toString(),
     * which yields the text "null" while no goal has arrived yet.
     */
    private val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository
        .currentGoalFlow
        .filter { it != null }
        .stateIn(
            scope = viewModelIOScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    private var dedicationUserName: String = ""

    /**
     * The report type that fetchReportProfileOptions passes to the repository.
     */
    private val type = 10

    /**
     * Holds the latest successful header response. A failed fetch leaves the previous value in
     * place, and the header, follow check, search navigation and analytics all read from it.
     */
    private val educatorHeaderDataState = MutableStateFlow<EducatorProfileHeaderResponse?>(null)
    /**
     * Filled by fetchEducatorFollowedList and compared against the header uid in
     * fetchProfileHeader to decide the initial follow state.
     */
    private val followedEducatorListState = MutableStateFlow<List<EducatorFollowedResponseItem>>(
        listOf()
    )
    /**
     * Report-option results are exposed as LiveData and written with postValue, because they are
     * produced on the IO dispatcher.
     */
    private val _errorList = MutableLiveData<ApiState<List<ReportProfileResponse>>>()
    private val errorList: LiveData<ApiState<List<ReportProfileResponse>>> = _errorList

    /**
     * Course UIDs the user is enrolled in or notified for. Both the notified-users fetch and a
     * successful enrollToCourse add to it, and the HashSet keeps repeated IDs single.
     */
    private val enrolledCourseIds = HashSet<String>()
    /**
     * Live course and class UIDs from fetchLiveClasses. Both the course and free-class mappers
     * read it to mark cards as live.
     */
    private val currentLiveClassIds = HashSet<String>()

    private var deepLinkUri: String? = null

    var isFollowing = false
    private var errorMsg: String = ""
    var isDeepLinkFlag = false
    /**
     * Each offset is the index of the next page to request. It advances by PAGE_SIZE only on
     * success, so a failed request is retried at the same offset. Course and free-class offsets go
     * back to 0 when a filter changes.
     */
    private var batchOffset: Int = 0
    private var classOffset: Int = 0
    private var courseOffset: Int = 0
    private var selectedCourseFilter: FilterData? = null
    private var selectedFreeClassFilter: FilterData? = null

    fun setDedicationUserName(dedicationUserName: String) {
        this.dedicationUserName = dedicationUserName
    }

    fun setTtuResponse(ttuResponse: TTUResponse?) {
        this.ttuResponse = ttuResponse
    }

    fun setContextLauncherHelper(contextLauncherHelper: ContextLauncherHelper?) {
        this.contextLauncherHelper = contextLauncherHelper
    }

    fun setPrivateUser(privateUser: PrivateUser?) {
        this.privateUser = privateUser
    }

    fun setDeepLinkUri(uri: String?) {
        this.deepLinkUri = uri
    }

    fun getDeepLinkUri(): String? {
        return this.deepLinkUri
    }

    fun setLpss(lpss: String?) {
        this.lpss = lpss
    }

    fun getCurrentGoalFlow(): StateFlow<CurrentGoal?> {
        return currentGoalFlow
    }

    fun getEducatorHeaderDataState(): MutableStateFlow<EducatorProfileHeaderResponse?> {
        return educatorHeaderDataState
    }

    fun getErrorList(): LiveData<ApiState<List<ReportProfileResponse>>> {
        return errorList
    }

    fun getErrorDetail(): String? {
        return errorDetail
    }

    fun setErrorDetail(errorDetail: String?) {
        this.errorDetail = errorDetail
    }

    fun getSelectedOption(): String? {
        return selectedOption
    }

    fun setSelectedOption(option: String?) {
        selectedOption = option
    }

    /**
     * Starts the talk-to-us lookup and the first batch page, then seeds the filter lists. None of
     * these wait on one another.
     */
    fun fetchInitialData() {
        fetchTtuCMSData()
        fetchBatchList()
        populateFilterList()
    }

    /**
     * The single entry point for UI actions. OnBatchClick is handled as a no-op here, and both
     * filter actions share onFilterSelected, which branches on the filter's screen.
     */
    fun action(action: EducatorProfileAction) {
        when (action) {
            is EducatorProfileAction.OnBatchClick -> {}
            is EducatorProfileAction.OnCourseClick -> {
                contextLauncherHelper?.handleCourseClick(action.data)
            }

            is EducatorProfileAction.OnCourseFilterSelected -> {
                onFilterSelected(action.selectedFilterData)
            }

            is EducatorProfileAction.OnFollowClick -> {
                if (action.isFollowing) {
                    unfollowEducator()
                } else {
                    followEducator()
                }
            }

            is EducatorProfileAction.OnFreeClassClick -> {
                contextLauncherHelper?.handleFreeClassClick(action.data)
            }

            is EducatorProfileAction.OnViewMoreClick -> {
                // Loading more reuses the currently selected filter id. For example, with "latest"
                // selected on courses, the next page is fetched with type "latest" at the current
                // courseOffset.
                if (action.screen == Screen.Batches)
                    fetchBatchList()
                else if (action.screen == Screen.Courses)
                    fetchCourseList(type = state.value.selectedCourseFilter?.id)
                else if (action.screen == Screen.FreeClasses)
                    fetchFreeClassList(type = state.value.selectedFreeClassFilter?.id)
            }

            is EducatorProfileAction.OnTabClickedEvent -> {
                sendEducatorProfileTabClickedEvent(action.screen.title)
            }

            is EducatorProfileAction.OnNotifyButtonClick -> {
                // The enrollment call and the notify-me analytics event are started independently.
                // The event is sent even if the enrollment later fails.
                enrollToCourse(action.data.uid)
                sendSpecialClassNotifyMeEvent(action.data)
            }

            is EducatorProfileAction.OnFreeClassFilterSelected -> {
                onFilterSelected(action.selectedFilterData)
            }
        }
    }

    /**
     * Two separate updates are used because the second one reads the lists that the first one
     * stored. Each screen's default selection is the first entry of its list: "popular" for
     * courses and "latest" for free classes.
     */
    fun populateFilterList() {
        _state.update {
            it.copy(
                courseFilterList = listOf(
                    FilterData(id = "popular", text = "Popular", false, screen = Screen.Courses),
                    FilterData(id = "latest", text = "Latest", false, screen = Screen.Courses),

                    ),
                freeClassFilterList = listOf(
                    FilterData(id = "latest", text = "Latest", false, screen = Screen.FreeClasses),
                    FilterData(id = "popular", text = "Popular", false, screen = Screen.FreeClasses),
                )
            )
        }
        _state.update {
            it.copy(
                selectedCourseFilter = it.courseFilterList?.firstOrNull(),
                selectedFreeClassFilter = it.freeClassFilterList?.firstOrNull()
            )
        }
    }

    /**
     * Passes the goal uid as text, so "null" is passed when no goal has arrived yet. The
     * educator's display name is built from the header, which is empty-handed until
     * fetchProfileHeader succeeds.
     */
    fun goToSearch(context: Context) {
        searchNavigation.goToEducatorSearchHomeScreen(
            context,
            currentGoalFlow.value?.uid.toString(),
            educatorUid,
            getName(
                educatorHeaderDataState.value?.firstName,
                educatorHeaderDataState.value?.lastName
            )
        )
    }

    /**
     * Fills ttuResponse, which showTTU and openTTUBS depend on. On any non-success response, a
     * fallback TTUResponse is built whose title and subtitle embed the current goal name.
     */
    fun fetchTtuCMSData() {
        viewModelIOScope.launch {
            // The coroutine returns without a request while the current goal is still null. In
            // that case ttuResponse stays unset and showTTU returns false.
            val response = cmsService.fetchTTUCMSData(currentGoalFlow.value?.uid ?: return@launch)
            if (response is NetworkResponse.Success) {
                setTtuResponse(ttuResponse = response.body)
            } else {
                // Fallback talk-to-us details when the CMS data is unavailable
                val ttuFaluireResponse = TTUResponse(
                    mobileNumber = "5550000000",
                    image = "https://static.example/web-cms/Profile_Pic_2_1e8eb59b22.png",
                    subTitle = buildString {
                        append("Our counsellors can help you guide for your ")
                        append(currentGoalFlow.value?.name)
                        append(" preparation")
                    },
                    whatsappNumber = "5550000001",
                    goalUID = currentGoalFlow.value?.uid.toString(),
                    title = buildString {
                        append("Need ")
                        append(currentGoalFlow.value?.name)
                        append(" guidance?")
                    },
                )
                // The fallback is stored just like a successful body, so after any completed
                // request other than an early return, ttuResponse is non-null.
                setTtuResponse(ttuResponse = ttuFaluireResponse)
            }

        }
    }


    /**
     * Appends the next page of batches to any already loaded. For example, the first call requests
     * offset 0 with limit 10, and after success the next call requests offset 10. Batches have no
     * filter, so batchOffset is never reset.
     */
    fun fetchBatchList() {
        // loadingState is shared by all three list fetches. Whichever fetch finishes first sets it
        // to Loaded, so the per-list flags batchLoading, courseLoading and freeClassLoading are
        // what track each request individually.
        _state.update { it.copy(loadingState = LoadingState.Loading, batchLoading = true) }
        viewModelIOScope.launch {
            val response = repository.fetchEducatorV2Batches(
                username = this@EducatorV2ViewModel.userName,
                offset = batchOffset,
                limit = PAGE_SIZE
            )
            // Both branches clear the loading flags. Only the success branch appends items and
            // advances the offset.
            if (response is NetworkResponse.Success) {
                val batches = getBatchDataFromBatchResponse(response.body)
                _state.update {
                    it.copy(
                        batchList = (it.batchList ?: emptyList()) + batches,
                        loadingState = LoadingState.Loaded,
                        batchLoading = false
                    )
                }
                // The offset is advanced after the state update and only on success. For example,
                // 0 becomes 10 after the first page, regardless of how many items came back.
                batchOffset += PAGE_SIZE
            } else {
                // On failure the current list is kept and the offset is unchanged, so the same
                // page can be requested again.
                _state.update {
                    it.copy(
                        loadingState = LoadingState.Loaded,
                        batchLoading = false
                    )
                }
            }
        }
    }

    /**
     * The type argument is the selected filter id, such as "popular" or "latest", and it is passed
     * through to the repository. Results are appended, so onFilterSelected first clears the list
     * and offset before calling this with a new filter.
     */
    fun fetchCourseList(type: String?) {
        _state.update { it.copy(loadingState = LoadingState.Loading, courseLoading = true) }
        viewModelIOScope.launch {
            val response = repository.fetchEducatorV2Courses(
                username = this@EducatorV2ViewModel.userName,
                offset = courseOffset,
                limit = PAGE_SIZE,
                type = type
            )
            if (response is NetworkResponse.Success) {
                val courses = getCourseListFromCourseResponse(response.body)
                _state.update {
                    it.copy(
                        courseData = (it.courseData ?: emptyList()) + courses,
                        loadingState = LoadingState.Loaded,
                        courseLoading = false
                    )
                }
                courseOffset += PAGE_SIZE
            } else {
                _state.update {
                    it.copy(
                        loadingState = LoadingState.Loaded,
                        courseLoading = false
                    )
                }
            }
        }
    }

    /**
     * Works like fetchCourseList but keeps its own offset and list. Each card's live, enrolled and
     * goal flags are computed at mapping time from the ID sets and the current goal.
     */
    fun fetchFreeClassList(type: String?) {
        _state.update { it.copy(loadingState = LoadingState.Loading, freeClassLoading = true) }
        viewModelIOScope.launch {
            val response = repository.fetchEducatorV2FreeClasses(
                username = this@EducatorV2ViewModel.userName,
                offset = classOffset,
                limit = PAGE_SIZE,
                type = type
            )
            if (response is NetworkResponse.Success) {
                val freeClasses = getFreeClassListFromClassResponse(response.body)
                _state.update {
                    it.copy(
                        freeClassData = (it.freeClassData ?: emptyList()) + freeClasses,
                        loadingState = LoadingState.Loaded,
                        freeClassLoading = false
                    )
                }
                classOffset += PAGE_SIZE
            } else {
                _state.update {
                    it.copy(
                        loadingState = LoadingState.Loaded,
                        freeClassLoading = false
                    )
                }
            }
        }
    }


    /**
     * Runs the header and followed-list requests concurrently and waits for both. The follow state
     * is computed only after both have finished, because it compares the two results.
     */
    fun fetchProfileHeader() {

        _state.update { it.copy(isPageLoading = true, headerLoading = true) }

        viewModelIOScope.launch {
            // Each child runs withContext(Dispatchers.IO) and writes into its own state flow. A
            // failed child simply leaves its flow at the previous value.
            awaitAll(
                async { fetchProfileHeaderData() },
                async { fetchEducatorFollowedList() },
            )
            // The header state is derived from whatever educatorHeaderDataState holds at this
            // point. This is the new body on success or the earlier value otherwise.
            _state.update {
                it.copy(
                    isPageLoading = false,
                    profileHeaderState = educatorHeaderDataState.value.mapProfileHeaderState(),
                    headerLoading = false
                )
            }

            // The educator is followed when their uid is in the user's followed list
            isFollowing =
                followedEducatorListState.value.toSet().any {
                    (it.uid == educatorHeaderDataState.value?.uid)
                }
            // The public isFollowing is set before the state update, so code that reads the field
            // agrees with the emitted FollowState.
            _state.update { it.copy(followState = FollowState.Following(isFollowing)) }

        }

    }

    /**
     * Sets the follow state to Loading, calls the follow API with the community preference, and on
     * success posts a CommunityHomeForceUpdateEvent on the default EventBus before marking the
     * educator as followed.
     */
    fun followEducator() {

        _state.update { it.copy(followState = FollowState.Loading) }

        viewModelIOScope.launch {
            val followEducatorResponse = repository.followEducator(
                userName = userName,
                isCommunityAssEnabled = isCommunityEnabled()
            )
            if (followEducatorResponse is NetworkResponse.Success) {
                // The event goes on the default EventBus, so subscribers outside this ViewModel
                // can refresh community content after a follow.
                EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
                _state.update { it.copy(followState = FollowState.Following(true)) }

                sendEducatorFollowedEvent()
            } else {
                // The error text comes from the server-error body's message. For other failure
                // kinds it is an empty string. If a server error has no body, the safe call on
                // body followed by toString() produces the text "null".
                setErrorMsg(
                    if (followEducatorResponse is NetworkResponse.ServerError) {
                        followEducatorResponse.body?.message
                            .toString()
                    } else {
                        ""
                    }
                )
                _state.update {
                    it.copy(
                        followState = FollowState.Error(
                            if (followEducatorResponse is NetworkResponse.ServerError) {
                                followEducatorResponse.body?.message
                                    .toString()
                            } else {
                                ""
                            }
                        )
                    )
                }
            }
        }
    }

    fun setErrorMsg(errMsg: String) {
        this.errorMsg = errMsg
    }

    /**
     * A filter click on courses or free classes triggers a reload only when the chosen id differs
     * from the selected one. The filter-clicked analytics event is sent either way.
     */
    fun onFilterSelected(data: FilterData) {
        when (data.screen) {
            Screen.Batches -> {}
            Screen.Courses -> {
                // For example, tapping "latest" while "popular" is selected clears the course
                // list, resets courseOffset to 0, fetches with type "latest", and then records
                // "latest" as selected. Tapping "popular" again fetches nothing.
                if (state.value.selectedCourseFilter?.id != data.id) {
                    // The reset must come before the fetch. fetchCourseList appends to courseData
                    // at courseOffset, so skipping the reset would mix the old filter's items with
                    // the new page.
                    resetLimitOffset(data.screen)
                    fetchCourseList(type = data.id)
                    _state.update {
                        it.copy(
                            selectedCourseFilter = data
                        )
                    }
                }
                sendEducatorProfileFilterClickedEvent(
                    title = data.screen.title,
                    filterId = data.id
                )
            }

            Screen.FreeClasses -> {
                if (state.value.selectedFreeClassFilter?.id != data.id) {
                    resetLimitOffset(data.screen)
                    fetchFreeClassList(type = data.id)
                    _state.update {
                        it.copy(
                            selectedFreeClassFilter = data
                        )
                    }
                }
                sendEducatorProfileFilterClickedEvent(
                    title = data.screen.title,
                    filterId = data.id
                )
            }
        }
    }

    /**
     * Clears the loaded items and sets the page offset back to 0 for the given screen. Batches are
     * left untouched.
     */
    fun resetLimitOffset(screen: Screen) {
        when (screen) {
            Screen.Batches -> {

            }

            Screen.Courses -> {
                courseOffset = 0
                _state.update {
                    it.copy(
                        courseData = emptyList()
                    )
                }

            }

            Screen.FreeClasses -> {
                classOffset = 0
                _state.update {
                    it.copy(
                        freeClassData = emptyList()
                    )
                }

            }
        }
    }

    /**
     * Mirrors followEducator but marks Following(false) on success. This method sends no
     * analytics, because sendEducatorUnfollowedEvent is a separate public call.
     */
    fun unfollowEducator() {

        _state.update { it.copy(followState = FollowState.Loading) }

        viewModelIOScope.launch {
            val unfollowEducatorResponse = repository.unfollowEducator(
                userName = userName,
                isCommunityAssEnabled = isCommunityEnabled()
            )
            // On success, the same force-update event is posted as after a follow, so listeners
            // refresh for both directions.
            if (unfollowEducatorResponse is NetworkResponse.Success) {
                EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
                _state.update { it.copy(followState = FollowState.Following(false)) }
            } else {
                _state.update {
                    it.copy(
                        followState = FollowState.Error(
                            if (unfollowEducatorResponse is NetworkResponse.ServerError) {
                                unfollowEducatorResponse.body?.message
                                    .toString()
                            } else {
                                ""
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Like the other send*Event methods, it reads the goal and header at call time, so the values
     * sent depend on which fetches have completed.
     */
    fun sendEducatorUnfollowedEvent() {
        educatorProfileEvents.sendEducatorUnfollowedEvent(
            goalUid = currentGoalFlow.value?.uid.toString(),
            goalName = currentGoalFlow.value?.name.toString(),
            educatorUid = educatorUid,
            educatorName = getName(
                educatorHeaderDataState.value?.firstName,
                educatorHeaderDataState.value?.lastName
            ),
            educatorUserName = userName,
        )
    }

    /**
     * The stored community flag is passed as isCommunityAssEnabled to both the follow and unfollow
     * requests.
     */
    internal fun isCommunityEnabled(): Boolean {
        return sharedPreferenceSingleton.getIsCommunityEnabled()
    }

    fun sendReportProfileClickedEvent() {
        educatorProfileEvents.sendReportAnIssueClickedEvent(
            goalUid = currentGoalFlow.value?.uid.toString(),
            goalName = currentGoalFlow.value?.name.toString(),
            educatorUid = educatorUid,
            educatorName = getName(
                educatorHeaderDataState.value?.firstName,
                educatorHeaderDataState.value?.lastName
            ),
            educatorUserName = userName,
        )
    }

    /**
     * Posts Loading, then either Success with the body or Error with the response's errorData.
     * Observers of getErrorList see these states in that order.
     */
    fun fetchReportProfileOptions() {

        viewModelIOScope.launch {
            // postValue is used instead of setValue because this code runs on an IO thread.
            _errorList.postValue(ApiState.Loading)
            val response = repository.fetchReportProfileOptions(type)
            if (response is NetworkResponse.Success) {
                _errorList.postValue(ApiState.Success(response.body))
            } else {
                _errorList.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun sendEducatorProfileSharedEvent() {
        educatorProfileEvents.sendEducatorProfileSharedEvent(
            goalUid = currentGoalFlow.value?.uid.toString(),
            goalName = currentGoalFlow.value?.name.toString(),
            educatorUid = educatorUid,
            educatorName = getName(
                educatorHeaderDataState.value?.firstName,
                educatorHeaderDataState.value?.lastName
            ),
            educatorUserName = userName,
        )
    }

    /**
     * Blank or null IDs return immediately. On success the sanitized ID is added to
     * enrolledCourseIds, and other responses are ignored.
     */
    fun enrollToCourse(courseId: String?) {
        if (courseId.isNullOrBlank()) return
        viewModelIOScope.launch {
            when (repository.enrollToProgramme(courseId)) {
                is NetworkResponse.Success -> {
                    // The set is read only when free-class cards are mapped, so only pages fetched
                    // after this point see the new enrollment.
                    enrolledCourseIds += courseId.sanitized()
                }

                else -> {}
            }
        }
    }

    /**
     * Suspends until the notified-users request completes. Each non-null ID is added to
     * enrolledCourseIds, and a failure leaves the set unchanged.
     */
    suspend fun fetchEnrolledCourses() {
        withContext(Dispatchers.IO) {
            val apiResponseEnrolledCourses = repository.fetchEducatorV2NotifiedUsers(
                educatorUid = educatorUid
            )
            if (apiResponseEnrolledCourses is NetworkResponse.Success) {

                // Adding only appends, so IDs from earlier calls or from enrollToCourse are kept.
                enrolledCourseIds.apply {
                    apiResponseEnrolledCourses.body?.forEach {
                        it?.let { this += it }
                    }
                }
            }
        }
    }

    /**
     * Course and class IDs from the live-class response go into the same set, because both mappers
     * only test membership by uid.
     */
    suspend fun fetchLiveClasses() {
        withContext(Dispatchers.IO) {
            val apiResponseCurrentlyLive = repository.fetchEducatorV2LiveClasses(
                username = userName
            )
            if (apiResponseCurrentlyLive is NetworkResponse.Success) {

                // Null entries in either list are skipped, and null lists are skipped through the
                // safe calls.
                currentLiveClassIds.apply {
                    (apiResponseCurrentlyLive.body).course?.forEach { it?.let { this += it } }
                    (apiResponseCurrentlyLive.body).classess?.forEach { it?.let { this += it } }
                }
            }
        }
    }

    fun goToDedicationScreen(context: Context) {
        navigationInterface.reactNativeNavigation
            .gotoEducatorDedications(context, dedicationUserName)
    }

    /**
     * This is a suspend function so that fetchProfileHeader can await it. On failure it leaves
     * educatorHeaderDataState unchanged.
     */
    suspend fun fetchProfileHeaderData() {
        withContext(Dispatchers.IO) {
            val response = repository.fetchProfileHeader(username = userName)
            // Assigning value on a MutableStateFlow is thread-safe, so this write from the IO
            // dispatcher is fine.
            if (response is NetworkResponse.Success) {
                educatorHeaderDataState.value = response.body
            }
        }
    }

    /**
     * Replaces the followed list only on success. The list is used solely for the follow check in
     * fetchProfileHeader.
     */
    suspend fun fetchEducatorFollowedList() {
        withContext(Dispatchers.IO) {

            val response = repository.fetchEducatorFollowedList()
            if (response is NetworkResponse.Success) {
                followedEducatorListState.value = response.body
            }
        }
    }

    /**
     * Null batch entries and null mapping results are dropped, and a null response gives an empty
     * list. The free-learner flag is computed once per card, for the current goal.
     */
    fun getBatchDataFromBatchResponse(response: EdV2BatchResponse?): List<DiscoveryBatchCardV2Model.Data> {
        return response?.batchList?.mapNotNull {
            it?.mapToBatchCardData(
                userName,
                privateUser?.isFreeLearner(currentGoalFlow.value?.uid) == true
            )
        }
            ?: listOf()
    }

    fun goToEducatorProfileReact(context: Context) {
        navigationInterface.reactNativeNavigation
            .goToPlusEducatorProfile(context, userName, true)
    }

    /**
     * Builds the report payload from errorDetail, the fixed type "10", the header uid and
     * selectedOption, and then posts Success or Error to submitResponse.
     */
    fun submitError() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // This is read at call time, so the setters for the detail and the option must run
            // before submitError.
            val response =
                repository.submitError(EducatorProfileErrorSubmitModel(errorDetail, "10", educatorHeaderDataState.value?.uid, selectedOption))
            if (response is NetworkResponse.Success) {
                _submitResponse.postValue(ApiState.Success(response.body!!))
            } else {
                _submitResponse.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    /**
     * Each course is marked live when its uid is in currentLiveClassIds. If fetchLiveClasses has
     * not run yet, every course maps as not live.
     */
    fun getCourseListFromCourseResponse(response: EdV2CourseResponse?): List<CourseCardData> {
        return response?.courseList?.mapNotNull {
            it?.mapToCourseData(
                currentLiveClassIds.contains(
                    it.uid
                )
            )
        } ?: listOf()
    }

    /**
     * The three flags passed to the mapper are: is the class live, is the user enrolled or
     * notified, and is the class in the user's current goal.
     */
    fun getFreeClassListFromClassResponse(response: EdV2FreeClassResponse?): List<FreeClassCardData> {
        return response?.freeClassList?.mapNotNull {
            // The third flag is true only when a user is set and the class's goalUid equals the
            // current goal uid. For example, with no privateUser it is false for every class.
            it?.mapToFreeClassData(
                currentLiveClassIds.contains(
                    it.uid
                ),
                enrolledCourseIds.contains(it.uid),
                privateUser != null && it.goalUid == currentGoalFlow.value?.uid
            )
        } ?: listOf()
    }

    /**
     * Cards that should open the class launch a coroutine. Goal-dedicated cards go to the lesson,
     * when a lessonUID is present, and other cards go to login. Every other card opens the
     * special-class detail screen for data.uid.
     */
    fun handleFreeClassClick(context: Context, data: FreeClassCardData) {
        if (data.shouldGoToClass)
            viewModelIOScope.launch {
                // When lessonUID is null on a goal-dedicated card, nothing happens.
                if (data.goalDedicated) {
                    data.lessonUID?.let {
                        context.goToUtility(it, repository)
                    }
                } else {
                    context.goLogin()
                }

            }
        else specialClassDetailNavigation.goToSpecialClassDetailScreen(
            context,
            data.uid
        )


    }

    /**
     * The landing screen receives a slug from resources and the course uid as the course slug,
     * with an empty string when the uid is null.
     */
    fun handleCourseClick(context: Context, data: CourseCardData) {
        navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(
            context = context,
            slug = context.getString(R.string.edp_slug),
            courseSlug = data.uid ?: "",
            isFromHome = true
        )
    }

    /**
     * The only event method that also sends an educator type and the lpss value set through
     * setLpss.
     */
    fun sendEducatorProfileViewedEvent() {
        educatorProfileEvents.sendEducatorProfileViewedEvent(
            goalUid = currentGoalFlow.value?.uid.toString(),
            goalName = currentGoalFlow.value?.name.toString(),
            educatorUid = educatorUid,
            educatorName = getName(
                educatorHeaderDataState.value?.firstName,
                educatorHeaderDataState.value?.lastName
            ),
            educatorUserName = userName,
            educatorType = "NA",
            lpss = lpss
        )
    }

    fun sendEducatorFollowedEvent() {
        educatorProfileEvents.sendEducatorFollowedEvent(
            goalUid = currentGoalFlow.value?.uid.toString(),
            goalName = currentGoalFlow.value?.name.toString(),
            educatorUid = educatorUid,
            educatorName = getName(
                educatorHeaderDataState.value?.firstName,
                educatorHeaderDataState.value?.lastName
            ),
            educatorUserName = userName,
        )
    }

    fun sendEducatorProfileTabClickedEvent(title: String) {
        educatorProfileEvents.sendEducatorProfileTabClickedEvent(
            goalUid = currentGoalFlow.value?.uid.toString(),
            goalName = currentGoalFlow.value?.name.toString(),
            entityType = title
        )
    }

    /**
     * The educator username is sent as the author name and the educator uid as the author id. The
     * lesson UID, rather than the card uid, is sent as the course uid.
     */
    fun sendSpecialClassNotifyMeEvent(data: FreeClassCardData) {
        educatorProfileEvents.sendSpecialClassNotifyMeEvent(
            courseUid = data.lessonUID,
            courseName = data.className,
            authorId = educatorUid,
            authorName = userName,
            goal = currentGoalFlow.value,
            user = privateUser

        )
    }

    /**
     * The filter id is sent even when the selection did not change, because onFilterSelected calls
     * this on every tap.
     */
    fun sendEducatorProfileFilterClickedEvent(title: String, filterId: String?) {
        educatorProfileEvents.sendEducatorProfileFilterClickedEvent(
            goalUid = currentGoalFlow.value?.uid.toString(),
            goalName = currentGoalFlow.value?.name.toString(),
            educatorUid = this.educatorUid,
            entityType = title,
            filterType = filterId
        )
    }

    /**
     * Read-only view over the submitError results, which are written with postValue from IO.
     */
    val submitResponse: LiveData<ApiState<ResponseBody>> get() = _submitResponse
    private val _submitResponse = MutableLiveData<ApiState<ResponseBody>>()

    /**
     * Both ID sets must be filled before the lists are mapped. awaitAll makes the course and
     * free-class fetches start only after both lookups finish, so the live and enrolled flags are
     * correct on the first page.
     */
    fun fetchEnrolledProgramsAndLive() {
        viewModelIOScope.launch {
            awaitAll(
                async { fetchEnrolledCourses() },
                async { fetchLiveClasses() }
            )
            // Both lists are fetched with the currently selected filters. populateFilterList must
            // run first, or the type argument is null.
            fetchCourseList(type = state.value.selectedCourseFilter?.id)
            fetchFreeClassList(type = state.value.selectedFreeClassFilter?.id)

        }
    }

    /**
     * True only when the user is a free learner for the current goal and ttuResponse has been
     * filled by fetchTtuCMSData.
     */
    fun showTTU(): Boolean {
        return (privateUser?.isFreeLearner(currentGoalFlow.value?.uid) == true && ttuResponse != null)
    }

    /**
     * Does nothing if ttuResponse is null. When the sheet is dismissed, openTTU records the click
     * and navigates using the current goal uid as text.
     */
    fun openTTUBS(context: Context, fragmentManager: FragmentManager) {
        ttuResponse?.let {
            discoveryNavigation.openTTU(
                currentGoalFlow.value?.name,
                "+91",
                it.mobileNumber,
                fragmentManager,
                true,
                onDismiss = {
                    openTTU(
                        context = context,
                        goalId = currentGoalFlow.value?.uid.toString()
                    )
                })
        }
    }


    /**
     * Sends the talk-to-us click event before navigating. A null goalId becomes an empty slug.
     */
    fun openTTU(context: Context, goalId: String?) {
        commonEventsInterface.ttuClicked(currentGoalFlow.value, null, privateUser)
        navigationInterface.reactNativeNavigation.goToTalkToUA(
            context = context,
            slug = goalId ?: ""
        )
    }

    companion object {
        /**
         * Page length for all three list endpoints and the step by which each offset advances.
         */
        const val PAGE_SIZE = 10
    }

}
