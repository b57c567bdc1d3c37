package com.quadator.consumption.setup.askNotification.viewModel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

class GoalFilterCollector(
    private val collector: FlowCollector<CurrentGoal?>,
    private val model: AskNotifyPermissionViewModel
): FlowCollector<CurrentGoal?> {
    // Refreshes the current user on every goal and passes on only goals with a non-empty uid
    override suspend fun emit(value: CurrentGoal?) {
        // This runs before the filter, so privateUser is refreshed even for goals that are then
        // dropped, including null.
        model.privateUser = model.commonRepository.getCurrentUserDetails()
        if(value?.uid?.isNotEmpty() == true) collector.emit(value)
    }
}
