/*
 * Holds the state behind an educator profile screen and turns its actions into network calls,
 * navigation and analytics events. On creation it follows the current goal from the common
 * repository and caches the goal, its uid and name, and the current user. Those values, plus the
 * user name and other fields the screen fills through plain setters, feed the profile,
 * report-option and error-submission requests. Each request posts Loading, then Success or Error,
 * to a private MutableLiveData that the screen reads through a read-only getter. Impression and
 * click tracking dispatch on an item's runtime type, map it to impression data and attach the
 * cached goal.
 */
package com.quadator.educatorprofile.viewmodel

import android.app.Activity
import android.content.Context
import android.view.WindowManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.triggerImpressionViewedEvent
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.BatchData
import com.quadator.educatorprofile.api.models.Courses
import com.quadator.educatorprofile.api.models.EducatorProfileErrorSubmitModel
import com.quadator.educatorprofile.api.models.EducatorProfileTabOrderResponse.EducatorProfileTabsOrder
import com.quadator.educatorprofile.api.models.FreeClassTabResponse
import com.quadator.educatorprofile.api.models.PracticeTabResponse
import com.quadator.educatorprofile.api.models.ReportProfileResponse
import com.quadator.educatorprofile.api.models.TopicTabResponse
import com.quadator.educatorprofile.api.models.UserProfileInfoResponse
import com.quadator.educatorprofile.api.models.UserStats
import com.quadator.educatorprofile.event.EducatorProfileEvents
import com.quadator.educatorprofile.event.SeeAllType
import com.quadator.educatorprofile.repo.EducatorProfileRepository
import com.quadator.educatorprofile.utils.mapToImpressionData
import com.quadator.practice.api.PracticeNavigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

/**
 * Dependencies are passed in directly. navigationInterface and practiceNavigation are each used by
 * exactly one navigation helper, and educatorProfileEvents by every tracking call.
 */
class EducatorProfileViewModel constructor(
    private val commonRepository: CommonRepository,
    private val repository: EducatorProfileRepository,
    private var navigationInterface: NavigationInterface,
    private var practiceNavigation: PracticeNavigation,
    private var educatorProfileEvents: EducatorProfileEvents,
) : ViewModel() {

    /**
     * Written by the screen through setSelectedOption and read only when submitError builds its
     * request, so it must be set before submitting.
     */
    private var selectedOption: String? = null
    /**
     * Like selectedOption, this is only read by submitError, which sends whatever value is held at
     * that moment, null included.
     */
    private var errorDetail: String? = null
    /**
     * Passed unchanged as the argument of fetchReportProfileOptions.
     */
    private val type: Int = 10
    /**
     * Only stored and returned here; no request in this class reads or fills it.
     */
    private var userStatsData: UserStats? = null

    /**
     * Mutable backing field written from IO coroutines with postValue; the getter hands out the
     * read-only view below so observers cannot push states themselves.
     */
    private var _userProfileInfoLiveData = MutableLiveData<ApiState<UserProfileInfoResponse>>()
    private val userProfileInfoLiveData: LiveData<ApiState<UserProfileInfoResponse>> = _userProfileInfoLiveData

    /**
     * Keeps the last successful profile body without the ApiState wrapper, so
     * updateEducatorProfileInfo and submitError can read it directly.
     */
    private var _userInfoLiveData = MutableLiveData<UserProfileInfoResponse>()
    private val userInfoLiveData: LiveData<UserProfileInfoResponse> = _userInfoLiveData

    private val _errorList = MutableLiveData<ApiState<List<ReportProfileResponse>>>()
    private val errorList: LiveData<ApiState<List<ReportProfileResponse>>> = _errorList

    private val _submitResponse = MutableLiveData<ApiState<ResponseBody>>()
    private val submitResponse: LiveData<ApiState<ResponseBody>> = _submitResponse

    /**
     * Stays empty until the goal flow emits a non-null goal; every tracking call attaches its
     * current value, so events fired earlier carry null.
     */
    private val _currentGoalLiveData = MutableLiveData<CurrentGoal>()

    /**
     * These four flags are returned as MutableLiveData by their getters, so callers write them;
     * nothing in this class sets or reads them.
     */
    private val batchTabLoaded = MutableLiveData<Boolean>()
    private val topicTabLoaded = MutableLiveData<Boolean>()
    private val practiceTabLoaded = MutableLiveData<Boolean>()
    private val freeClassTabLoaded = MutableLiveData<Boolean>()

    private var currentUser: PrivateUser? = null
    /**
     * goalUid and goalName start empty and are overwritten by the goal collector in init, so a
     * later goal emission replaces anything set through the setters.
     */
    private var goalUid: String = ""
    private var goalName: String = ""
    private var userName: String = ""
    private var educatorUid: String = ""
    private var firstName: String = ""
    private var lastname: String = ""
    private var lpss: String? = null

    private var isDeepLinkFlag: Boolean = false
    private var deepLinkUri: String? = null
    private var deepLinkUid: String? = null

    /**
     * Starts as true and is handed out as a MutableStateFlow, so the screen both reads and updates
     * it.
     */
    private val isAppBarLifted = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older goal when a newer one
            // arrives, so the cached fields end up describing the latest goal. Null emissions are
            // skipped, which leaves the previous goal's values in place.
            commonRepository.getCurrentGoalFlow().collectLatest { currentGoal ->
                if (currentGoal != null) {
                    _currentGoalLiveData.value = currentGoal
                    // A goal with a null uid or name stores an empty string, keeping these fields
                    // non-null.
                    goalUid = currentGoal.uid ?: ""
                    goalName = currentGoal.name ?: ""
                    // The current user is reloaded on every non-null goal emission, not just the
                    // first.
                    currentUser = commonRepository.getCurrentUserDetails()
                }
            }
        }
    }

    fun getSelectedOption(): String? {
        return selectedOption
    }

    fun setSelectedOption(selectedOption: String?) {
        this.selectedOption = selectedOption
    }

    fun getErrorDetail(): String? {
        return errorDetail
    }

    fun setErrorDetail(errorDetail: String?) {
        this.errorDetail = errorDetail
    }

    fun getUserStatsData(): UserStats? {
        return userStatsData
    }

    fun setUserStatsData(userStatsData: UserStats?) {
        this.userStatsData = userStatsData
    }

    fun getUserProfileInfoLiveData(): LiveData<ApiState<UserProfileInfoResponse>> {
        return userProfileInfoLiveData
    }

    fun getUserInfoLiveData(): LiveData<UserProfileInfoResponse> {
        return userInfoLiveData
    }

    fun getErrorList(): LiveData<ApiState<List<ReportProfileResponse>>> {
        return errorList
    }

    fun getSubmitResponse(): LiveData<ApiState<ResponseBody>> {
        return submitResponse
    }

    /**
     * Returns the mutable object itself, as do the other tab-loaded getters, so whoever holds it
     * can post values.
     */
    fun getBatchTabLoaded(): MutableLiveData<Boolean> {
        return batchTabLoaded
    }


    fun getTopicTabLoaded(): MutableLiveData<Boolean> {
        return topicTabLoaded
    }

    fun getPracticeTabLoaded(): MutableLiveData<Boolean> {
        return practiceTabLoaded
    }

    fun getFreeClassTabLoaded(): MutableLiveData<Boolean> {
        return freeClassTabLoaded
    }

    fun getCurrentUser(): PrivateUser? {
        return currentUser
    }

    fun setCurrentUser(currentUser: PrivateUser?) {
        this.currentUser = currentUser
    }

    fun getGoalUid(): String {
        return goalUid
    }

    fun setGoalUid(goalUid: String) {
        this.goalUid = goalUid
    }

    fun getGoalName(): String {
        return goalName
    }

    fun setGoalName(goalName: String) {
        this.goalName = goalName
    }

    fun getUserName(): String {
        return userName
    }

    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun getEducatorUid(): String {
        return educatorUid
    }

    fun setEducatorUid(educatorUid: String) {
        this.educatorUid = educatorUid
    }

    fun isDeepLinkFlag(): Boolean {
        return isDeepLinkFlag
    }

    fun setDeepLinkFlag(isDeepLinkFlag: Boolean) {
        this.isDeepLinkFlag = isDeepLinkFlag
    }

    fun getDeepLinkUri(): String? {
        return deepLinkUri
    }

    fun setDeepLinkUri(deepLinkUri: String?) {
        this.deepLinkUri = deepLinkUri
    }

    fun getFirstName(): String {
        return firstName
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun getLastname(): String {
        return lastname
    }

    fun setLastname(lastname: String) {
        this.lastname = lastname
    }

    fun getLpss(): String? {
        return lpss
    }

    fun setLpss(lpss: String?) {
        this.lpss = lpss
    }

    fun isAppBarLifted(): MutableStateFlow<Boolean> {
        return isAppBarLifted
    }

    /**
     * Set and read by callers inside this module; the view model itself never reads it.
     */
    private var tabsOrderList: List<EducatorProfileTabsOrder>? = null

    internal fun getTabsOrderList(): List<EducatorProfileTabsOrder>? {
        return tabsOrderList
    }

    internal fun setTabsOrderList(tabsOrderList: List<EducatorProfileTabsOrder>?) {
        this.tabsOrderList = tabsOrderList
    }

    /**
     * Returns the launched Job. The request uses userName and goalUid as they are at call time, so
     * setUserName and the first goal emission must come before it.
     */
    fun fetchUserProfileInfo() = viewModelScope.launch(Dispatchers.IO) {
        _userProfileInfoLiveData.postValue(ApiState.Loading)
        // Copying into locals pins the values for this request even if a setter changes the fields
        // while it runs.
        val userName = this@EducatorProfileViewModel.userName
        val goalUid = goalUid
        if (userName != null && goalUid != null) {
            // Any response other than NetworkResponse.Success is reported as ApiState.Error with
            // its errorData.
            when (val validResponse = repository.fetchUserProfileInfo(userName, goalUid)) {
                is NetworkResponse.Success -> {
                    _userProfileInfoLiveData.postValue(ApiState.Success(validResponse.body))
                    // The plain profile is updated only on success, so after a failed refresh the
                    // previous profile stays available to updateEducatorProfileInfo and
                    // submitError.
                    _userInfoLiveData.postValue(validResponse.body)
                }

                else -> _userProfileInfoLiveData.postValue(ApiState.Error(validResponse.errorData))
            }
        }
    }

    /**
     * Requires a successful fetchUserProfileInfo first. With no value yet, the cast of null to a
     * non-null type throws.
     */
    fun updateEducatorProfileInfo(isFollowing: Boolean) {
        val response = _userInfoLiveData.value as UserProfileInfoResponse
        // Mutates the same instance that observers already hold, then posts it again so they are
        // notified of the follow change.
        response.isFollowing = isFollowing
        _userInfoLiveData.postValue(response)
    }

    fun fetchReportProfileOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            _errorList.postValue(ApiState.Loading)
            // Same flow as the profile fetch: Loading first, then Success with the body or Error
            // with errorData.
            when (val validResponse = repository.fetchReportProfileOptions(type)) {
                is NetworkResponse.Success -> _errorList.postValue(ApiState.Success(validResponse.body))
                else -> _errorList.postValue(ApiState.Error(validResponse.errorData))
            }
        }
    }

    /**
     * The coroutine starts on the view model scope and switches to the IO dispatcher for the whole
     * body, including the Loading post.
     */
    fun submitError() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            _submitResponse.postValue(ApiState.Loading)
            // Built from the fields the screen set beforehand: errorDetail, a fixed "10", the uid
            // of the last successfully loaded profile (null if none has loaded) and
            // selectedOption.
            val errorSubmitModel = EducatorProfileErrorSubmitModel(
                errorDetail,
                "10",
                userInfoLiveData.value?.uid,
                selectedOption
            )
            when (val validResponse = repository.submitError(errorSubmitModel)) {
                is NetworkResponse.Success -> _submitResponse.postValue(ApiState.Success(validResponse.body))
                else -> _submitResponse.postValue(ApiState.Error(validResponse.errorData))
            }
        }
    }

    fun goToEducatorProfileReact(context: Context) {
        // The stored user name is passed as the handle, together with a fixed true argument.
        var handle = userName
        navigationInterface.getReactNativeNavigation().goToPlusEducatorProfile(context, handle, true)
    }

    fun clearFlags(context: Activity) {
        // Removes FLAG_LAYOUT_NO_LIMITS from the given activity's window, so its layout is again
        // bounded by the screen area.
        context.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    fun goToPracticeSeeAll(context: Context, educatorName: String) {
        // Passes the stored user name and the current goalUid along with the caller's
        // educatorName; goalUid is still empty if no goal has been emitted yet.
        practiceNavigation.startSeeAllDailyPracticeScreen(context, userName, educatorName, goalUid)
    }

    //impression tracking
    internal fun <T> onVisibilityChanged(
        item: T,
        visibility: Int,
        pagePosition: Int?,
        carouselPosition: Int?,
        itemPrefix: String? = null,
    ) {
        // Branches are chosen by the item's runtime type. In each one, the shared
        // impressionVisibilitySet, a key and the visibility go to triggerImpressionViewedEvent,
        // which decides whether the tracking lambda runs. Items of any other type produce no
        // event.
        if (item is EducatorProfileTabsOrder) {
            // Tabs are keyed by their type, and their header becomes the label in the impression
            // data.
            triggerImpressionViewedEvent(
                impressionVisibilitySet,
                item.type,
                visibility
            ) {
                educatorProfileEvents?.trackImpressionViewed(
                    mapToImpressionData(
                        item,
                        item.header,
                        pagePosition,
                        carouselPosition
                    ), _currentGoalLiveData.value
                )
            }
        } else if (item is FreeClassTabResponse.Result.Course.Value) {
            // Free class course values are keyed by their uid.
            triggerImpressionViewedEvent(
                impressionVisibilitySet,
                item.uid,
                visibility
            ) {
                educatorProfileEvents?.trackImpressionViewed(mapToImpressionData(item, pagePosition, carouselPosition), _currentGoalLiveData.value)
            }
        } else if (item is SeeAllType) {
            // Labels are matched as exact strings. A SeeAllType with any other label falls through
            // every branch and reports nothing.
            if (item.seeAllType == "See all free classes") {
                triggerImpressionViewedEvent(
                    impressionVisibilitySet,
                    item.id,
                    visibility
                ) {
                    educatorProfileEvents?.trackImpressionViewed(mapToImpressionData(item, "See all free classes",
                        pagePosition,
                        carouselPosition
                    ), _currentGoalLiveData.value)
                }
            } else if (item.seeAllType == "View other courses") {
                triggerImpressionViewedEvent(
                    impressionVisibilitySet,
                    item.id,
                    visibility
                ) {
                    educatorProfileEvents?.trackImpressionViewed(mapToImpressionData(item, "View other courses",
                        pagePosition,
                        carouselPosition
                    ), _currentGoalLiveData.value)
                }
            } else if (item.seeAllType == "See all") {
                triggerImpressionViewedEvent(
                    impressionVisibilitySet,
                    item.id,
                    visibility
                ) {
                    educatorProfileEvents?.trackImpressionViewed(mapToImpressionData(item, "See all",
                        pagePosition,
                        carouselPosition
                    ), _currentGoalLiveData.value)
                }
            }
        } else if (item is TopicTabResponse.Data) {
            // Topic parents and their children are separate branches, each keyed by its own uid.
            triggerImpressionViewedEvent(
                impressionVisibilitySet,
                item.uid,
                visibility
            ) {
                educatorProfileEvents?.trackImpressionViewed(
                    mapToImpressionData(
                        item,
                        pagePosition,
                        carouselPosition
                    ), _currentGoalLiveData.value
                )
            }
        } else if (item is TopicTabResponse.Data.Children) {
            triggerImpressionViewedEvent(
                impressionVisibilitySet,
                item.uid,
                visibility
            ) {
                educatorProfileEvents?.trackImpressionViewed(
                    mapToImpressionData(
                        item,
                        pagePosition,
                        carouselPosition
                    ), _currentGoalLiveData.value
                )
            }
        } else if (item is BatchData) {
            // Batches, courses and practice items are keyed by the uid of their nested value,
            // which is null when that value is absent.
            triggerImpressionViewedEvent(
                impressionVisibilitySet,
                item.value?.uid,
                visibility
            ) {
                educatorProfileEvents?.trackImpressionViewed(
                    mapToImpressionData(item, pagePosition, carouselPosition),
                    _currentGoalLiveData.value
                )
            }
        } else if (item is com.quadator.educatorprofile.api.models.Courses) {
            triggerImpressionViewedEvent(
                impressionVisibilitySet,
                item.value?.uid,
                visibility
            ) {
                educatorProfileEvents?.trackImpressionViewed(
                    mapToImpressionData(item, pagePosition, carouselPosition),
                    _currentGoalLiveData.value
                )
            }
        } else if (item is PracticeTabResponse.Goal.Dpp) {
            triggerImpressionViewedEvent(
                impressionVisibilitySet,
                item.value?.uid,
                visibility
            ) {
                educatorProfileEvents?.trackImpressionViewed(
                    mapToImpressionData(item, pagePosition, carouselPosition),
                    _currentGoalLiveData.value
                )
            }
        }
    }

    /**
     * One set per view model, shared by every branch above and handed by reference to
     * triggerImpressionViewedEvent, so what it records persists across calls for the view model's
     * lifetime.
     */
    private val impressionVisibilitySet = mutableSetOf<String>()

    /**
     * Each tab is reported with its list index as carouselPosition. For example, three tabs give
     * calls with carouselPosition 0, 1 and 2, all with the same visibility. A null list reports
     * nothing.
     */
    fun sendTabViewedImpressionEvent(list: List<EducatorProfileTabsOrder>?, visibility: Int) {
        list?.forEachIndexed { page, icon ->
            onVisibilityChanged(
                item = icon,
                visibility = visibility,
                // tabs are reported with a fixed page position
                pagePosition = -555,
                carouselPosition = page,
                itemPrefix = null
            )
        }
    }
    //impression tracking

    //click tracking
    operator fun <T> invoke(item: T, pagePosition: Int?, carouselPosition: Int?) {
        // Click tracking goes through no visibility set, so every call reports one event. Unlike
        // impressions, TopicTabResponse.Data parents are not handled here, and unmatched types are
        // ignored.
        if (item is FreeClassTabResponse.Result.Course.Value) {
            educatorProfileEvents.trackComponentClicked(
                mapToImpressionData(item, pagePosition, carouselPosition),
                _currentGoalLiveData.value
            )
        } else if (item is SeeAllType) {
            // The same three exact See-all labels as in impression tracking are recognised, and
            // each is passed as the label in the click data.
            if (item.seeAllType == "See all free classes") {
                educatorProfileEvents.trackComponentClicked(
                    mapToImpressionData(item, "See all free classes", pagePosition, carouselPosition),
                    _currentGoalLiveData.value
                )
            } else if (item.seeAllType == "View other courses") {
                educatorProfileEvents.trackComponentClicked(
                    mapToImpressionData(item, "View other courses", pagePosition, carouselPosition),
                    _currentGoalLiveData.value
                )
            } else if (item.seeAllType == "See all") {
                educatorProfileEvents.trackComponentClicked(
                    mapToImpressionData(item, "See all", pagePosition, carouselPosition),
                    _currentGoalLiveData.value
                )
            }
        } else if (item is EducatorProfileTabsOrder) {
            // Tab clicks, like tab impressions, use the tab header as the label.
            educatorProfileEvents.trackComponentClicked(
                mapToImpressionData(item, item.header, pagePosition, carouselPosition),
                _currentGoalLiveData.value
            )
        } else if (item is TopicTabResponse.Data.Children) {
            educatorProfileEvents.trackComponentClicked(
                mapToImpressionData(item, pagePosition, carouselPosition),
                _currentGoalLiveData.value
            )
        } else if (item is BatchData) {
            educatorProfileEvents.trackComponentClicked(
                mapToImpressionData(item, pagePosition, carouselPosition),
                _currentGoalLiveData.value
            )
        } else if (item is Courses) {
            educatorProfileEvents.trackComponentClicked(
                mapToImpressionData(item, pagePosition, carouselPosition),
                _currentGoalLiveData.value
            )
        } else if (item is PracticeTabResponse.Goal.Dpp) {
            // Practice items are mapped the same way as in impression tracking, and the currently
            // cached goal is attached.
            educatorProfileEvents.trackComponentClicked(
                mapToImpressionData(item, pagePosition, carouselPosition),
                _currentGoalLiveData.value
            )
        }
    }
}
