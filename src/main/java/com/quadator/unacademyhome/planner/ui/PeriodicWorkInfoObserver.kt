/*
 * Watches a periodic work request's status list, reading only its first entry. Once that entry is
 * finished, it launches a refresh of the top static card for the current goal on the IO
 * dispatcher. Without waiting for that refresh, it passes the work info to the view model's
 * sync-result handler.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PeriodicWorkInfoObserver constructor(private val owner: PeriodicWorkInfoObserverProvider) : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>?) {
        if (value.isNullOrEmpty()) return

        val workInfo = value[0]

        val state = workInfo.state

        if (state.isFinished) {
            owner.viewModel.viewModelScope.launch(Dispatchers.IO) {
                owner.viewModel.topGenericCardProvider.checkAndPlaceSuitableStaticCard(
                    owner.viewModel.getCurrentGoalUid()
                )
            }
            owner.viewModel.handleSyncResult(workInfo)
        }
    }
}
