/*
 * Exposes the home screen's data as LiveData. The current goal comes from a repository flow and
 * gates the feed and status requests, which read its uid and do nothing while it is unset.
 * fetchInitialData starts three independent coroutines on the IO dispatcher, so their results can
 * arrive in any order and are published with postValue. The feed state moves from Loading to
 * Success or Error, while the status keeps its last value when a request fails.
 */
package com.quadator.globaltestprep.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.globaltestprep.data.GtpHomeState
import com.quadator.globaltestprep.repository.GtpRepository
import com.quadator.globaltestprep.util.filterGtpHomeItems
import com.quadator.globaltestprep.util.getErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

class GtpHomeViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val gtpRepository: GtpRepository
) : ViewModel() {

    private val _currentGoal: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }
    val currentGoal: LiveData<CurrentGoal> by lazy { _currentGoal }

    private val _privateUser: MutableLiveData<PrivateUser> by lazy { MutableLiveData() }
    val privateUser: LiveData<PrivateUser> by lazy { _privateUser }

    /**
     * Starts as null, so observers see no state until the first fetchFeedData call with a known
     * goal posts Loading.
     */
    private val _gtpHomeState: MutableLiveData<ApiState<GtpHomeState>> by lazy { MutableLiveData(null) }
    val gtpHomeState: LiveData<ApiState<GtpHomeState>> by lazy { _gtpHomeState }

    private val _ttuStatus: MutableLiveData<TtuStatus?> by lazy { MutableLiveData(null) }
    val ttuStatus: LiveData<TtuStatus?> by lazy { _ttuStatus }

    init {
        // Runs on the main dispatcher, so the goal value is set synchronously; fetches issued
        // before the first emission find no goal and are skipped.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                _currentGoal.value = it
            }
        }
    }

    fun fetchInitialData() {
        fetchFeedData()
        fetchTTUState()
        fetchUser()
    }

    fun fetchFeedData() = viewModelScope.launch(Dispatchers.IO) {
        // Checked before Loading is posted, so a missing goal leaves the state unchanged rather
        // than stuck in Loading.
        val goalUid = currentGoal.value?.uid ?: return@launch
        _gtpHomeState.postValue(ApiState.Loading)
        // Both requests run concurrently, so the total wait is roughly that of the slower one.
        val cmsGoalHomeDataDeferred = async { gtpRepository.fetchCmsGtpGoalData(goalUid) }
        val feedItemsDeferred = async { gtpRepository.fetchSubscriptionHomeFeed(goalUid) }
        val cmsGoalHomeData = cmsGoalHomeDataDeferred.await()
        // Only the feed response decides the outcome; the CMS data is used on success and
        // discarded on either error branch.
        when (val response = feedItemsDeferred.await()) {
            is NetworkResponse.Success -> {
                // A null results list yields null feed items, not an empty list.
                val feedItems = response.body.results?.filterGtpHomeItems()
                val gtpHomeState = GtpHomeState(
                    cmsGoalHomeData,
                    feedItems
                )
                _gtpHomeState.postValue(ApiState.Success(gtpHomeState))
            }
            is NetworkResponse.ServerError -> {
                _gtpHomeState.postValue(ApiState.Error(response.body.getErrorData()))
            }
            else -> {
                _gtpHomeState.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun fetchTTUState() = viewModelScope.launch(Dispatchers.IO) {
        val goalUid = currentGoal.value?.uid ?: return@launch
        val ttuStatusResponse = gtpRepository.fetchTtuStatus(goalUid)
        // Non-success responses are ignored, so the previous status, or null, remains.
        if (ttuStatusResponse is NetworkResponse.Success) _ttuStatus.postValue(ttuStatusResponse.body)
    }

    fun fetchUser() = viewModelScope.launch(Dispatchers.IO) {
        _privateUser.postValue(userRepository.getPrivateUser())
    }

    /**
     * Returns null until the goal flow has emitted.
     */
    fun getCurrentGoalUid() = currentGoal.value?.uid
}
