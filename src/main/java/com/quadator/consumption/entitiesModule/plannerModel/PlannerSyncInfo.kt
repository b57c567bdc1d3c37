/*
 * Carries sync state for a single goal as plain values, and every field except goalId may be null.
 */
package com.quadator.consumption.entitiesModule.plannerModel

data class PlannerSyncInfo(
        val goalId: String,
        val limit: Int?,
        val offset: Int?,
        val lastItemUid: String?,
        val isFullSyncComplete: Boolean?,
        val lastUpdatedAt: Long?
)
