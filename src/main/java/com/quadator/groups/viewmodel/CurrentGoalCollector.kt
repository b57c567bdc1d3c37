/*
 * Relays each non-null goal emitted by a flow into the view model's currentGoalLiveData; null
 * emissions are skipped.
 */
package com.quadator.groups.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class CurrentGoalCollector<T>(private val model: GroupViewModel) : kotlinx.coroutines.flow.FlowCollector<CurrentGoal?> {
    override suspend fun emit(goal: CurrentGoal?) {
        goal?.let { model.currentGoalLiveData.postValue(it) }
    }
}
