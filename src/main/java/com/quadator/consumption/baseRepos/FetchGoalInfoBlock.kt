/*
 * Emits the goal to currentGoalFlow only if emitCurrentGoal is set. It then stores the topology as
 * a goal item through the DAO helper and reports success.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommonRepository.fetchGoalInfoBlock(
    emitCurrentGoal: Boolean,
    currentGoal: CurrentGoal,
    topology: TopologyNode,
    callback: ((Boolean) -> Unit)?,
) {
    if (emitCurrentGoal) {
        currentGoalFlow.emit(currentGoal)
    }
    goalItemDaoHelper.insertGoalItem(topology.toGoalItem())
    // The callback runs on the Main dispatcher, and only after the insert has returned.
    withContext(Dispatchers.Main) {
        callback?.invoke(true)
    }
}
