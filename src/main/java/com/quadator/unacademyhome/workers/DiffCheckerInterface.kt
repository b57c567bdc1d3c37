package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

/**
 * Decides how a stored item should be updated from its API copy.
 */
interface DiffCheckerInterface {
    /**
     * First parameter is from API Response, second parameter is from DB.
     * */
    fun computeDiff(apiItem: GenericPlannerItem, dbItem: GenericPlannerItem): UpdateCheckResult
}
