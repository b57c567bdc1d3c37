/*
 * Stores each emitted CurrentGoal, then reloads the view model's local communities for its uid,
 * using an empty string when uid is null.
 */
package com.quadator.community.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGoalCollector(private val viewModel: CommunityViewModel) : FlowCollector<CurrentGoal> {
    override suspend fun emit(value: CurrentGoal) {
        // Setting value directly requires collecting on the main thread.
        viewModel._currentGoal.value = value
        viewModel.updateCommunitiesAndLiveEventsFromLocal(value.uid ?: "")
    }
}
