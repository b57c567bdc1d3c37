/*
 * Wraps a goal flow so that each collector gets its values through CurrentGoalFilterCollector,
 * which refreshes the model's user first and then forwards only goals with a non-empty uid.
 */
package com.quadator.educatorprofile.v2.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGoalFilterFlow(
    private val flow: Flow<CurrentGoal?>, private val model: EducatorV2ViewModel
) : Flow<CurrentGoal?> {
    override suspend fun collect(collector: FlowCollector<CurrentGoal?>) {
        flow.collect(
            CurrentGoalFilterCollector(collector, model)
        )
    }
}
