/*
 * Loads an educator's profile and stats and lets the user follow that educator, exposing each
 * result to the UI as LiveData. fetchEducatorDetails runs both loads at the same time. Each load
 * posts Loading, then Success with the response body or Error with the response's error data.
 * Following sets the followed flag at once. On success it posts a community refresh event and
 * notifies the follow use case; on failure it resets the flag.
 */
package com.quadator.planner.buildplanner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.community.api.data.CommunityHomeForceUpdateEvent
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.UserProfileInfoResponse
import com.quadator.educatorprofile.api.models.UserStats
import com.quadator.planner.buildplanner.repository.BuildPlannerRepository
import com.quadator.planner.buildplanner.usecase.BuildPlannerEducatorFollowUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class BuildPlannerEducatorDetailsBSViewModel(
    private val commonRepository: CommonRepository,
    private val buildPlannerRepository: BuildPlannerRepository,
    private var buildPlannerEducatorFollowUseCase: BuildPlannerEducatorFollowUseCase
) : ViewModel() {
    /**
     * Values are set with postValue from IO threads, so observers receive them on the main thread,
     * and only the latest value posted before delivery is seen.
     */
    private val _educatorData = MutableLiveData<ApiState<UserProfileInfoResponse>>()
    val educatorData: LiveData<ApiState<UserProfileInfoResponse>> = _educatorData

    private val _userStatsData = MutableLiveData<ApiState<UserStats>>()
    val userStatsData: LiveData<ApiState<UserStats>> = _userStatsData

    /**
     * Starts false, so the educator reads as not followed until followEducator runs.
     */
    private val _isEducatorFollowed = MutableLiveData(false)
    val isEducatorFollowed: LiveData<Boolean> = _isEducatorFollowed

    // Only goals with a non-empty uid are kept
    private var currentGoal: StateFlow<CurrentGoal?> = commonRepository.getCurrentGoalFlow()
        .filter { it?.uid.isNullOrEmpty().not() }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun fetchEducatorDetails(educatorUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both loads are children of one launched job: if either throws, awaitAll fails and
            // the other is cancelled.
            awaitAll(
                async { fetchEducatorInfo(educatorUid) },
                async { fetchUserStats(educatorUid) }
            )
        }
    }

    /**
     * Public and suspending, so it can refresh just the profile. withContext keeps the work on IO
     * even when it is called from the main thread.
     */
    suspend fun fetchEducatorInfo(educatorUid: String) {
        withContext(Dispatchers.IO) {
            _educatorData.postValue(ApiState.Loading)
            when (val response = buildPlannerRepository.fetchEducatorDetails(educatorUid)) {
                is NetworkResponse.Success -> {
                    _educatorData.postValue(ApiState.Success(response.body))
                }
                else -> {
                    // Every non-success response, of any kind, lands here with its errorData.
                    _educatorData.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }

    suspend fun fetchUserStats(educatorUid: String) {
        withContext(Dispatchers.IO) {
            _userStatsData.postValue(ApiState.Loading)
            when (val response = buildPlannerRepository.fetchEducatorStats(educatorUid)) {
                is NetworkResponse.Success -> _userStatsData.postValue(ApiState.Success(response.body))
                else -> _userStatsData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun followEducator(uid: String) {
        // Shown as followed right away; reverted if the request fails
        _isEducatorFollowed.value = true
        // The flag was set synchronously with the value setter, so this method must be called on
        // the main thread. The reset below uses postValue because it runs on IO.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = buildPlannerRepository.followEducator(uid)) {
                is NetworkResponse.Success -> {
                    // The refresh event is posted before the use case is told about the enrolment.
                    EventBus.getDefault().post(CommunityHomeForceUpdateEvent())
                    buildPlannerEducatorFollowUseCase.onEducatorEnrol(uid)
                }
                else -> _isEducatorFollowed.postValue(false)
            }
        }
    }
}
