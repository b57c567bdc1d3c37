package com.quadator.askadoubt.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.FlowCollector

internal class AadViewModelSpecialFilterCollector(
    private val downstream: FlowCollector<CurrentGoal>,
    private val model: AadViewModel,
) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        // Refresh the user for every goal, but only pass on goals that have a uid
        model.privateUser = model.commonRepository.getCurrentUserDetails()
        if (value != null && value.uid.isNullOrEmpty().not()) {
            downstream.emit(value)
        }
    }
}
