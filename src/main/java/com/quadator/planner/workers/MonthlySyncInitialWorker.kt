/*
 * Background job that extends a goal's planner with placeholder cards. It reads the goal id and an
 * ongoing flag from its input. It takes the start date from the goal's last stored item and the
 * end date from a helper, then hands that span to the manager. A non-empty result succeeds and
 * passes the flag on, while an empty one asks WorkManager to retry.
 */
package com.quadator.planner.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.workers.data.deletionCheckForFutureDate
import com.quadator.planner.workers.data.getMonthAfterLastItemForWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MonthlySyncInitialWorker(
    appContext: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Both lateinit fields must be set before doWork runs; reading one that is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initialWorkerManagerInterface: InitialWorkerManagerInterface

    lateinit var genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // The first attempt and one retry do work; a third run fails at once.
        if (runAttemptCount >= 2) {
            return@withContext Result.failure()
        }
        // A missing goal id becomes an empty string, which is still used for the lookup and the
        // insert.
        val goalId = inputData.getString("monthly_initial_work_goal_id") ?: ""
        val isOngoing = inputData.getBoolean("monthly_initial_work_is_ongoing", false)
        val lastItem = genericPlannerItemDaoHelper.getLastItem(userId = goalId)
        val startDate = getMonthAfterLastItemForWorker(lastItem?.startDate)
        val endDate =
            deletionCheckForFutureDate()
        val result = initialWorkerManagerInterface.insertEmptyData(
            startDate = startDate,
            endDate = endDate,
            goalId = goalId
        )
        // The input flag goes into the output data as "is_ongoing" only on success.
        return@withContext if (result.isNotEmpty()) {
            val data = workDataOf("is_ongoing" to isOngoing)
            Result.success(data)
        }
        else {
            return@withContext Result.retry()
        }
    }
}
