/*
 * Reacts to status updates of a one-shot work request by choosing the planner view model's next
 * sync step. Only the first entry of the list is read. Any "failure" output goes to the error
 * string right away, even before the work finishes. Once the work is finished, output that carries
 * both an epoch and an offset continues pagination with them. Otherwise the loader gives way to
 * the list, the sync trace is closed when coming from the normal flow, and the stored population
 * info, read on the IO dispatcher, picks the next step.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo

import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.TraceType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OneShotWorkInfoObserver constructor(private val owner: OneShotWorkInfoObserverProvider) : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>?) {
        // Null or empty updates are dropped, so the value[0] read below cannot fail.
        if (value.isNullOrEmpty()) return

        val workInfo = value[0]

        val errorMessage = workInfo.outputData.getString("failure")

        errorMessage?.let {
            owner.viewModel.errorString.value = it
        }
        val state = workInfo.state

        if (state.isFinished) {
            val epoch = workInfo.outputData.getLong("epoch_oneshot", -1L)
            // The -1 defaults on epoch and offset serve as absent markers for the check below,
            // while limit falls back to 30 when the output has none.
            val limit = workInfo.outputData.getInt("limit_oneshot", 30)
            val offset = workInfo.outputData.getInt("offset_oneshot", -1)

            if (epoch != -1L && offset != -1) {
                owner.viewModel.performOneShotPagination(epoch, limit, offset)
            } else {
                // Only a showing loader is swapped for the list, so any other UI state is left as
                // it is.
                if (owner.viewModel.mutableShowSyncLoader.value == UIStates.SHOW_LOADER) {
                    owner.viewModel.mutableShowSyncLoader.value = UIStates.SHOW_RECYCLER
                }
                if (owner.viewModel.comingFromNormalFlow) {
                    // The trace properties are copied into a new map and added to the sync trace,
                    // and only then is the trace stopped and cleared.
                    val trackProperties = HashMap<String, String?>(owner.viewModel.miscHelperInterface.getTraceProperties())
                    owner.viewModel.miscHelperInterface.addProperties(trackProperties, TraceType.PLANNER_SYNC)
                    owner.viewModel.miscHelperInterface.stopAndClearTrace(TraceType.PLANNER_SYNC)
                }
                owner.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val populationInfo = owner.viewModel.itemPlannerItemDaoHelper.getItemPopulationInfo(owner.viewModel.getCurrentGoalUid())
                    // Checks run in this order: with full sync done, a missing monthly sync is
                    // retried and otherwise a sync runs; with only the seven-day sync done, item
                    // population runs; failing both, the seven-day fetch starts.
                    if (populationInfo?.isFullSyncComplete().isTrue()) {
                        // Retry the monthly population if it has not been done yet
                        if (populationInfo?.isMonthlySyncDone().isTrue().not()) {
                            Log.d("--Bug-1-", "soen shot perform month fail retry")
                            owner.viewModel.performItemPopulation(true)
                        } else {
                            Log.d("--Bug-1-", "soen shot perform sync")
                            owner.viewModel.performSync()
                        }
                    } else if (populationInfo?.isSevenDaySyncComplete().isTrue()) {
                        Log.d("--Bug-1-", "soen shot perform populate")
                        owner.viewModel.performItemPopulation(false)
                    } else {
                        Log.d("--Bug-1-", "soen shot perform seven days")
                        owner.viewModel.performSevenDaysDataFetch()
                    }
                }
            }
        }
    }
}
