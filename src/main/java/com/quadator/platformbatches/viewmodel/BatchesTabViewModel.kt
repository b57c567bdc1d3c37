/*
 * Serves a batches tab: it watches the shared current-goal flow, publishes each platform goal and
 * loads the first page of its batch groups. It also loads the private user once at creation.
 * Results and failures reach the UI only through the LiveData fields, and each error carries a
 * retry action.
 */
package com.quadator.platformbatches.viewmodel

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupListData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.platformbatches.data.BatchGroupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatchesTabViewModel @Inject constructor(
    private val batchGroupRepository: BatchGroupRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    var lpss: String? = null

    /**
     * Created on first access; currentGoalLiveData hands out this same instance as read-only
     * LiveData.
     */
    val _currentGoalLiveData: MutableLiveData<CurrentGoal> by lazy {
        MutableLiveData()
    }

    val currentGoalLiveData: LiveData<CurrentGoal> by lazy {
        _currentGoalLiveData
    }

    val batchGroupListLiveData = MutableLiveData<List<BatchGroupListData>>()

    val errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()

    val privateUserData = MutableLiveData<PrivateUser>()

    init {
        // The collection runs for the view model's whole life, so every platform goal the flow
        // emits starts another fetch; null or non-platform goals leave earlier values in place.
        viewModelScope.launch(Dispatchers.IO) {
            // Only platform goals load batches
            commonRepository.currentGoalFlow.collect { goal ->
                if (goal != null && goal.isPlatformGoal == true) {
                    _currentGoalLiveData.postValue(goal)
                    fetchBatches(goal)
                }
            }
        }
        fetchUser()
    }

    fun fetchBatches(goal: CurrentGoal?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null goal sends an empty uid, and the page is always 1.
            val response = batchGroupRepository.getBatchGroupList(goal?.uid ?: "", 1)
            if (response is NetworkResponse.Success) {
                batchGroupListLiveData.postValue(response.body)
            } else {
                // The retry lambda calls fetchBatches again with the same goal, so an observer can
                // offer a retry without keeping the goal.
                errorLiveData.postValue(Pair(response.errorData) {
                    fetchBatches(goal)
                })
            }
        }
    }

    /**
     * The lookup runs on IO, but the value is set on the scope's main dispatcher; a null user
     * leaves privateUserData unchanged.
     */
    fun fetchUser(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }?.let { user ->
            privateUserData.value = user
        }
    }

}
