/*
 * Compares an API planner item with its stored copy and returns the first matching action.
 * Activity is checked first, then duration, start and end dates, then details and status, and
 * Ignore results only when all of these match.
 */
package com.quadator.planner.workers

import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.workers.data.DirectSave
import com.quadator.planner.workers.data.Ignore
import com.quadator.planner.workers.data.TransformAndDeleteExisting
import com.quadator.planner.workers.data.TransformAndSaveExisting
import com.quadator.planner.workers.data.UpdateCheckResult

class DiffChecker:DiffCheckerInterface {
    override fun computeDiff(apiItem: GenericPlannerItem, dbItem: GenericPlannerItem): UpdateCheckResult =
        if(apiItem.isActive != dbItem.isActive || !apiItem.isActive)
            TransformAndDeleteExisting(dbItem)
        else{
            // Schedule fields take priority, so a changed duration gives TransformAndSaveExisting
            // even if details also changed.
            if(apiItem.duration!=dbItem.duration) TransformAndSaveExisting(dbItem)
            else{
                if(apiItem.startDate!=dbItem.startDate) TransformAndSaveExisting(dbItem)
                else{
                    if(apiItem.endDate!=dbItem.endDate) TransformAndSaveExisting(dbItem)
                    else{
                        if(apiItem.itemDetails!=dbItem.itemDetails) DirectSave
                        else{
                            if(apiItem.status!=dbItem.status) DirectSave
                            else Ignore
                        }
                    }
                }
            }
        }
}
