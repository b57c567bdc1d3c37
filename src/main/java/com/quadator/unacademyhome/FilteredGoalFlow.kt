/*
 * Adapts a nullable goal flow into a non-null one: each collection collects the source again and
 * forwards qualifying goals in the same order.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only goals that have a non-empty uid.
class FilteredGoalFlow(private val source: Flow<CurrentGoal?>) : Flow<CurrentGoal> {
    override suspend fun collect(collector: FlowCollector<CurrentGoal>) {
        source.collect { value ->
            if (value != null && !value.uid.isNullOrEmpty()) {
                collector.emit(value)
            }
        }
    }
}
