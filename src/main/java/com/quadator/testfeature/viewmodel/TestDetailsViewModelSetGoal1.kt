package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TestDetailsViewModel.setGoalBody(goalUid: String?) {
    // An empty uid is treated like null, so the stored current goal is followed instead of
    // fetched.
    if (goalUid.isNullOrEmpty()) {
        // collect suspends until the flow completes, so this call keeps running and refreshes goal
        // state on every emission.
        commonRepository.currentGoalFlow.collect(object : FlowCollector<CurrentGoal?> {
            override suspend fun emit(value: CurrentGoal?) {
                currentGoal = value
                mapper.currentGoal = value
                currentGoalLiveData.postValue(value)
                initOfflineLearnerFlag(currentGoal)
                isFreeUserLiveData.postValue(isFreeUserForCurrentGoal())
            }
        })
    } else {
        // Only a successful fetch updates state; any other response leaves the goal and LiveData
        // unchanged.
        when (val apiResponse = topologyRepository.fetchTopologyDetail(goalUid)) {
            is NetworkResponse.Success -> {
                currentGoal =
                    CurrentGoal.mapTopologyToCurrentGoal(apiResponse.body as TopologyNode)
                mapper.currentGoal = currentGoal
                initOfflineLearnerFlag(currentGoal)
                currentGoalLiveData.postValue(currentGoal)
                isFreeUserLiveData.postValue(isFreeUserForCurrentGoal())
            }
        }
    }
}
