/*
 * Holds the state behind a special-class home feed: a paged list of results, a page state, the set
 * of course ids shown as enrolled and a one-shot enrolment signal. The screen calls
 * fetchSpecialHomeFeed and then fetchNextPage, and each page fetched on the IO dispatcher is
 * appended to feedData while offset and hasNextPage move forward. Enrolment adds the id to
 * enrolledCourseIds at once and removes it again if the request fails. Analytics methods use the
 * user and currentGoal loaded in init, and the navigation methods pass calls straight to the
 * injected navigation APIs.
 */
package com.quadator.specialclass.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.presubscription.api.interfaces.PreSubscriptionApi
import com.quadator.specialclass.analytics.SpecialClassHomeFeedEvents
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.Result
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.repository.SpecialClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialClassHomeViewModel(
    private val commonRepository: CommonRepository,
    private val specialClassRepository: SpecialClassRepository,
    private val navigation: NavigationInterface,
    private val experimentRepository: ExperimentRepository,
    private val userRepository: UserRepository,
    private val specialClassHomeFeedEvents: SpecialClassHomeFeedEvents,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val preSubscriptionApi: PreSubscriptionApi,
    private val plannerNavigation: PlannerNavigation
) : ViewModel() {

    /**
     * Starts as UNDEFINED; fetchSpecialHomeFeed treats LOADING as the lock that stops a second
     * request from starting.
     */
    private val _pageState = MutableLiveData(PageState.UNDEFINED)
    val pageState: LiveData<PageState> = _pageState

    /**
     * Grows by appending each page and is never cleared here, so a page that is fetched twice
     * would show its items twice.
     */
    private val _feedData = MutableLiveData<List<Result>>(emptyList())
    val feedData: LiveData<List<Result>> = _feedData

    private val _enrolledCourseIds = MutableLiveData<Set<String>>(emptySet())
    val enrolledCourseIds: LiveData<Set<String>> = _enrolledCourseIds

    private val _onCourseEnrolled = MutableLiveData<Boolean>()
    val onCourseEnrolled: LiveData<Boolean> = _onCourseEnrolled

    /**
     * Sent to the feed request and to the free-learner check; it must be set before the first
     * fetch, or the empty default is used.
     */
    var goalUid: String = ""

    /**
     * hasNextPage and offset are only written inside the fetch coroutine, after a successful
     * response.
     */
    private var hasNextPage: Boolean = true
    private var offset: Int = 0
    var user: PrivateUser? = null
    var currentGoal: CurrentGoal? = null

    /**
     * Null goal values from the flow are skipped, so currentGoal keeps the last non-null goal, and
     * user stays null until getPrivateUser returns.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { result ->
                result?.let {
                    currentGoal = it
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            user = userRepository.getPrivateUser()
        }
    }

    val _educatorLevelsConfig by lazy {
        MutableLiveData<Map<Int, LevelData>>()
    }

    companion object {
        const val API_RESPONSE_SIZE_LIMIT: Int = 4
    }

    /**
     * Resolves to the same MutableLiveData instance as _educatorLevelsConfig, exposed read-only.
     */
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsConfig }

    fun fetchLevelConfig() {
        // Returns early once a config has been delivered, so the level config is fetched again
        // only while no value is set.
        if (educatorLevelsConfig.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsConfig.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    fun fetchSpecialHomeFeed() {
        // Sets value synchronously, so it must be called on the main thread; the synchronous
        // LOADING state is what blocks a second call made before the first one finishes.
        if (_pageState.value == PageState.LOADING || !hasNextPage) return
        _pageState.value = PageState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = specialClassRepository.getSpecialClassHome(goalUid, getQueryParams())) {
                is NetworkResponse.Success -> {
                    val results: List<Result> = response.body.results ?: emptyList()
                    val currentList =
                        _feedData.value?.toMutableList() ?: mutableListOf()
                    currentList.addAll(results)

                    _feedData.postValue(currentList)

                    // Takes the next offset from the response's next URL and otherwise adds the
                    // page size: from offset 0 with no usable offset in the URL, the next offset
                    // is 4.
                    val urlOffset = SpecialClassTimeHelper.getOffsetFromUrl(response.body.next)

                    offset = urlOffset ?: (offset + API_RESPONSE_SIZE_LIMIT)
                    // A null or empty next link ends paging, and later fetches return at the guard
                    // above.
                    hasNextPage = !response.body.next.isNullOrEmpty()
                    _pageState.postValue(PageState.SUCCESS)
                }

                else -> {
                    // Any response other than Success leaves offset and hasNextPage unchanged, so
                    // a later call asks for the same page again.
                    _pageState.postValue(PageState.ERROR)
                }
            }
        }
    }

    fun fetchNextPage() {
        if (hasNextPage) {
            fetchSpecialHomeFeed()
        }
    }

    /**
     * Builds limit, offset and exp from the current state, for example limit "4" and offset "8"
     * after two full pages.
     */
    fun getQueryParams(): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()
        queryParams["limit"] = API_RESPONSE_SIZE_LIMIT.toString()
        queryParams["offset"] = offset.toString()
        queryParams["exp"] = "demography_based_special_class_recommendation"
        return queryParams
    }

    /**
     * Like fetchSpecialHomeFeed, it sets LiveData synchronously and so needs the main thread.
     */
    fun enrollToCourse(programUid: String?) {
        val currentEnrolledIds = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
        // Null, blank or already-enrolled ids do nothing, so repeated taps send only one request.
        if (programUid.isNullOrBlank() || currentEnrolledIds.contains(programUid)) {
            return
        }

        val newEnrolledIds = currentEnrolledIds.toMutableSet()
        newEnrolledIds.add(programUid)
        // The id is added before the network call, so the card shows as enrolled straight away.
        _enrolledCourseIds.value = newEnrolledIds

        viewModelScope.launch(Dispatchers.IO) {
            val response = specialClassRepository.enrollToProgramme(programUid)
            when (response) {
                is NetworkResponse.Success -> {
                    // Posts true only on success; the screen should then call
                    // onCourseEnrolledHandled so that an observer attaching later does not act on
                    // it again.
                    _onCourseEnrolled.postValue(true)
                }

                else -> {
                    // On any non-success response the optimistic id is removed again, so the card
                    // returns to its unenrolled state; ids added meanwhile stay.
                    withContext(Dispatchers.Main) {
                        val revertedIds = _enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
                        revertedIds.remove(programUid)
                        _enrolledCourseIds.value = revertedIds
                    }
                }
            }
        }
    }

    /**
     * Records an enrollment made elsewhere without calling the network. It applies the change on
     * the main thread, so it may be called off the main thread.
     */
    fun onCourseEnrollmentEvent(courseId: String) {
        // With Main.immediate the block runs at once when the caller is already on the main
        // thread, and is posted to it otherwise.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            val currentEnrolledIds = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
            if (courseId.isBlank() || currentEnrolledIds.contains(courseId)) {
                return@launch
            }

            val newEnrolledIds = currentEnrolledIds.toMutableSet()
            newEnrolledIds.add(courseId)
            _enrolledCourseIds.value = newEnrolledIds
        }
    }

    fun onCourseEnrolledHandled() {
        _onCourseEnrolled.value = false
    }

    fun sendClassCardViewedImpressionEvent(
        classDetail: Datum,
        itemPosition: Int?,
        lpss: String,
    ) {
        // The event is sent only when user has loaded and reports being a free learner for
        // goalUid, so cards viewed before user loads are not recorded.
        if (user?.isFreeLearner(goalUid).isTrue()) {
            specialClassHomeFeedEvents.sendClassCardViewedImpressionEvent(
                currentGoal,
                user,
                itemPosition,
                classDetail,
                lpss
            )
        }
    }

    fun sendClassCardClickedImpressionEvent(
        classDetail: Datum,
        itemPosition: Int?,
        section: String?,
    ) {
        if (user?.isFreeLearner(goalUid).isTrue()) {
            specialClassHomeFeedEvents.sendClassCardClickedImpressionEvent(
                currentGoal,
                user,
                itemPosition,
                classDetail,
                section
            )
        }
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }

    fun goToTopicGroupHomeFeedActivity(context: Context, topicUID: String?, topicGroupUID: String?) {
        // Navigation happens only when both ids are non-null, and otherwise the call does nothing.
        if (topicUID != null && topicGroupUID != null) {
            preSubscriptionApi.goToTopicGroupHomeFeedActivity(context, topicUID, topicGroupUID)
        }
    }

    fun openSessionBS(
        childFragmentManager: FragmentManager,
        initialSessionItemDetails: InitialSessionItemDetails
    ) {
        plannerNavigation.openSessionBottomSheet(childFragmentManager, initialSessionItemDetails)
    }
}
