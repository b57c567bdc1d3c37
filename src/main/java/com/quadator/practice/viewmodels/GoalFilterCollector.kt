package com.quadator.practice.viewmodels

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.FlowCollector

internal class GoalFilterCollector(
    private val downstream: FlowCollector<CurrentGoal>,
    private val viewModel: PracticeViewModel
) : FlowCollector<CurrentGoal?> {
    // Refreshes the cached user for every goal, but only passes on goals that have a uid.
    override suspend fun emit(value: CurrentGoal?) {
        // Finishes before anything is emitted, so downstream sees privateUser already refreshed
        // for the goal it gets.
        viewModel.privateUser = viewModel.commonRepository.getCurrentUserDetails()
        if (value != null && !value.uid.isNullOrEmpty()) downstream.emit(value)
    }
}
