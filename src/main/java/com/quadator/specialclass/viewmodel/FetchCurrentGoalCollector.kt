/*
 * Collects nullable current-goal emissions and stores each non-null one in the view model's
 * currentGoalData; a null emission leaves the stored goal unchanged.
 */
package com.quadator.specialclass.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.FlowCollector

internal class FetchCurrentGoalCollector(private val viewModel: SpecialClassDetailViewModel) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        value?.let { viewModel.currentGoalData = value }
    }
}
