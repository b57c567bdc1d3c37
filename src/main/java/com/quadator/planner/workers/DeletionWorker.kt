/*
 * Deletes a goal's planner items that fall before the cutoff from deletionCheckForPastDate or
 * after the cutoff from deletionCheckForFutureDate. Both deletes run in sequence on the IO
 * dispatcher.
 */
package com.quadator.planner.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadator.planner.api.data.local.deletionCheckForPastDate
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.workers.data.deletionCheckForFutureDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletionWorker(appContext: Context,workerParams: WorkerParameters) : CoroutineWorker(appContext,workerParams){
    /**
     * Must be assigned before doWork runs, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO){
            // A missing goal_id_deletion key becomes an empty id, which skips both deletes.
            val goalId = inputData.getString("goal_id_deletion")?:""
            if(goalId.isNotEmpty()){
                // for early planner items
                genericPlannerItemDaoHelper.deletePlannerItemsBefore(
                    deletionCheckForPastDate(),
                    goalId
                )
                // for later planner items
                genericPlannerItemDaoHelper.deletePlannerItemsAfter(
                    deletionCheckForFutureDate(),
                    goalId
                )
            }
            // Success is returned whether or not anything was deleted, so this worker never
            // requests a retry.
            return@withContext Result.success()
        }
}
