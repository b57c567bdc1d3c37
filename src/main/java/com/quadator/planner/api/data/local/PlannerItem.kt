/*
 * Describes one planner entry for a goal, with its type code, status, date range and optional
 * remote details.
 */
package com.quadator.planner.api.data.local

import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import java.util.Date

/**
 * The two summary fields default to null, so callers may leave them out.
 */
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
        val courseType: Int,
        val summaryStatusText: String? = null,
        val summaryStatus: Int? = null
)
