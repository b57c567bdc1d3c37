/*
 * Keeps one nullable current goal and exposes it read-only. setGoal runs on the IO dispatcher, so
 * every update goes through postValue. A call either fetches the requested goal and stores the
 * mapped result, or mirrors the shared current-goal flow from CommonRepository.
 */
package com.quadator.globaltestprep.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class GoalNotAvailableViewModel @Inject constructor(private val commonRepository: CommonRepository, private val topologyRepository: TopologyRepository) :
    ViewModel() {
    private val _currentGoal: MutableLiveData<CurrentGoal?> by lazy { MutableLiveData(null) }
    val currentGoal: LiveData<CurrentGoal?> by lazy { _currentGoal }

    // Loads the given goal if it differs from the current one, otherwise follows the shared current goal.
    fun setGoal(goalUid: String?) = viewModelScope.launch(Dispatchers.IO) {
        // A null or empty uid, or one equal to the goal already held, takes the flow branch. A
        // failed fetch leaves the held goal unchanged.
        if (!goalUid.isNullOrEmpty() && currentGoal.value?.uid != goalUid) {
            when (val currentGoalDetailResponse = topologyRepository.fetchTopologyDetail(goalUid)) {
                is NetworkResponse.Success -> {
                    _currentGoal.postValue(CurrentGoal.mapTopologyToCurrentGoal(currentGoalDetailResponse.body))
                }
                else -> {}
            }
        } else {
            // collect only returns when the flow ends or viewModelScope is cancelled. Each call
            // that reaches this branch therefore starts another long-lived collector. Null
            // emissions are skipped, so a goal once held is never cleared here.
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    _currentGoal.postValue(it)
                }
            }
        }
    }
}
