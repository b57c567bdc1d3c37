/*
 * Backs a paid home screen for platform goals. It watches the shared current-goal flow, and each
 * time a platform goal arrives it publishes that goal and reloads the enrolled batch groups for
 * it. Results, loading state and errors reach the UI only through LiveData, posted from IO
 * coroutines. Each error carries a retry lambda that repeats the same fetch. The private user is
 * loaded once at construction, and a preference check reports whether that user was already
 * onboarded.
 */
package com.quadator.platformbatches.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupListData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.platformbatches.api.PlatformGoalLoadingUseCase
import com.quadator.platformbatches.data.BatchGroupRepository
import com.quadator.platformbatches.utils.BatchGroupHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UaPlatformPaidHomeViewModel @Inject constructor(
    private val batchGroupRepository: BatchGroupRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val appSharedPreference: AppSharedPreference,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val platformGoalLoadingUseCase: PlatformGoalLoadingUseCase
) : ViewModel() {

    private val _currentGoalLiveData: MutableLiveData<CurrentGoal> by lazy {
        MutableLiveData<CurrentGoal>()
    }
    val currentGoalLiveData: LiveData<CurrentGoal> by lazy {
        _currentGoalLiveData
    }
    val batchGroupListLiveData = MutableLiveData<List<BatchGroupListData>>()
    /**
     * The callback re-runs the failed request with the same goal, so the UI can offer a retry
     * without holding the goal itself.
     */
    val errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    val privateUserData = MutableLiveData<PrivateUser?>()
    val isBatchGroupListDataLoading = MutableLiveData<Boolean>()
    /**
     * Keeps the latest enrolled-data request so that a newer goal or a retry cancels the older one
     * before its response can overwrite the list.
     */
    private var enrolledDataJob: Job? = null

    init {
        // Set synchronously so the first observer sees loading; in this class only
        // fetchEnrolledData clears it.
        isBatchGroupListDataLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Null goals and goals that are not platform goals are skipped, leaving the previous
            // goal and list in place.
            commonRepository.currentGoalFlow.collect { currentGoal ->
                if (currentGoal?.isPlatformGoal == true) {
                    _currentGoalLiveData.postValue(currentGoal)
                    fetchEnrolledData(currentGoal)
                }
            }
        }
        fetchUser()
    }

    fun fetchEnrolledData(currentGoal: CurrentGoal?) {
        // Cancelling first means at most one enrolled-data request from this method is running at
        // a time.
        enrolledDataJob?.cancel()
        enrolledDataJob = viewModelScope.launch(Dispatchers.IO) {
            when (val responseData =
                batchGroupRepository.getEnrolledBatchGroupData(
                    currentGoal?.uid.orEmpty(),
                    1,
                    BatchGroupHelper.getTimeZoneOffset()
                )) {
                is NetworkResponse.Success -> {
                    isBatchGroupListDataLoading.postValue(false)
                    batchGroupListLiveData.postValue(responseData.body)
                }

                else -> {
                    isBatchGroupListDataLoading.postValue(false)
                    errorLiveData.postValue(Pair(responseData.errorData) { fetchEnrolledData(currentGoal) })
                }
            }
        }
    }

    /**
     * Onboarded uids are stored as one comma-separated string, so "a,b" with uid "c" returns true.
     * A null preference value makes the comparison false, which also counts as not first time.
     */
    fun isFirstTime(): Boolean {
        return appSharedPreference.getString(
            "onboarded_user",
            ""
        )?.split(",")?.contains(sharedPreferenceSingleton.getPrivateUser()?.uid.orEmpty()) == false
    }

    /**
     * The lookup runs on IO, but the assignment runs back on the scope's dispatcher, so it uses
     * value rather than postValue. A null user leaves the LiveData unchanged.
     */
    private fun fetchUser(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }?.let { privateUser ->
            privateUserData.value = privateUser
        }
    }

    /**
     * Runs without waiting or returning a result. The call goes through the use case, which
     * outlives any single caller.
     */
    fun showPlatformGoalLoading(show: Boolean) {
        viewModelScope.launch {
            platformGoalLoadingUseCase.invoke(show)
        }
    }
}
