/*
 * Chooses the next planner sync step after deletion work from two inputs: the count of items after
 * the monthly-sync cutoff date, and whether a full sync has completed for the current goal.
 */
package com.quadator.planner.ui

import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.planner.api.data.local.ItemPopulationInfo
import com.quadator.planner.workers.data.dateCheckForMonthlySync

internal suspend fun PlannerViewModel.handleDeletionWorkInfo() {
    val itemCount = genericPlannerItemDaoHelper.getItemCountAfterDate(dateCheckForMonthlySync(), currentGoalUid).toInt()
    val itemPopInfo = itemPlannerItemDaoHelper.getItemPopulationInfo(currentGoalUid)
    // Missing population info counts as an incomplete full sync. An empty goal then restarts the
    // monthly initial work with true; otherwise details are fetched once.
    if (!itemPopInfo?.isFullSyncComplete.isTrue()) {
        if (itemCount == 0) {
            performMonthlySyncInitialWork(true)
        } else {
            performOneShotDetailsFetch()
        }
    } else {
        if (itemCount != 0) {
            performOneShotDetailsFetch()
        } else {
            /* For some reason, even after sync, user has no items, hence this is being done in
            monthly sync initial work */
            itemPopInfo?.let {
                // Copies the stored info with the sixth constructor argument set to false and
                // every other field kept.
                ItemPopulationInfo(
                    it.goalId,
                    it.epoch,
                    it.limit,
                    it.offset,
                    it.isFullSyncComplete,
                    false,
                    it.isSevenDaySyncComplete,
                    it.sevenDaysEpoch,
                    it.sevenDaysLimit,
                    it.sevenDaysOffset
                )
            }?.apply {
                // The copy is saved before the monthly initial work runs; with null info nothing
                // is saved.
                itemPlannerItemDaoHelper.insertItemPopulationInfo(this)
            }
            performMonthlySyncInitialWork(false)
        }
    }
}
