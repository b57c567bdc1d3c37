/*
 * Wraps a goal flow so that each upstream emission goes through
 * AadViewModelSpecialFilterCollector, which refreshes the user and forwards only non-null goals
 * with a non-empty uid.
 */
package com.quadator.askadoubt.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AadViewModelSpecialFilter(
    private val upstream: Flow<CurrentGoal>,
    private val model: AadViewModel,
) : Flow<CurrentGoal> {
    override suspend fun collect(collector: FlowCollector<CurrentGoal>) {
        // The upstream flow runs only when this flow is collected.
        upstream.collect(AadViewModelSpecialFilterCollector(collector, model))
    }
}
