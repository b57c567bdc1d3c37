/*
 * Background WorkManager job that prunes stored planner items for one goal. It reads the goal id
 * from input data, deletes that goal's items before a past cutoff and after a future cutoff
 * through the DAO helper, and logs both counts. It runs on the IO dispatcher and reports success
 * even when no goal id was given.
 */
package com.quadator.unacademyhome.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletionWorker(
    appContext: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * The constructor never sets this, so it must be assigned before doWork runs.
     */
    lateinit var genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO){
            // A missing key becomes an empty string, which skips both deletions below.
            val goalId =  inputData.getString("goal_id_deletion")?:""
            Log.d("DeletionWorker", goalId)
            if(goalId.isNotEmpty()) {
                val pastDateToDelete = deletionCheckForPastDate()
                val itemsDeleted = genericPlannerItemDaoHelper.deletePlannerItemsBefore(pastDateToDelete, goalId)
                val futureDateToDelete = deletionCheckForFutureDate()
                val itemsDeletedFuture = genericPlannerItemDaoHelper.deletePlannerItemsAfter(futureDateToDelete, goalId)
                Log.d("DeletionWorker", "${itemsDeleted}" + " , " + "${itemsDeletedFuture}" + " , " + goalId)
            }
            Result.success()
        }
    }

}
