/*
 * Decides, on each trigger value, whether the planner shows the real-time or the non-real-time
 * paged list, and records the choice in the view model's currentSource. The checks run in a fixed
 * priority order: a start-sync request, then a finished full sync, then successful sync work, then
 * successful one-shot work, then a fallback decided by nonSwitchingState. Each branch also sets
 * mutableShowSyncLoader so the UI refreshes, recalibrates or scrolls to today. Every branch except
 * the fallback sets calibartor. LiveData values are assigned directly, so this must run on the
 * main thread, as switchMap callbacks do.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.work.WorkInfo
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem

class GenericPlannerPagedListDataSwitch(private val provider: GenericPlannerPagedListDataProvider) : Function<Pent<List<WorkInfo>?, List<WorkInfo>?, ItemPopulationInfo?, Int?, Int?>, LiveData<PagedList<PlannerItem>>> {
    override fun apply(input: Pent<List<WorkInfo>?, List<WorkInfo>?, ItemPopulationInfo?, Int?, Int?>): LiveData<PagedList<PlannerItem>> {
        // Pent positions follow the order in which GenericPlannerPagedListDataProvider passes
        // them: first oneshotWorkInfo, second syncWorkInfo, third getSyncInfo, fourth
        // mutableStartSync and fifth getCurrentDatePosition.
        val secondWorkInfo = input.second
        val firstWorkInfo = input.first
        // currentSource: 1 = non-real-time data source, 2 = real-time data source
        return if (input.fourth == 1) {

            // A start-sync value of 1 takes priority over every other input. Coming from
            // non-real-time data refreshes the recycler, and already being real-time recalibrates
            // the first scroll instead.
            if (provider.viewModel.currentSource == 1) {
                provider.viewModel.mutableShowSyncLoader.value = UIStates.REFRESH_RECYCLER
            } else {
                provider.viewModel.mutableShowSyncLoader.value = UIStates.RECALIBRATE_FIRST_SCROLL
            }
            Log.d("--Bug-1-", "Real time data source when 1 ${provider.viewModel.currentSource}")
            provider.viewModel.calibartor = true
            provider.viewModel.currentSource = 2
            // postValue delivers 2 on a later main-thread pass rather than while this switch is
            // still running. Because mutableStartSync feeds the trigger, a later pass can see
            // fourth == 2 and take the full-sync branch once the sync is complete.
            provider.viewModel.mutableStartSync.postValue(2)
            provider.viewModel.realTimeDataSource
        } else if ((input.third?.isFullSyncComplete == true || provider.viewModel.fullSyncDone) && input.fourth == 2) {

            // Only a move away from the non-real-time list needs a refresh, while staying
            // real-time leaves the UI state untouched.
            if(provider.viewModel.currentSource == 1){
                provider.viewModel.mutableShowSyncLoader.value = UIStates.REFRESH_RECYCLER
            }
            Log.d("--Bug-1-", "Real time data source when 2 ${provider.viewModel.currentSource}")
            provider.viewModel.calibartor = true
            provider.viewModel.currentSource = 2
            // A null fifth value keeps the last known date position.
            provider.viewModel.currentDatePosition = input.fifth?: provider.viewModel.currentDatePosition
            provider.viewModel.realTimeDataSource
        } else if ((secondWorkInfo != null && provider.viewModel.isSuccessfull(secondWorkInfo))
                    || provider.viewModel.secondWorkInfo?.let { provider.viewModel.isSuccessfull(it) } == true) {
            // Success is taken from either the fresh sync work info or the copy cached on the view
            // model. Coming from real time forces a refresh. Otherwise the first success is cached
            // and scrolls to today only once. For example, a cached null with a successful input
            // caches the input and scrolls, and a later emission that finds the cached success
            // changes no UI state.
            if(provider.viewModel.currentSource == 2) {
                provider.viewModel.mutableShowSyncLoader.value = UIStates.REFRESH_RECYCLER
            } else {
                if (provider.viewModel.secondWorkInfo?.let { provider.viewModel.isSuccessfull(it) } != true) {
                    provider.viewModel.secondWorkInfo = input.second
                    provider.viewModel.mutableShowSyncLoader.value = UIStates.SCROLL_TO_CURRENT_DATE
                }
            }
            Log.d("--Bug-1-", "Non Real time data source when 3 ${provider.viewModel.currentSource}")
            provider.viewModel.calibartor = true
            provider.viewModel.currentSource = 1
            provider.viewModel.nonrealTimeDataSource
        } else if ((firstWorkInfo != null && provider.viewModel.isSuccessfull(firstWorkInfo))
                    || provider.viewModel.firstWorkInfo?.let { provider.viewModel.isSuccessfull(it) } == true) {
            // This follows the same pattern as the sync branch, but for one-shot work info cached
            // in firstWorkInfo. It is reached only when no sync success is known.
            if(provider.viewModel.currentSource == 2) {
                provider.viewModel.mutableShowSyncLoader.value = UIStates.REFRESH_RECYCLER
            } else {
                if (provider.viewModel.firstWorkInfo?.let { provider.viewModel.isSuccessfull(it) } != true) {
                    provider.viewModel.firstWorkInfo = input.first
                    provider.viewModel.mutableShowSyncLoader.value = UIStates.SCROLL_TO_CURRENT_DATE
                }
            }
            Log.d("--Bug-1-", "Non Real time data source when 4 ${provider.viewModel.currentSource}")
            provider.viewModel.calibartor = true
            provider.viewModel.currentSource = 1
            provider.viewModel.nonrealTimeDataSource

        } else {
            Log.d("--Bug-1-", "Non Real time data source when 5 ${provider.viewModel.currentSource}, ${provider.viewModel.nonSwitchingState}, ${provider.viewModel.calibartor}")
            // No earlier rule matched, so nonSwitchingState decides which list stays. This branch
            // leaves calibartor unchanged, so the scroll to today fires only while calibartor is
            // still false, before any earlier branch has set it.
            if(!provider.viewModel.nonSwitchingState) {
                if (provider.viewModel.currentSource == 2) {
                    provider.viewModel.mutableShowSyncLoader.value =
                        UIStates.REFRESH_RECYCLER
                } else {
                    if (!provider.viewModel.calibartor)
                        provider.viewModel.mutableShowSyncLoader.value = UIStates.SCROLL_TO_CURRENT_DATE
                }
                provider.viewModel.currentSource = 1
                provider.viewModel.nonrealTimeDataSource
            } else {
                // This mirrors the non-real-time case for the real-time list: a refresh when
                // coming from non-real-time data, otherwise a scroll only while calibartor is
                // false.
                if (provider.viewModel.currentSource == 1) {
                    provider.viewModel.mutableShowSyncLoader.value =
                        UIStates.REFRESH_RECYCLER
                } else {
                    if (!provider.viewModel.calibartor)
                        provider.viewModel.mutableShowSyncLoader.value =
                            UIStates.SCROLL_TO_CURRENT_DATE
                }

                provider.viewModel.currentSource = 2
                provider.viewModel.realTimeDataSource
            }
        }
    }
}
