/*
 * Runs as a WorkManager coroutine job on the IO dispatcher that rebuilds one goal's planner
 * placeholders. It deletes the goal's item-population and planner-sync info, computes a lower and
 * an upper date, has InitialWorkerManagerInterface insert rows for that span, and then places a
 * static top card. All injected fields must be set before doWork runs.
 */
package com.quadator.unacademyhome.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitialWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // Only the first attempt does any work; every rerun ends as failure, including one
            // scheduled by the retry below.
            if (runAttemptCount >= 1) {
                return@withContext Result.failure()
            }
            // A missing goal_id becomes an empty id, which is still passed to every delete and
            // insert.
            val goalId = inputData.getString("goal_id") ?: ""
            itemPopulationInfoDaoHelper.deleteInfo(goalId)
            plannerSyncInfoDaoHelper.deleteInfo(goalId)
            val lowerDate = deletionCheckForInitialWorker()
            val upperDate = deletionCheckForFutureDate()
            val subList =
                initialWorkerManagerInterface.insertEmptyData(lowerDate, upperDate, goalId = goalId)
            if (subList.isEmpty()) {
                return@withContext Result.retry()
            }
            topGenericCardProvider.checkAndPlaceSuitableStaticCard(goalId = goalId)
            return@withContext Result.success()
        }

    @Inject lateinit var greetingsProvider: GreetingsProviderInterface

    @Inject lateinit var topGenericCardProvider: TopGenericCardProviderInterface

    @Inject lateinit var initialWorkerManagerInterface: InitialWorkerManagerInterface

    @Inject lateinit var plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface

    @Inject lateinit var itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface
}
