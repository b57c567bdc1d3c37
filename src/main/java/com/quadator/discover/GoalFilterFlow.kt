/*
 * Wraps a goal flow so each collector receives only goals that pass FilteringCollector's uid and
 * discovery checks.
 */
package com.quadator.discover

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GoalFilterFlow(
    private val upstream: Flow<CurrentGoal?>,
    private val viewModel: DiscoveryHomeTabViewModel
) : Flow<CurrentGoal?> {
    override suspend fun collect(collector: FlowCollector<CurrentGoal?>) {
        // Filtering reruns on every collect call.
        upstream.collect(FilteringCollector(collector, viewModel))
    }
}
