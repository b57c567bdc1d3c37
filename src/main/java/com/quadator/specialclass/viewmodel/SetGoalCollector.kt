/*
 * Collects nullable current-goal emissions and posts each non-null one to the view model's
 * _currentGoal; postValue lets this run off the main thread.
 */
package com.quadator.specialclass.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

import kotlinx.coroutines.flow.FlowCollector

internal class SetGoalCollector(private val viewModel: SpecialClassDetailViewModel) : FlowCollector<CurrentGoal?> {
    override suspend fun emit(value: CurrentGoal?) {
        value?.let { viewModel._currentGoal.postValue(value) }
    }
}
