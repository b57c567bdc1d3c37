/*
 * Runs one page of a planner sync as a background job on the IO dispatcher. doWork reads paging
 * values from inputData and makes sure a sync-info row exists for the goal. It then either skips
 * the network and only refreshes generic cards, or fetches a page from plannerService, passes it
 * to syncManager and refreshes the cards. When more pages remain before the disk-sync cutoff, the
 * next limit, offset and epoch are returned as output data under the same keys the worker reads as
 * input. Every lateinit collaborator must be assigned before doWork runs.
 */
package com.quadator.planner.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadator.consumption.basestylemodule.extensions.dayAfterTomorrowStart
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.tomorrowStart
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orZero
import com.quadator.planner.api.data.local.PlannerSyncInfo
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.planner.repository.PlannerService
import com.quadator.planner.workers.provider.GenericCardProviderInterface
import com.quadator.planner.workers.provider.GreetingsProviderInterface
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OneTimeWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    lateinit var itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface

    lateinit var plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface

    lateinit var plannerService: PlannerService

    lateinit var syncManager: WorkerMangerInterface

    lateinit var genericCardProvider: GenericCardProviderInterface

    lateinit var topGenericCardProvider: TopGenericCardProviderInterface

    lateinit var greetingsProvider: GreetingsProviderInterface

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Defaults when keys are absent: epoch is now, limit 10, offset 0. The same keys are
            // written into the success output below.
            val epochTime = inputData.getLong("epoch_oneshot", System.currentTimeMillis())
            val limit = inputData.getInt("limit_oneshot", 10)
            val offset = inputData.getInt("offset_oneshot", 0)
            val goalId = inputData.getString("goal_id_oneshot") ?: ""
            val shouldSkipApiCall = inputData.getBoolean("skip_api_oneshot", false)

            val plannerSyncInfo = syncManager.preProcessData()
            // A null or non-positive lastUpdatedAt pushes the cutoff to the start of the day after
            // tomorrow; otherwise the cutoff is the start of tomorrow, in epoch millis.
            val nextDiskSyncDateToSaved = (if (plannerSyncInfo.lastUpdatedAt.orZero() <= 0)
                dayAfterTomorrowStart
            else
                tomorrowStart).time

            val startOfTheDay = System.currentTimeMillis()
            setPlannerInfoIfNeeded(goalId, startOfTheDay)
            // runAttemptCount starts at 0, so the third attempt lands here instead of calling the
            // API. Cards are still refreshed, but only an explicit skip reports success.
            if (runAttemptCount >= 2 || isStopped || goalId.isEmpty() || shouldSkipApiCall) {
                addGenericModelAndGreetings(goalId, offset)
                return@withContext if (shouldSkipApiCall) Result.success() else {
                    val errorSuccess = workDataOf("failure" to "Something went wrong in fetching the planner events. You might see stale data for few minutes.")
                    Result.failure(errorSuccess)
                }

            }
            val response = plannerService.fetchPlannerDetails(epochTime, goalId, limit, offset, 6)
            // Any non-success response asks WorkManager to retry, which raises runAttemptCount
            // toward the fallback branch above.
            if (response !is NetworkResponse.Success) {
                return@withContext Result.retry()
            }

            try {
                syncManager.processApiData(response, null,goalId)
                addGenericModelAndGreetings(goalId, offset)
                var nextLimit: Int? = null
                var nextOffset: Int? = null
                var nextEpochTime: Long? = null
                val next = response.body.next
                // A missing or empty next link means this was the last page.
                if (!next.isNullOrEmpty()) {
                    val uri = Uri.parse(next)
                    nextLimit = uri.getQueryParameter("limit")?.toIntOrNull()
                    nextOffset = uri.getQueryParameter("offset")?.toIntOrNull()
                    nextEpochTime = uri.getQueryParameter("epoch_time")?.toLongOrNull()
                } else {
                    return@withContext Result.success()
                }

                // If the cutoff is tomorrow's start and the page's last item starts earlier, the
                // next-page values are returned. Null values from unparsable query parameters are
                // passed through as they are. A null or empty item list ends with plain success.
                response.body.plannerItems?.lastOrNull()?.let { localDbModel ->
                    if (localDbModel.startedAt < nextDiskSyncDateToSaved) {
                        return@withContext Result.success(workDataOf(
                            "epoch_oneshot" to nextEpochTime,
                            "limit_oneshot" to nextLimit,
                            "offset_oneshot" to nextOffset,
                        ))
                    } else {
                        return@withContext Result.success()
                    }
                } ?: kotlin.run {
                    return@withContext Result.success()
                }
            } catch (e: Exception) {
                // Cards are refreshed even when processing throws, and the exception message
                // becomes the failure output.
                addGenericModelAndGreetings(goalId, offset)
                e.printStackTrace()
                val outputData = workDataOf("failure" to (e.message ?: "Something went wrong"))
                return@withContext Result.failure(outputData)
            }
        }
    }


    suspend fun setPlannerInfoIfNeeded(goalId: String, startOfTheDay: Long) {
        val populationInfo = itemPopulationInfoDaoHelper.getItemPopulationInfo(goalId)
        // A null populationInfo passes both checks, so a goal with no stored info always gets a
        // new sync-info row.
        if (populationInfo?.isFullSyncComplete.isTrue().not() && populationInfo?.epoch == null) {
            val planSyncInfo = PlannerSyncInfo(goalId, 15, 0, null, false, startOfTheDay)
            plannerSyncInfoDaoHelper.insertPlannerSyncInfo(planSyncInfo)
        }
    }

    suspend fun addGenericModelAndGreetings(
        goalId: String,
        offsetForTopCards: Int,
    ) {
        // An empty goal id skips the card fetch entirely. The flag is true only for the first page
        // (offset 0).
        if (goalId.isNotEmpty()) {
            genericCardProvider.fetchAndSaveAllGenericCard(goalId, offsetForTopCards == 0)
        }
    }
}
