/*
 * Holds the goal shown by the subscription bottom sheet and updates it on each setGoal call. Each
 * call launches an IO coroutine that either mirrors the repository's current-goal flow or fetches
 * topology details for a new uid and maps them to a CurrentGoal. The previous job is cancelled, so
 * only the latest call posts values.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class GtpSubscriptionBottomSheetViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val topologyRepository: TopologyRepository
) : ViewModel() {
    /**
     * Starts as null until a goal is posted; postValue is used because writes come from
     * Dispatchers.IO.
     */
    private val _currentGoal: MutableLiveData<CurrentGoal?> by lazy { MutableLiveData(null) }
    val currentGoal: LiveData<CurrentGoal?> by lazy { _currentGoal }
    private var goalJob: Job? = null

    fun setGoal(goalUid: String?) = viewModelScope.launch(Dispatchers.IO) {
        // A null or empty uid, or the uid already held (held "a", setGoal("a")), falls back to the
        // shared flow instead of refetching.
        if (goalUid.isNullOrEmpty() || currentGoal.value?.uid == goalUid) {
            // collect suspends until the flow completes, viewModelScope is cancelled or setGoal
            // is called again. Null
            // emissions never overwrite the held goal.
            commonRepository.currentGoalFlow.collect {
                if (it != null)
                    _currentGoal.postValue(it)
            }
            return@launch
        }
        // Non-success responses are ignored, so the previously held goal stays visible.
        when (val response = topologyRepository.fetchTopologyDetail(goalUid)) {
            is NetworkResponse.Success -> {
                _currentGoal.postValue(
                    CurrentGoal.mapTopologyToCurrentGoal(response.body)
                )
            }
            else -> {/* No Op */
            }
        }
    }.also {
        // Runs as soon as launch returns, so a slower earlier fetch cannot overwrite a newer goal.
        goalJob?.cancel()
        goalJob = it
    }
}
