/*
 * Picks the next sync step after one-shot work from the current goal's stored population flags.
 */
package com.quadator.planner.ui

import com.quadator.consumption.basestylemodule.extensions.isTrue

internal suspend fun PlannerViewModel.handleOneShotWorkInfo() {
    val itemPopInfo = itemPlannerItemDaoHelper.getItemPopulationInfo(currentGoalUid)
    // Missing population info counts as incomplete, so it leads to the seven-day fetch.
    if (itemPopInfo?.isFullSyncComplete.isTrue()) {
        // Runs a regular sync only when both the full and the monthly sync are done.
        if (itemPopInfo?.isMonthlySyncDone.isTrue()) {
            performSync()
        } else {
            performItemPopulation(true)
        }
    } else {
        if (itemPopInfo?.isSevenDaySyncComplete.isTrue()) {
            performItemPopulation(false)
        } else {
            performSevenDaysDataFetch()
        }
    }
}
