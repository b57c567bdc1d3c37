/*
 * Reloads the planner for the current goal by fetching its cards again and starting a forced sync.
 * Nothing happens when the flag is false.
 */
package com.quadator.planner.ui

import androidx.paging.ExperimentalPagingApi

import kotlinx.coroutines.DelicateCoroutinesApi

@ExperimentalPagingApi
@DelicateCoroutinesApi
internal class PlannerLoadDataRefresher(
    private val fragment: PlannerFragment
) {
    internal fun refresh(shouldRefresh: Boolean) {
        if (shouldRefresh) {
            fragment.fetchPlannerCards(fragment.viewModel.currentGoalUid)
            fragment.viewModel.forceSyncPlanner()
        }
    }
}
