/*
 * Stores each emitted goal, which may be null, on the view model, then reloads user details from
 * its common repository.
 */
package com.quadator.notes.notepdp

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

class GoalCollector(private val viewModel: NoteDetailViewModel) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(goal: CurrentGoal?) {
        viewModel.currentGoal = goal
        viewModel.privateUser = viewModel.commonRepository.getCurrentUserDetails()
    }
}
