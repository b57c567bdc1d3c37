/*
 * Compares an API planner item with its stored copy and picks a sync action. A changed active flag
 * or an inactive API item means delete. A changed duration or date means transform and save.
 * Changed details or status alone means direct save, and anything else is ignored.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

class DiffChecker : DiffCheckerInterface{

    override fun computeDiff(apiItem: GenericPlannerItem, dbItem: GenericPlannerItem): UpdateCheckResult {
        // An inactive API item is deleted even when the stored copy is also inactive.
        if(apiItem.isActive != dbItem.isActive || apiItem.isActive.not()){
            return TransformAndDeleteExisting(dbItem)
        }else{
            // Checks run in order, so a duration change wins over later differences.
            if(apiItem.duration != dbItem.duration){
                return TransformAndSaveExisting(dbItem)
            }else if(apiItem.startDate != dbItem.startDate){
                return TransformAndSaveExisting(dbItem)
            }else if(apiItem.endDate != dbItem.endDate){
                return TransformAndSaveExisting(dbItem)
            }else {
                if(apiItem.itemDetails != dbItem.itemDetails){
                    return DirectSave
                }else{
                    if(apiItem.status != dbItem.status){
                        return DirectSave
                    }
                    return Ignore
                }
            }
        }
    }
}
