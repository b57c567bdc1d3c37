package com.quadator.educatorprofile.v2.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGoalFilterCollector(
    private val collector: FlowCollector<CurrentGoal?>, private val model: EducatorV2ViewModel
) : FlowCollector<CurrentGoal?> {
    // Refreshes the current user, then passes on only goals with a non-empty uid.
    override suspend fun emit(value: CurrentGoal?) {
        // The user is refetched for every emission, including goals that are then dropped.
        val user = model.commonRepository.getCurrentUserDetails()
        model.setPrivateUser(user)
        if (!value?.uid.isNullOrEmpty()) {
            collector.emit(value)
        }
    }
}
