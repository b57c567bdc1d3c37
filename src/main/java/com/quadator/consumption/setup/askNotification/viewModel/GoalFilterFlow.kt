/*
 * Filters a goal flow by wrapping each collector in a GoalFilterCollector, so every collection
 * refreshes the user and skips goals without a uid.
 */
package com.quadator.consumption.setup.askNotification.viewModel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GoalFilterFlow(
    private val source: Flow<CurrentGoal?>,
    private val model: AskNotifyPermissionViewModel
): Flow<CurrentGoal?>{
    override suspend fun collect(collector: FlowCollector<CurrentGoal?>) {
        source.collect(GoalFilterCollector(collector, model))
    }
}
