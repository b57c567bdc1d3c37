package com.quadator.specialclass.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend fun SpecialClassDetailViewModel.setGoal(goalUid: String?) {
    // A null, empty or already-current uid falls back to the shared current-goal flow.
    if (!goalUid.isNullOrEmpty() && currentGoal.value?.uid != goalUid) {
        // A different goal was requested: load its topology and map it to the current goal
        val response = topologyRepository.fetchTopologyDetail(goalUid)
        if (response is NetworkResponse.Success) {
            _currentGoal.postValue(CurrentGoal.mapTopologyToCurrentGoal(response.body))
        }
    } else {
        // collect suspends until the flow ends, so this call keeps re-posting every emitted goal.
        commonRepository.getCurrentGoalFlow().collect { goal ->
            _currentGoal.postValue(goal)
        }
    }
}
