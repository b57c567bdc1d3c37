/*
 * Holds nullable paging and completion state for syncing one goal's items.
 */
package com.quadator.planner.api.data.local

data class PlannerSyncInfo(
    val goalId: String,
    val limit: Int?,
    val offset: Int?,
    val lastItemUid: String?,
    val isFullSyncComplete: Boolean?,
    val lastUpdatedAt: Long?
)
