/*
 * Describes one planner entry with its dates, duration, status and flags; only itemDetails may be
 * null, otherwise it holds a PlannerItemDetails subtype.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import java.util.Date

data class PlannerItem(
    val uid: String,
    val type: Int,
    val goalId: String,
    val isOriginal: Boolean,
    val itemDetails: PlannerItemDetails?,
    val duration: Long,
    val isActive: Boolean,
    val status: PlannerItemStatus,
    val startDate: Date,
    val endDate: Date,
    val courseType: Int
)
