/*
 * Emits the goal to currentGoalFlow first. It then passes goalUid and callback to fetchGoalInfo
 * with emitCurrentGoal set to true.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal suspend fun CommonRepository.setGoalDetailsBlock(
    currentGoal: CurrentGoal,
    goalUid: String,
    callback: ((Boolean) -> Unit)?,
) {
    currentGoalFlow.emit(currentGoal)
    fetchGoalInfo(
        goalUid = goalUid,
        emitCurrentGoal = true,
        callback = callback,
    )
}
