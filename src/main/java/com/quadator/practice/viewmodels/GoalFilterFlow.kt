/*
 * Turns a nullable goal flow into a non-null one: each upstream value passes through
 * GoalFilterCollector, which drops goals lacking a uid.
 */
package com.quadator.practice.viewmodels

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GoalFilterFlow(
    private val upstream: Flow<CurrentGoal?>,
    private val viewModel: PracticeViewModel
) : Flow<CurrentGoal> {
    override suspend fun collect(collector: FlowCollector<CurrentGoal>) =
        upstream.collect(GoalFilterCollector(collector, viewModel))
}
