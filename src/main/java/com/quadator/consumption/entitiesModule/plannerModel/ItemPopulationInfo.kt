/*
 * Groups a goal's epoch, limit and offset with a separate seven-day set and three completion
 * flags.
 */
package com.quadator.consumption.entitiesModule.plannerModel

data class ItemPopulationInfo(
    val goalId: String,
    val epoch: Long?,
    val limit: Int?,
    val offset: Int?,
    val isFullSyncComplete: Boolean?,
    val isMonthlySyncDone: Boolean?,
    val isSevenDaySyncComplete: Boolean?,
    val sevenDaysEpoch: Long?,
    val sevenDaysLimit:Int?,
    val sevenDaysOffset:Int?
)
