/*
 * Watches the sync work's status list and, once its first entry is finished, hides the loader and
 * then hands that work info to the view model's sync-result handler.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

internal class SyncWorkInfoObserver constructor(private val owner: SyncWorkInfoObserverProvider) : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>?) {
        if (value.isNullOrEmpty()) return
        val workInfo = value[0]
        val state = workInfo.state
        if (state.isFinished) {
            owner.viewModel.hideLoader()
            owner.viewModel.handleSyncResult(workInfo)
        }
    }
}
