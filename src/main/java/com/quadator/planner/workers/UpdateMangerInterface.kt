/*
 * Declares suspend operations that decide, per goal, whether an incoming planner item needs an
 * update, and that build transformation lists for deleting an item, updating an existing one from
 * a new version, or inserting one in the middle.
 */
package com.quadator.planner.workers

import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.workers.data.TransformationList
import com.quadator.planner.workers.data.UpdateCheckResult

interface UpdateMangerInterface {

    suspend fun checkIfUpdateIsRequiredOnItem(
        item: GenericPlannerItem,
        goalId: String
    ): UpdateCheckResult

    suspend fun getListForDeleteTransformation(
        item: GenericPlannerItem,
        goalId: String
    ): TransformationList

    suspend fun getListToTransformForAnUpdate(
        existingItem: GenericPlannerItem,
        item: GenericPlannerItem,
        goalId: String
    ): TransformationList

    suspend fun getListToTransformForMiddleInserstion(
        item: GenericPlannerItem,
        goalId: String
    ): TransformationList
}
