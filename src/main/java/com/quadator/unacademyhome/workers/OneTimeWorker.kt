/*
 * A WorkManager coroutine worker that fetches one page of planner events for a goal, passes them
 * to the sync manager and then refreshes that goal's generic card. The goal id and paging values
 * come in through input data under the "_oneshot" keys. When items before the day after tomorrow
 * remain, the next page's values go back out in the success output under those same keys. A
 * planner sync row is seeded before any fetch, and the worker gives up with a failure message once
 * it has run twice or has been stopped. Every lateinit field must be assigned before doWork runs,
 * or the first access throws.
 */
package com.quadator.unacademyhome.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadator.consumption.basestylemodule.extensions.getDayAfterTomorrowStart
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.PlannerSyncInfo
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OneTimeWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    lateinit var topGenericCardProvider: TopGenericCardProviderInterface

    lateinit var itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface

    lateinit var plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface

    lateinit var plannerService: PlannerService

    lateinit var syncManager: WorkerMangerInterface

    lateinit var genericCardProvider: GenericCardProviderInterface

    lateinit var greetingsProvider: GreetingsProviderInterface

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            // Any key left out of the input falls back to its default: the current time, limit 10,
            // offset 0 and an empty goal id.
            val epoch = inputData.getLong("epoch_oneshot", System.currentTimeMillis())
            val limit = inputData.getInt("limit_oneshot", 10)
            val offset = inputData.getInt("offset_oneshot", 0)
            val goalUid = inputData.getString("goal_id_oneshot") ?: ""
            // This comes before the attempt check, so the sync row is checked and possibly seeded
            // on every attempt, including the one that gives up.
            setPlannerInfoIfNeeded(goalUid, System.currentTimeMillis())

            // runAttemptCount starts at 0, so the third attempt (count 2) fails without fetching,
            // though the generic card is still refreshed.
            if (runAttemptCount >= 2 || isStopped) {
                if (goalUid.isNotEmpty()) addGenericModelAndGreetings(goalUid)
                val plannerSyncFailure =
                    "Something went wrong in fetching the planner events." +
                            " You might see stale data for few minutes."
                return@withContext Result.failure(workDataOf("failure" to plannerSyncFailure))
            }

            val response = plannerService.fetchPlannerDetails(epoch, goalUid, limit, offset, 3)

            if (response !is NetworkResponse.Success) {
                // Any non-success response asks WorkManager to retry, which raises runAttemptCount
                // toward the give-up check above.
                return@withContext Result.retry()
            }

            try {
                syncManager.processApiData(response, null, goalUid)
                addGenericModelAndGreetings(goalUid)
                val next = response.body.next
                // A null or empty next link means there are no more pages, so the output carries
                // no paging values.
                if (next.isNullOrEmpty())
                    return@withContext Result.success()
                val parsedUri = Uri.parse(next)
                val nextLimit = parsedUri.getQueryParameter("limit")?.toIntOrNull()
                val nextOffset = parsedUri.getQueryParameter("offset")?.toIntOrNull()
                val nextEpoch = parsedUri.getQueryParameter("epoch_time")?.toLongOrNull()
                val lastItem = response.body.plannerItems?.lastOrNull()

                // Hand the next page's paging values on while items before the day after tomorrow remain
                if (lastItem != null && lastItem.startedAt < getDayAfterTomorrowStart().time)
                    // For example, if the last item starts today, this page's next epoch, limit
                    // and offset are returned for a later run to use.
                    return@withContext Result.success(
                        workDataOf(
                            "epoch_oneshot" to nextEpoch,
                            "limit_oneshot" to nextLimit,
                            "offset_oneshot" to nextOffset
                        )
                    )
                else
                    return@withContext Result.success()
            } catch (e: Exception) {
                // Even on a processing error the generic card is refreshed before the exception
                // message is reported as failure data.
                addGenericModelAndGreetings(goalUid)
                e.printStackTrace()
                return@withContext Result.failure(workDataOf("failure" to (e.message ?: "Something went wrong")))
            }
        }

    /**
     * Inserts a fresh sync row when no population info exists for the goal, or when full sync is
     * not marked complete and no epoch is stored.
     */
    suspend fun setPlannerInfoIfNeeded(goalId: String, epoch: Long) {
        val itemPopulationInfo = itemPopulationInfoDaoHelper.getItemPopulationInfo(goalId)
        if (!(itemPopulationInfo?.isFullSyncComplete).isTrue() &&
            itemPopulationInfo?.epoch == null
        ) {
            plannerSyncInfoDaoHelper.insertPlannerSyncInfo(
                PlannerSyncInfo(goalId, 15, 0, null, false, epoch)
            )
        }
    }

    /**
     * An empty goal id skips the card fetch entirely.
     */
    suspend fun addGenericModelAndGreetings(goalId: String) {
        if (goalId.isNotEmpty()) {
            genericCardProvider.fetchAndSaveGenericCard(goalId)
        }
    }
}
