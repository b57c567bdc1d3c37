package com.quadator.planner.api.data.local

/**
 * @param epoch last epoch till which data has been populated
 * @param offset offset that we've populated upto
 * @param isFullSyncComplete indicates if the current goal has been completely populated
 * @param sevenDaysEpoch last epoch till which data has been populated in seven day sync
 * @param sevenDaysOffset offset that we've populated upto in seven day sync
 * @param isSevenDaySyncComplete indicates if 7 day sync has been completed
 * @param isMonthlySyncDone indicated if sync for monthly data is done
 */
data class ItemPopulationInfo(
        val goalId: String,
        val epoch: Long?,
        val limit: Int?,
        val offset: Int?,
        val isFullSyncComplete: Boolean?,
        val isMonthlySyncDone: Boolean?,
        val isSevenDaySyncComplete: Boolean?,
        val sevenDaysEpoch: Long?,
        val sevenDaysLimit: Int?,
        val sevenDaysOffset: Int?
)
