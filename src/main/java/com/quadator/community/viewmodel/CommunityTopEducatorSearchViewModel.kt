/*
 * Drives a searchable, paged list of educators for the current goal's community and lets the user
 * follow or unfollow entries in it. Text set on the query flow is debounced and passed to
 * fetchSearchResults, which replaces the feed with the first page. fetchMoreSearchResults appends
 * the next page, and both methods share one job slot, so starting either cancels the other. The
 * current goal is cached from a repository flow and supplies the community id for searches. Follow
 * and unfollow change the feed at once, then call the API, and on failure they undo the change and
 * publish an error.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.SearchQueryBlockItemData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.community.helper.FollowActionHelper
import com.quadator.community.repository.CommunityRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import java.util.Collections
import java.util.UUID

/**
 * Shared starting state for the feed: the code here only reads it and builds copies from it, for
 * the first value, each new search and failed searches.
 */
val initialSearchFeed =
    PaginatedResource<SearchQueryBlockItemData>(null, false, 0, false)

class CommunityTopEducatorSearchViewModel(
    private val commonRepository: CommonRepository,
    private val communityRepository: CommunityRepository,
    private val event: CommunityEvents
) : ViewModel() {
    companion object {
        /**
         * A query is searched only after the text has stayed unchanged for this many milliseconds,
         * so typing "abc" quickly starts one request, not three.
         */
        const val QUERY_INPUT_DEBOUNCE_IN_MS = 400L
    }

    // Holds the single search or load-more job in flight, which resetApiCall cancels before a new
    // one starts.
    private var apiFetchJob: Job? = null

    // Written from the goal flow on an IO coroutine and read by searches and analytics events; it
    // stays null until the first non-null goal arrives.
    var currentGoal: CurrentGoal? = null

    private val _educatorLevelsMap: MutableLiveData<Map<Int, LevelData>> by lazy { MutableLiveData() }
    val educatorLevelsMap: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }

    private val _searchFeed: MutableLiveData<PaginatedResource<SearchQueryBlockItemData>> by lazy {
        MutableLiveData(initialSearchFeed)
    }
    val searchFeed: LiveData<PaginatedResource<SearchQueryBlockItemData>> by lazy { _searchFeed }
    // Being a StateFlow, setting the same text again emits nothing, and its initial empty string
    // also passes the debounce, so an empty-query search runs about 400 ms after creation.
    val query: MutableStateFlow<String> = MutableStateFlow("")

    // Empty until resetTapId is first called; it is sent with each search-completed event.
    private var tapId: String = ""

    // Usernames with a follow or unfollow request in flight; synchronized because entries are
    // added on the caller's thread and removed on an IO coroutine.
    private val inProgressFollowUnFollowActions = Collections.synchronizedSet(mutableSetOf<String>())

    private val _educatorFollowUnFollowError: MutableLiveData<NetworkResponse.ErrorData?> by lazy {
        MutableLiveData(null)
    }
    val educatorFollowUnFollowError: LiveData<NetworkResponse.ErrorData?> by lazy {
        _educatorFollowUnFollowError
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            query
                .debounce(QUERY_INPUT_DEBOUNCE_IN_MS)
                .collect { query ->
                    fetchSearchResults(query)
                }
        }
        // Only non-null goals are stored, so a later null emission keeps the last known goal.
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getCurrentGoalFlow().collect {
                if (it != null) {
                    currentGoal = it
                }
            }
        }
    }

    fun onSearchTextChange(input: String) {
        query.value = input
    }

    fun getTapId() = tapId

    fun resetTapId() {
        tapId = UUID.randomUUID().toString()
    }

    fun fetchSearchResults(query: String) {
        // Cancels the previous search first so that a slow older response cannot overwrite the
        // feed for the newer query.
        resetApiCall()
        apiFetchJob = viewModelScope.launch(Dispatchers.IO) {
            _searchFeed.postValue(initialSearchFeed.copy(isLoading = true))
            // A new search always restarts at the initial feed's page; with page 0 the offset is 0
            // and the posted page becomes 1.
            val page = initialSearchFeed.page
            val offset = page * 20
            // Wait for the first goal if none has been received yet.
            val goal = currentGoal ?: commonRepository.getCurrentGoalFlow().filterNotNull().first()
            val response = communityRepository.getSearchQueryResults(
                communityId = goal.uid.toString(),
                query = query,
                page = offset
            )
            // A job that a newer search cancelled after its request returned posts nothing.
            if (isActive) {
                when (response) {
                    is NetworkResponse.Success -> {
                        // A new query starts from the empty initial feed.
                        val accumulatedList = initialSearchFeed.data?.toMutableList() ?: mutableListOf()
                        accumulatedList.addAll(response.body.results ?: listOf())
                        // The reported count covers only this first page of results.
                        event.sendSearchCompletedEvent(
                            currentGoal,
                            query,
                            accumulatedList.size,
                            tapId,
                        )
                        _searchFeed.postValue(
                            searchFeedValue.copy(
                                data = accumulatedList,
                                isLoading = false,
                                page = page + 1,
                                hasMoreItems = response.body.next != null,
                            )
                        )
                    }
                    else -> {
                        // On failure the feed goes back to the empty initial state rather than
                        // keeping the previous query's results.
                        _searchFeed.postValue(initialSearchFeed.copy(isLoading = false))
                    }
                }
            }
        }
    }

    fun fetchMoreSearchResults() {
        resetApiCall()
        // The query is read before launching, so the page matches the text current at the time of
        // the call.
        val query = query.value
        apiFetchJob = viewModelScope.launch(Dispatchers.IO) {
            _searchFeed.postValue(searchFeedValue.copy(isLoading = true))
            val page = searchFeedValue.page
            // The offset is the number of items already requested at 20 per page: after a first
            // search page is 1, so this asks for offset 20 and then stores page 2.
            val offset = page * 20
            val response = communityRepository.getSearchQueryResults(
                communityId = currentGoal?.uid.toString(),
                query = query,
                page = offset
            )
            if (isActive) {
                when (response) {
                    is NetworkResponse.Success -> {
                        val accumulatedList = searchFeedValue.data?.toMutableList() ?: mutableListOf()
                        accumulatedList.addAll(response.body.results ?: listOf())
                        _searchFeed.postValue(
                            searchFeedValue.copy(
                                data = accumulatedList,
                                isLoading = false,
                                page = page + 1,
                                hasMoreItems = response.body.next != null,
                            )
                        )
                    }
                    else -> {
                        // A failed page keeps the loaded items and only clears the loading flag,
                        // leaving the page number unchanged so the same page can be requested
                        // again.
                        _searchFeed.postValue(searchFeedValue.copy(isLoading = false))
                    }
                }
            }
        }
    }

    fun getEducatorLevelsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes the educator level config converted to a map keyed by Int.
            _educatorLevelsMap.postValue(
                commonRepository.getEducatorLevelConfig().toMap()
            )
        }
    }

    fun followOrUnFollowEducator(educator: SearchQueryBlockItemData, follow: Boolean) {
        if (educator.uid != null && educator.username != null) {
            val educatorUsername = educator.username!!
            // A second tap for the same educator while its request is running is ignored.
            if (inProgressFollowUnFollowActions.contains(educatorUsername)) return
            inProgressFollowUnFollowActions.add(educatorUsername)

            val newList = FollowActionHelper.updateItemForFollowOrUnFollowActionV2(
                items = searchFeedValue.data,
                username = educatorUsername,
                isFollowing = follow
            )
            // setValue applies the optimistic change synchronously, and LiveData requires it to
            // run on the main thread, so this method must be called from there.
            _searchFeed.value = searchFeedValue.copy(data = newList)

            viewModelScope.launch(Dispatchers.IO) {
                val response = if (!follow) {
                    communityRepository.unFollowUser(
                        educatorUsername,
                        "Community",
                        "Community Search"
                    )
                } else {
                    communityRepository.followUser(
                        educatorUsername,
                        "Community",
                        "Community Search"
                    )
                }
                val isSuccess = response is NetworkResponse.Success
                if (isSuccess) {
                    // Subscribers to the force-update event are notified only after a successful
                    // change.
                    EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
                    inProgressFollowUnFollowActions.remove(educatorUsername)
                    if (follow) {
                        event.sendEducatorFollowedEvent(
                            currentGoal?.uid,
                            currentGoal?.name,
                            educator.uid,
                            educator.getName(),
                            educatorUsername,
                            "Community",
                            "Community",
                            "Community Search",
                        )
                    } else {
                        event.sendEducatorUnfollowedEvent(
                            currentGoal?.uid,
                            currentGoal?.name,
                            educator.uid,
                            educator.getName(),
                            educatorUsername,
                            "Community",
                            "Community",
                            "Community Search"
                        )
                    }
                } else {
                    // The username is removed on both outcomes so the educator can be tapped
                    // again.
                    inProgressFollowUnFollowActions.remove(educatorUsername)
                    response.errorData
                    // Server errors are rebuilt from the response body's message and detail, using
                    // empty strings when either is absent; other failures forward their own error
                    // data.
                    when (response) {
                        is NetworkResponse.ServerError -> {
                            _educatorFollowUnFollowError.postValue(
                                NetworkResponse.ErrorData(
                                    errorMessage = response.body?.message.orEmpty(),
                                    errorMessageDesc = response.body?.detail.orEmpty(),
                                )
                            )
                        }
                        else -> {
                            _educatorFollowUnFollowError.postValue(response.errorData)
                        }
                    }
                    // Revert back the action, as API call failed
                    _searchFeed.postValue(
                        searchFeedValue.copy(
                            data = FollowActionHelper.updateItemForFollowOrUnFollowActionV2(
                                items = searchFeedValue.data,
                                username = educatorUsername,
                                isFollowing = !follow
                            )
                        )
                    )
                }
            }
        }
    }

    fun clearEducatorFollowUnFollowError() {
        // Uses setValue, so this must also run on the main thread; it resets the error to null
        // after it has been handled.
        _educatorFollowUnFollowError.value = null
    }

    // Falls back to the initial feed when the LiveData holds null, so the copy calls always have a
    // base value.
    private val searchFeedValue get() = _searchFeed.value ?: initialSearchFeed

    fun resetApiCall() {
        // Both fetch methods share this job, so loading more cancels a running new search and a
        // new search cancels a running load-more.
        apiFetchJob?.cancel()
        apiFetchJob = null
    }
}
