/*
 * Runs an onboarding screen that lists educators to follow, lets the user follow or unfollow them,
 * loads the educator level config and records that onboarding is done. Each piece of state is kept
 * in a private MutableLiveData and exposed as a read-only LiveData. Network work runs in
 * viewModelScope on Dispatchers.IO and posts results back. The educator feed is a
 * PaginatedResource whose page counter sets the request offset, and fetchInitialData resets it
 * before loading. Follow actions change the list at once and are reverted if the request fails,
 * while a synchronized set of usernames blocks a second request for the same educator.
 */
package com.quadator.openhouse.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.openhouse.helper.FollowActionHelper
import com.quadator.openhouse.models.EducatorV3
import com.quadator.openhouse.repos.OpenHouseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class OpenHouseOnboardingViewModel(
    private val userRepository: UserRepository,
    @PublishedApi
    internal val openHouseRepository: OpenHouseRepository,
    private val commonRepository: CommonRepository,
    private val openHouseNavigationInterface: OpenHouseNavigationInterface,
    private val navigationInterface: NavigationInterface
): ViewModel() {

    private val _initialDataLoading by lazy { MutableLiveData(true) }
    val initialDataLoading by lazy { _initialDataLoading as LiveData<Boolean> }

    /**
     * The first item is the error and the second re-runs fetchInitialData; null means there is no
     * error to show.
     */
    private val _initialDataError by lazy { MutableLiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)>?>(null) }
    val initialDataError by lazy { _initialDataError as LiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)>?> }

    private val _educatorsFeed by lazy { MutableLiveData(initialEducatorsFeed) }
    val educatorsFeed by lazy { _educatorsFeed as LiveData<PaginatedResource<EducatorV3>> }

    private val _educatorFollowUnFollowError by lazy { MutableLiveData<NetworkResponse.ErrorData?>(null) }
    val educatorFollowUnFollowError by lazy { _educatorFollowUnFollowError as LiveData<NetworkResponse.ErrorData?> }

    /**
     * Holds the usernames whose follow or unfollow request is still pending. It is synchronized
     * because names are added on the caller's thread and removed inside the IO coroutine.
     */
    @PublishedApi
    internal val inProgressFollowUnFollowActions = Collections.synchronizedSet(mutableSetOf<String>())

    private val _educatorLevelsMap by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsMap by lazy { _educatorLevelsMap as LiveData<Map<Int, LevelData>> }

    private val _onboardDone by lazy { MutableLiveData(initialOnboardStatus) }
    val onboardDone by lazy { _onboardDone as LiveData<Resource<Boolean>> }

    /**
     * Set from the IO coroutine started in init, so it reads false until that lookup finishes, and
     * it is not observable.
     */
    var isPlusUser = false

    init {
        populatePlusUser()
    }

    private fun populatePlusUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val working_goal = commonRepository.getCurrentGoalLocal()?.uid ?: ""
            val privateUser = userRepository.getPrivateUser()
            val subscriptionType = privateUser?.getSubscriptionType(working_goal)
            isPlusUser = SubscriptionType.isPlusUser(subscriptionType)
        }
    }

    fun fetchInitialData(goalUid: String) {
        // Uses setValue, so it must be called on the main thread.
        if (_initialDataLoading.value != true) _initialDataLoading.value = true
        // Resetting to the initial feed sets page to 0, so loading starts at offset 0 and any
        // earlier list is dropped. A retry from initialDataError therefore counts as a first-page
        // load again.
        _educatorsFeed.value = initialEducatorsFeed
        viewModelScope.launch(Dispatchers.IO) {
            fetchEducatorsFeed(goalUid)
            // Loading is cleared after the fetch whether it succeeded or failed.
            _initialDataLoading.postValue(false)
        }
    }

    /**
     * Appends one page to the current list. For example, with page 2 the offset is 40. On success
     * the page becomes 3, and hasMoreItems stays true while the response has a next link.
     */
    suspend fun fetchEducatorsFeed(goalUid: String, isPagination: Boolean = false) {
        _educatorsFeed.postValue(educatorsFeedValue.copy(isLoading = true))
        val currentPage = educatorsFeedValue.page
        // Offset is counted in pages of 20 educators
        when (val response = openHouseRepository.fetchEducatorsFeedResponse(goalUid, currentPage * 20)) {
            is NetworkResponse.Success -> {
                // A null list counts as empty, and new results are added after the existing ones.
                val finalList = (educatorsFeedValue.data ?: listOf()).toMutableList()
                finalList.addAll(response.body.results ?: listOf())
                _educatorsFeed.postValue(educatorsFeedValue.copy(
                    data = finalList,
                    isLoading = false,
                    page = currentPage + 1,
                    hasMoreItems = response.body.next != null
                ))
            }
            else -> {
                _educatorsFeed.postValue(educatorsFeedValue.copy(isLoading = false))
                // Only a failure on the first page is shown as an initial-data error with a retry.
                // Later pages only stop loading.
                if (currentPage == 0) _initialDataError.postValue(response.errorData to { fetchInitialData(goalUid) })
            }
        }
    }

    fun followOrUnFollowEducator(educator: EducatorV3, isAdding: Boolean) {
        val educatorUid = educator.uid
        val username = educator.username
        // Educators without a uid or username are ignored. The username is the key both for the
        // API and for the pending set.
        if (educatorUid == null || username == null) return
        // A repeated tap while a request is pending is dropped, so the item is not toggled twice.
        if (inProgressFollowUnFollowActions.contains(username)) return
        inProgressFollowUnFollowActions.add(username)
        // The list is updated before the network call, so the UI reacts at once.
        _educatorsFeed.value = educatorsFeedValue.copy(
            data = FollowActionHelper.updateItemForFollowOrUnFollowAction(
                educatorsFeedValue.data, username, isAdding
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = if (isAdding) {
                openHouseRepository.followUser(username)
            } else {
                openHouseRepository.unFollowUser(username)
            }
            if (response is NetworkResponse.Success) {
                // On success an event is posted so the community home screen reloads.
                EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
                inProgressFollowUnFollowActions.remove(username)
            } else {
                inProgressFollowUnFollowActions.remove(username)
                when(response) {
                    is NetworkResponse.ServerError -> _educatorFollowUnFollowError.postValue(
                        NetworkResponse.ErrorData(response.body?.message ?: " ", response.body?.detail ?: " ")
                    )
                    else -> {
                        _educatorFollowUnFollowError.postValue(response.errorData)
                    }
                }
                // Undoes the earlier change by applying the opposite action to the same username.
                _educatorsFeed.postValue(
                    educatorsFeedValue.copy(
                        data = FollowActionHelper.updateItemForFollowOrUnFollowAction(
                            educatorsFeedValue.data, username, !isAdding
                        )
                    )
                )
            }
        }
    }

    /**
     * Clears any earlier error and shows loading. A failure sets data to false and stores an error
     * with a retry that calls this method again.
     */
    fun markOpenhouseOnboardingAsDone() {
        _onboardDone.value = onboardDoneValue.copy(isLoading = true, error = null)
        viewModelScope.launch(Dispatchers.IO) {
            val privateUser = userRepository.getPrivateUser()
            val response = openHouseRepository.markOpenhouseOnboardingAsDone(privateUser?.uid!!)
            when(response) {
                is NetworkResponse.Success -> {
                    _onboardDone.postValue(onboardDoneValue.copy(data = true, isLoading = false))
                }
                else -> {
                    _onboardDone.postValue(onboardDoneValue.copy(data = false, isLoading = false, error = response.errorData to { markOpenhouseOnboardingAsDone() }))
                }
            }
        }
    }

    fun clearInitialDataError() {
        _initialDataError.value = null
    }

    fun clearEducatorFollowUnFollowError() {
        _educatorFollowUnFollowError.value = null
    }

    /**
     * Both getters fall back to the initial values when the LiveData holds null.
     */
    private val educatorsFeedValue: PaginatedResource<EducatorV3> get() = _educatorsFeed.value ?: initialEducatorsFeed
    private val onboardDoneValue: Resource<Boolean> get() = _onboardDone.value ?: initialOnboardStatus

    fun goToLandingScreen(context: Context, goalUid: String, educatorUid: String?) {
        openHouseNavigationInterface.goToOpenHouseLanding(context, goalUid, educatorUid)
    }

    /**
     * Loads the level config and posts it as a map keyed by Int for educatorLevelsMap.
     */
    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = commonRepository.getEducatorLevelConfig()
            _educatorLevelsMap.postValue(data.toMap())
        }
    }

    fun goToPlusEducatorProfile(context: Context, username: String, isFollowed: Boolean) {
        navigationInterface.reactNativeNavigation
            .goToPlusEducatorProfile(context, username, isFollowed)
    }
}

/**
 * Starting feed state used when the class is built and by fetchInitialData. Page 0 makes the first
 * request use offset 0.
 */
val initialEducatorsFeed = PaginatedResource<EducatorV3>(data = null, isLoading = false, page = 0, hasMoreItems = false)

/**
 * Starting onboarding state: not done, not loading and no error.
 */
val initialOnboardStatus = Resource<Boolean>(data = false, isLoading = false, error = null)
