/*
 * A WorkManager coroutine worker that, on the first attempt only, reads a goal id and ongoing flag
 * from its input, finds that goal's last planner item, and asks the manager to insert empty data
 * from the following month up to a threshold date. A non-empty insert result gives success
 * carrying the ongoing flag; an empty one asks for a retry.
 */
package com.quadator.unacademyhome.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MonthlySyncInitialWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Must be assigned before doWork runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface

    lateinit var initialWorkerManagerInterface: InitialWorkerManagerInterface

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Only the first attempt runs; any later attempt fails
        return@withContext if (runAttemptCount < 1) {

            val goalId = inputData.getString("monthly_initial_work_goal_id") ?: ""
            val isOngoing = inputData.getBoolean("monthly_initial_work_is_ongoing", false)

            val lastItem = genericPlannerItemDaoHelper.getLastItem(goalId = goalId)
            // With no stored item, a null start date is passed on.
            val nextMonth = getMonthAfterLastItemForWorker(itemDate = lastItem?.startDate)
            val thresholdDate = deletionCheckForFutureDate()

            val isSuccess = initialWorkerManagerInterface.insertEmptyData(nextMonth, thresholdDate, goalId = goalId)

            if (isSuccess.isNotEmpty()) {
                // The flag is republished under a shorter key than the input key.
                val dataToBePassed = workDataOf(Pair("is_ongoing", isOngoing))

                Result.success(dataToBePassed)
            } else {
                // A retry comes back with runAttemptCount of at least 1, so it ends in failure.
                Result.retry()
            }
        } else {
            Result.failure()
        }
    }
}
