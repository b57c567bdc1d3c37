/*
 * Observes the initial work and waits until the first WorkInfo in the list has finished, then runs
 * the next step. If deletion has not been triggered yet, that step is deletion; otherwise it is
 * the one-shot details fetch.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

class InitialWorkInfoObserver(private val provider: InitialWorkInfoObserverProvider) : Observer<List<WorkInfo>> {
    override fun onChanged(list: List<WorkInfo>?) {
        if (!(list == null || list.isEmpty())) {
            val workState = list[0].state
            // isFinished holds for succeeded, failed and cancelled states alike, so a failed run
            // still moves on.
            if (workState.isFinished) {
                Log.d("--Bug-1-", "initial perform one shot")
                if(provider.viewModel.isDeletionTriggered)
                    provider.viewModel.performOneShotDetailsFetch()
                else
                    provider.viewModel.performDeletion()
            }
        }
    }
}
