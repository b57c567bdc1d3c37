/*
 * Watches the monthly initial work. When the first WorkInfo in the list reaches any finished
 * state, whether succeeded, failed or cancelled, it starts the one-shot details fetch.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

class MonthlyInitialWorkInfoObserver(private val provider: MonthlyInitialWorkInfoObserverProvider) : Observer<List<WorkInfo>> {
    override fun onChanged(list: List<WorkInfo>?) {
        if (!(list == null || list.isEmpty())) {
            val workInfo = list[0]
            workInfo.outputData.getBoolean("is_ongoing", false)
            val workState = workInfo.state
            if (workState.isFinished) {
                Log.d("--Bug-1-", "perform one shot")
                provider.viewModel.performOneShotDetailsFetch()
            }
        }

    }
}
