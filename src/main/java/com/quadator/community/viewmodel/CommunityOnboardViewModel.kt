/*
 * Drives a community onboarding screen: it loads an educator feed, the user's followed and
 * course-enrolled educators, goal topology details, a search flag and educator level config, and
 * it records onboarding as done. Each public fetch starts a coroutine on Dispatchers.IO and
 * publishes results through private MutableLiveData exposed as read-only LiveData, so the UI only
 * observes. Follow and unfollow taps update both educator lists optimistically on the main thread,
 * send the request, and revert those lists if it fails. Errors come with retry lambdas that repeat
 * the original call, and the UI clears consumed errors with the clear methods.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.community.api.data.Educator
import com.quadator.community.datamodel.FollowedAndEnrolledEducatorsResponse
import com.quadator.community.datamodel.MarkCommunityOnboardingRequest
import com.quadator.community.helper.FollowActionHelper
import com.quadator.community.repository.CommunityRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Collections

class CommunityOnboardViewModel(
    private val commonRepository: CommonRepository,
    private val topologyRepository: TopologyRepository,
    private val communityRepository: CommunityRepository
) :
    ViewModel() {

    /**
     * Starts as true, so the screen shows loading before fetchInitialData is first called.
     */
    private val _initialDataLoading by lazy { MutableLiveData(true) }
    val initialDataLoading: LiveData<Boolean> by lazy { _initialDataLoading }

    /**
     * Holds an error paired with an optional retry action; null means there is no error to show.
     */
    private val _initialDataError by lazy {
        MutableLiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)?>?>(null)
    }
    val initialDataError: LiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)?>?> by lazy { _initialDataError }

    private val _goalDetails by lazy { MutableLiveData<TopologyNode>() }
    val goalDetails: LiveData<TopologyNode> by lazy { _goalDetails }

    private val _isSearchEnabled by lazy { MutableLiveData<Boolean>() }
    val isSearchEnabled: LiveData<Boolean> by lazy { _isSearchEnabled }

    /**
     * Seeded with initialFollowedAndEnrolledEducators, so a value exists before any network result
     * arrives.
     */
    private val _followedAndEnrolledEducators by lazy {
        MutableLiveData(initialFollowedAndEnrolledEducators)
    }
    val followedAndEnrolledEducators: LiveData<Resource<FollowedAndEnrolledEducatorsResponse>> by lazy { _followedAndEnrolledEducators }

    private val _educatorsFeed by lazy { MutableLiveData(initialEducatorsFeed) }
    val educatorsFeed: LiveData<PaginatedResource<Educator>> by lazy { _educatorsFeed }

    private val _onboardDone by lazy { MutableLiveData(initialOnboardStatus) }
    val onboardDone: LiveData<Resource<Boolean>> by lazy { _onboardDone }

    private val _educatorFollowUnFollowError by lazy { MutableLiveData<NetworkResponse.ErrorData?>(null) }
    val educatorFollowUnFollowError: LiveData<NetworkResponse.ErrorData?> by lazy { _educatorFollowUnFollowError }

    /**
     * Usernames with a follow or unfollow request in flight. It is synchronized because the main
     * thread adds entries and IO coroutines remove them.
     */
    private val inProgressFollowUnFollowActions = Collections.synchronizedSet(mutableSetOf<String>())

    private val _educatorLevelsMap by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsMap: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }

    /**
     * Sets loading and resets the feed with .value, so this must run on the main thread. The feed
     * reset makes fetchEducatorsFeed read the initial page and start paging from scratch.
     */
    fun fetchInitialData(goalUid: String, includeFollowedAndEnrolledEducators: Boolean) {
        if (_initialDataLoading.value != true) _initialDataLoading.value = true
        _educatorsFeed.value = initialEducatorsFeed
        viewModelScope.launch(Dispatchers.IO) {
            if (includeFollowedAndEnrolledEducators) {
                // Only runs when asked. On failure it still clears isLoading, so the section stops
                // loading even though an error is shown.
                when (val response =
                    communityRepository.fetchFollowedAndEnrolledEducators(goalUid)) {
                    is NetworkResponse.Success -> _followedAndEnrolledEducators.postValue(
                        getFollowedAndEnrolledEducatorsValue().copy(
                            response.body,
                            false
                        )
                    )

                    else -> {
                        _followedAndEnrolledEducators.postValue(
                            getFollowedAndEnrolledEducatorsValue().copy(
                                isLoading = false
                            )
                        )
                        // Error carries a retry action that reloads the whole initial data
                        _initialDataError.postValue(
                            response.errorData to
                                    {
                                        fetchInitialData(
                                            goalUid,
                                            includeFollowedAndEnrolledEducators
                                        )
                                    }
                        )
                    }
                }
            }
            // Runs in order inside the same coroutine: followed educators first, then the feed
            // page, then the goal topology. Loading is turned off only after all three finish.
            fetchEducatorsFeed(goalUid)
            val response = topologyRepository.fetchTopologyDetail(goalUid)
            // A failed topology fetch is silent: goalDetails keeps its old value and no error is
            // posted.
            if (response is NetworkResponse.Success) {
                _goalDetails.postValue(response.body)
            }
            // Set to false whether or not the requests above succeeded.
            _initialDataLoading.postValue(false)
        }
    }

    fun fetchCmsSearchFeatureData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts false first, so search stays off until a successful response says otherwise.
            _isSearchEnabled.postValue(false)
            when (val response = communityRepository.fetchCmsSearchFeatureContent()) {
                is NetworkResponse.Success -> {
                    _isSearchEnabled.postValue(
                        runCatching {
                            // The "description" field is itself a JSON string, so it is parsed a
                            // second time before reading "is_search_enabled". toBoolean() is true
                            // only for "true", ignoring case. A failed cast, a missing key or bad
                            // JSON falls back to false through runCatching.
                            JSONObject(
                                (response.body as JSONObject).getString("description")
                            ).getString("is_search_enabled").toString().toBoolean()
                        }.getOrDefault(false)
                    )
                }

                else -> _isSearchEnabled.postValue(false)
            }
        }
    }

    /**
     * A suspend function, so it finishes its request before the caller continues. fetchInitialData
     * depends on this to fetch the topology after the feed.
     */
    suspend fun fetchEducatorsFeed(goalUid: String) {
        _educatorsFeed.postValue(
            getEducatorsFeedValue().copy(
                isLoading = true
            )
        )
        // The page count turns into an offset of 20 items per page: after two successful loads the
        // page is 2 and the offset sent is 40.
        val currentPageNumber = getEducatorsFeedValue().page
        when (val response =
            communityRepository.fetchEducatorsFeedResponse(
                goalUid,
                (currentPageNumber * 20)
            )) {
            is NetworkResponse.Success -> {
                // Appends the new results to the items already loaded, then keeps only entries
                // whose isFollowing is exactly false. That drops items with a null isFollowing,
                // and it also drops earlier items that became followed.
                _educatorsFeed.postValue(
                    getEducatorsFeedValue().copy(
                        // Only educators that are not followed yet are suggested
                        data = getEducatorsFeedValue().data.orEmpty().toMutableList().apply {
                            addAll(response.body.results.orEmpty())
                        }.filter { it.isFollowing == false },
                        isLoading = false,
                        page = currentPageNumber + 1,
                        hasMoreItems = response.body.next != null
                    )
                )
            }

            else -> {
                _educatorsFeed.postValue(
                    getEducatorsFeedValue().copy(
                        isLoading = false
                    )
                )
            }
        }
    }

    fun followOrUnFollowEducator(educator: Educator, isFollowing: Boolean) {
        // Ignores educators without a uid or username, and ignores repeat taps while a request for
        // the same username is still running.
        if (educator.uid == null || educator.username == null || inProgressFollowUnFollowActions.contains(
                educator.username
            )
        ) return
        val username = educator.username!!
        inProgressFollowUnFollowActions.add(username)
        // Optimistic update, set with .value on the main thread before the request. The same
        // username is changed in the followed list, the enrolled-courses list and the feed, so
        // every view agrees.
        _followedAndEnrolledEducators.value = getFollowedAndEnrolledEducatorsValue().copy(
            data = getFollowedAndEnrolledEducatorsValue().data?.copy(
                followedEducators = FollowActionHelper.updateItemForFollowOrUnFollowAction(
                    getFollowedAndEnrolledEducatorsValue().data?.followedEducators,
                    username,
                    isFollowing
                ),
                enrolledCoursesEducators = FollowActionHelper.updateItemForFollowOrUnFollowAction(
                    getFollowedAndEnrolledEducatorsValue().data?.enrolledCoursesEducators,
                    username,
                    isFollowing
                )
            )
        )
        _educatorsFeed.value = getEducatorsFeedValue().copy(
            data = FollowActionHelper.updateItemForFollowOrUnFollowAction(
                getEducatorsFeedValue().data,
                username,
                isFollowing
            ),
        )
        viewModelScope.launch(Dispatchers.IO) {
            // isFollowing is the state being requested: true sends followUser and false sends
            // unFollowUser.
            val response = if (isFollowing.not()) communityRepository.unFollowUser(
                username,
                "Community",
                "NA"
            ) else communityRepository.followUser(
                username,
                "Community",
                "NA"
            )
            when (response) {
                is NetworkResponse.Success -> {
                    // Tells other listeners on the default EventBus that the community home data
                    // has changed.
                    EventBus.getDefault()
                        .post(CommunityHomeForceUpdateEvent())
                    inProgressFollowUnFollowActions.remove(username)
                }

                else -> {
                    // The username is released on both branches, so the educator can be tapped
                    // again after success or failure.
                    inProgressFollowUnFollowActions.remove(username)

                    // ServerError builds its message from the response body and uses a single
                    // space when message or detail is missing. Other failures use the response's
                    // own errorData.
                    if (response is NetworkResponse.ServerError) {
                        _educatorFollowUnFollowError.postValue(
                            NetworkResponse.ErrorData(
                                response.body?.message ?: " ",
                                response.body?.detail ?: " "
                            )
                        )
                    } else {
                        _educatorFollowUnFollowError.postValue(response.errorData)
                    }

                    // Roll back the optimistic update
                    withContext(Dispatchers.Main) {
                    // Switches to Main with withContext because .value must be set on the main
                    // thread. It applies !isFollowing to the same three lists to undo the
                    // optimistic change.
                    _followedAndEnrolledEducators.value = (
                        getFollowedAndEnrolledEducatorsValue().copy(
                            data = getFollowedAndEnrolledEducatorsValue().data?.copy(
                                followedEducators = FollowActionHelper.updateItemForFollowOrUnFollowAction(
                                    getFollowedAndEnrolledEducatorsValue().data?.followedEducators,
                                    username,
                                    !isFollowing
                                ),
                                enrolledCoursesEducators = FollowActionHelper.updateItemForFollowOrUnFollowAction(
                                    getFollowedAndEnrolledEducatorsValue().data?.enrolledCoursesEducators,
                                    username,
                                    !isFollowing
                                )
                            )

                        )
                    )
                    _educatorsFeed.value = (
                        getEducatorsFeedValue().copy(
                            data = FollowActionHelper.updateItemForFollowOrUnFollowAction(
                                getEducatorsFeedValue().data,
                                username,
                                !isFollowing
                            ),
                        )
                    )
                    }
                }
            }
        }
    }

    /**
     * Called once the UI has shown the error, so a new observer does not show it again.
     */
    fun clearInitialDataError() {
        _initialDataError.value = null
    }

    /**
     * Resets the follow error once it has been shown, in the same way as clearInitialDataError.
     */
    fun clearEducatorFollowUnFollowError() {
        _educatorFollowUnFollowError.value = null
    }

    fun markCommunityOnboardingAsDone(
        goalUid: String
    ) {
        // Uses .value so loading appears at once; the caller must therefore be on the main thread.
        _onboardDone.value = getOnboardDoneValue().copy(
            isLoading = true
        )
        viewModelScope.launch(
            Dispatchers
                .IO
        ) {
            when (
                val response = communityRepository
                    .markCommunityOnboardingAsDone(
                        MarkCommunityOnboardingRequest(
                            goalUid
                        )
                    )
            ) {
                is NetworkResponse.Success ->
                    _onboardDone.postValue(
                        getOnboardDoneValue().copy(
                            data = true, isLoading = false
                        )
                    )

                else -> {
                    // On failure the result is false and carries a retry that resends the request
                    // for the same goalUid.
                    _onboardDone.postValue(
                        getOnboardDoneValue().copy(
                            data = false,
                            isLoading = false,
                            error = response.errorData to
                                    {
                                        markCommunityOnboardingAsDone(goalUid)
                                    }
                        )
                    )
                }
            }
        }

    }

    /**
     * Converts the level config into a map keyed by Int and posts it without any error handling.
     */
    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _educatorLevelsMap.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    /**
     * The getters fall back to the initial constants when a LiveData value is null, so callers
     * always get a non-null object to copy.
     */
    fun getFollowedAndEnrolledEducatorsValue() =
        _followedAndEnrolledEducators.value ?: initialFollowedAndEnrolledEducators

    fun getEducatorsFeedValue() = _educatorsFeed.value ?: initialEducatorsFeed

    fun getOnboardDoneValue() = _onboardDone.value ?: initialOnboardStatus

}
