/*
 * Declares the suspend operations that decide whether a stored planner item needs an update and
 * build transformation lists for deleting, updating or middle-inserting an item, each scoped by a
 * nullable goal id.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

/**
 * Update of items which are already present
 */
interface UpdateMangerInterface {
    suspend fun checkIfUpdateIsRequiredOnItem(item: GenericPlannerItem, goalId: String?): UpdateCheckResult
    suspend fun getListForDeleteTransformation(
        item: GenericPlannerItem,
        goalId: String?
    ): TransformationList
    suspend fun getListToTransformForAnUpdate(
        newItem: GenericPlannerItem,
        itemInDb: GenericPlannerItem,
        goalId: String?
    ): TransformationList
    suspend fun getListToTransformForMiddleInserstion(
        item: GenericPlannerItem,
        goalId: String?
    ): TransformationList
}
