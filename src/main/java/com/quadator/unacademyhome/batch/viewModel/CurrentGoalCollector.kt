/*
 * Collects current-goal values from a flow and stores each non-null goal in BatchViewModel's
 * currentGoal, then starts TTU work for that goal.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.FlowCollector

class CurrentGoalCollector(private val model: BatchViewModel): FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        // Null emissions are ignored, so the previous goal stays in place.
        value?.let { currentGoal ->
            model.currentGoal.value = currentGoal
            val goalUid = currentGoal.uid
            if (goalUid != null) {
                model.fetchTtuData(goalUid)

                model.addTtuFlowObservers(goalUid)
            }
        }
    }
}
