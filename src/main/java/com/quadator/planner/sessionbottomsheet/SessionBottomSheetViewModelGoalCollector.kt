/*
 * Posts every CurrentGoal emitted by a collected flow to the view model's _currentGoal; postValue
 * allows emitting off the main thread.
 */
package com.quadator.planner.sessionbottomsheet

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

class SessionBottomSheetViewModelGoalCollector(
    private val viewModel: SessionBottomSheetViewModel
) : FlowCollector<CurrentGoal> {
    override suspend fun emit(value: CurrentGoal) {
        viewModel._currentGoal.postValue(value)
    }
}
