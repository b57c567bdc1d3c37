/*
 * Collects the current goal and ignores null emissions. Otherwise it stores the goal on the view
 * model, and when the goal has a uid it first attaches the TTU observers and then starts the TTU
 * CMS fetch for that uid.
 */
package com.quadator.batch.viewModel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGoalCollector(
    private val viewModel: BatchViewModel
) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        if (value == null) {
            return
        }

        viewModel.currentGoal.value = value

        value.uid?.let {
            viewModel.addTtuFlowObservers(it)
        }

        value.uid?.let {
            viewModel.fetchTtuCMSData(goalUid = it)
        }
    }
}
