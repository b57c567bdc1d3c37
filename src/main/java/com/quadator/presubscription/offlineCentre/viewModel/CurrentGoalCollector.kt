/*
 * Copies each non-null current goal from a flow into the view model's currentGoal value, so a null
 * emission keeps the last goal.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.FlowCollector

private class CurrentGoalCollector(
    private val viewModel: OfflineCentreShareViewModel,
) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        if (value != null) {
            viewModel.currentGoal.value = value
        }
    }
}
