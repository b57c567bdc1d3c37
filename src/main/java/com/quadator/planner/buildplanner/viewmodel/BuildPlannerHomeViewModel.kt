/*
 * Backs an educator-browsing home screen. It loads an educator level config once, then fetches a
 * top-educators feed alongside the first page of a paginated educator list for the current goal,
 * and exposes each through LiveData. The shared fields offset, hasNextPage and pageState decide
 * what the next fetch requests and whether it may start. A Loading pageState blocks overlapping
 * fetches, and retryOnError picks the initial load or the next page depending on whether the first
 * load succeeded. Follow and unfollow update the followed set at once, roll it back if the request
 * fails, and post a CommunityHomeForceUpdateEvent on success.
 */
package com.quadator.planner.buildplanner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.buildplanner.domain.mapper.toBuildPlannerEducator
import com.quadator.planner.buildplanner.domain.mapper.toBuildPlannerTopEducators
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel
import com.quadator.planner.buildplanner.repository.BuildPlannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BuildPlannerHomeViewModel(
    private val commonRepository: CommonRepository,
    private val buildPlannerRepository: BuildPlannerRepository
) : ViewModel() {

    private val _educatorLevelsConfig = MutableLiveData<Map<Int, LevelData>>()
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> = _educatorLevelsConfig

    private val _topEducators = MutableLiveData<ApiState<List<BuildPlannerHomeModel.TopEducator>>>()
    val topEducators: LiveData<ApiState<List<BuildPlannerHomeModel.TopEducator>>> = _topEducators

    private val _allEducators = MutableLiveData<ApiState<List<BuildPlannerHomeModel.Educator>>>()
    val allEducators: LiveData<ApiState<List<BuildPlannerHomeModel.Educator>>> = _allEducators

    /**
     * Null until the first fetch. Loading acts as a lock for both fetch paths, and Success or
     * Error marks the end of a request.
     */
    private val _pageState = MutableLiveData<ApiState<Unit>?>()
    val pageState: LiveData<ApiState<Unit>?> = _pageState

    private val _followedEducators = MutableLiveData<Set<String>?>()
    val followedEducators: LiveData<Set<String>?> = _followedEducators

    /**
     * Offset of the next page request. It grows by 10 after each successful page and returns to 0
     * when the initial load fails.
     */
    private var offset = 0
    /**
     * Taken from the response's next field. Once it is false, fetchNextPage does nothing.
     */
    private var hasNextPage = true
    /**
     * Chooses between the initial load and the next-page load inside retryOnError.
     */
    private var isInitialPageFetched = false

    // Only goals with a non-empty uid are taken into account
    var currentGoal: StateFlow<CurrentGoal?> = commonRepository
        .currentGoalFlow
        .filter { !it?.uid.isNullOrEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        private set

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs once per ViewModel. postValue is used because this runs off the main thread.
            _educatorLevelsConfig.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    fun fetchInitialData() {
        // Only null or Error lets the initial load run again. After any successful page load,
        // later calls return here.
        if (_pageState.value is ApiState.Loading || _pageState.value is ApiState.Success<*>) return

        // Set synchronously with value rather than postValue, so a second call made straight after
        // sees Loading and returns.
        _pageState.value = ApiState.Loading

        viewModelScope.launch(Dispatchers.IO) {
            // Runs in parallel with the page request. Without a current goal uid, it falls back to
            // the empty string.
            val blockEducatorsJob = async {
                buildPlannerRepository.fetchBlockEducatorsFeed(currentGoal.value?.uid ?: "")
            }
            val allEducatorsState = getAllEducatorsPaginated()

            val topEducatorCall = blockEducatorsJob.await()


            // Both requests must succeed. If only the page request succeeds, offset has already
            // moved, for example from 0 to 10, so the reset below makes a retry ask for offset 0
            // again.
            if (
                allEducatorsState is ApiState.Success &&
                topEducatorCall is NetworkResponse.Success
            ) {
                val mappedTopEducators = topEducatorCall.body.toBuildPlannerTopEducators()
                val mappedEducators = allEducatorsState.data

                // At most TOP_EDUCATORS_UI_LIMIT entries are shown, even when the feed returns
                // more.
                _topEducators.postValue(
                    ApiState.Success(
                        mappedTopEducators.take(TOP_EDUCATORS_UI_LIMIT)
                    )
                )
                _allEducators.postValue(ApiState.Success(mappedEducators))
                _pageState.postValue(ApiState.Success(Unit))
                isInitialPageFetched = true
            } else {
                // The first page is asked for again on retry.
                offset = 0
                _pageState.postValue(ApiState.Error(NetworkResponse.ErrorData()))
            }
        }
    }

    fun fetchNextPage() {
        // Does not check isInitialPageFetched, so callers are expected to finish the initial load
        // first.
        if (_pageState.value is ApiState.Loading || !hasNextPage) return

        _pageState.value = ApiState.Loading

        viewModelScope.launch(Dispatchers.IO) {
            when (val allEducatorsState = getAllEducatorsPaginated()) {
                is ApiState.Success -> {
                    _allEducators.postValue(
                        ApiState.Success(
                            mutableListOf<BuildPlannerHomeModel.Educator>().apply {
                                // Appends the new page after the current list. If that list is not
                                // a Success, the result holds only the new page.
                                addAll((_allEducators.value as? ApiState.Success)?.data ?: emptyList())
                                addAll(allEducatorsState.data)
                            }
                        )
                    )
                    _pageState.postValue(ApiState.Success(Unit))
                }

                else -> {
                    // offset is unchanged on failure, so a retry requests the same page.
                    _pageState.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                }
            }
        }
    }

    /**
     * Reads and advances the shared offset. For example, offset 20 sends 20 and becomes 30 on
     * success. A null or empty next value ends pagination. On failure, neither offset nor
     * hasNextPage changes.
     */
    suspend fun getAllEducatorsPaginated(): ApiState<List<BuildPlannerHomeModel.Educator>> {
        val allEducatorsCall = buildPlannerRepository.fetchAllEducators(
            goalUid = currentGoal.value?.uid ?: "",
            offset
        )

        return if (allEducatorsCall is NetworkResponse.Success) {
            // Advance by one page of results
            offset += 10
            hasNextPage = !allEducatorsCall.body.next.isNullOrEmpty()
            ApiState.Success(allEducatorsCall.body.toBuildPlannerEducator())
        } else {
            ApiState.Error(allEducatorsCall.errorData)
        }
    }

    fun retryOnError() {
        if (isInitialPageFetched) {
            // After a successful first load, errors can only come from later pages.
            fetchNextPage()
        } else {
            fetchInitialData()
        }
    }

    fun followEducator(userName: String) {
        // Adds the name at once so the UI reflects the follow before the request completes. A null
        // set starts as a single-element set.
        _followedEducators.value = (_followedEducators.value?.plus(userName) ?: setOf(userName))
        viewModelScope.launch(Dispatchers.IO) {
            val call = buildPlannerRepository.followEducator(userName)

            if (call is NetworkResponse.Success) {
                // Success notifies the default EventBus subscribers. The set already holds the
                // name.
                EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
            } else {
                // Failure removes the name again.
                _followedEducators.postValue(
                    (_followedEducators.value?.minus(userName) ?: emptySet())
                )
            }
        }
    }

    fun unFollowEducator(uid: String) {
        // Removes the uid at once. It is added back below if the request fails.
        _followedEducators.value = (_followedEducators.value?.minus(uid) ?: emptySet())
        viewModelScope.launch(Dispatchers.IO) {
            val call = buildPlannerRepository.unFollowEducator(uid)

            if (call is NetworkResponse.Success) {
                EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
            } else {
                _followedEducators.postValue(
                    (_followedEducators.value?.plus(uid) ?: setOf(uid))
                )
            }
        }
    }

    fun onNewEducatorFollowEvent(uid: String) {
        // Updates the set only, with no network request.
        _followedEducators.value = (_followedEducators.value?.plus(uid) ?: setOf(uid))
    }

    companion object {
        /**
         * Maximum number of top educators posted to the UI.
         */
        private const val TOP_EDUCATORS_UI_LIMIT = 6
    }
}
