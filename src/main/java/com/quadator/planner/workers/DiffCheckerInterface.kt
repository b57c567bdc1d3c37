/*
 * Sets the contract for choosing the UpdateCheckResult that reconciles an API planner item with
 * its stored copy.
 */
package com.quadator.planner.workers

import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.workers.data.UpdateCheckResult

interface DiffCheckerInterface{
    fun computeDiff(apiItem: GenericPlannerItem, dbItem: GenericPlannerItem):UpdateCheckResult
}
