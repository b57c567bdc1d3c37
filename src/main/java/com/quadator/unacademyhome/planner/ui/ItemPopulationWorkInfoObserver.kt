/*
 * Reacts to item-population work updates by reading the first WorkInfo in the list. A failure
 * message in the output data goes to errorString at once, even before the work ends. Once the work
 * has finished, the loader is hidden and the output flags choose the next step: either another
 * population run carrying the monthly_sync flag, or a sync.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

class ItemPopulationWorkInfoObserver(private val provider: ItemPopulationWorkInfoObserverProvider) : Observer<List<WorkInfo>> {
    override fun onChanged(list: List<WorkInfo>?) {
        if (!(list == null || list.isEmpty())) {
            val workInfo = list[0]
            val failureString = workInfo.outputData.getString("failure")
            if (failureString != null)
                provider.viewModel.errorString.value = failureString
            val workState = workInfo.state
            if (workState.isFinished) {
                provider.viewModel.hideLoader()
                // Both flags default to false, so output that lacks them leads to performSync.
                val shouldDoPopulationAgain = workInfo.outputData.getBoolean("should_do_population_again", false)
                val shouldTriggerMonthlySync = workInfo.outputData.getBoolean("monthly_sync", false)
                Log.d("--Bug-1-", "item population perform one shot")

                if(shouldDoPopulationAgain)
                    provider.viewModel.performItemPopulation(shouldTriggerMonthlySync)
                else {
                    Log.d("--Bug-1-", "item population perform sync")
                    provider.viewModel.performSync()
                }
            }
        }
    }
}
