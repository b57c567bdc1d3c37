/*
 * Pages through planner items for the default goal and saves where to resume after each page. Each
 * run starts from a saved cursor (epoch time, limit, offset), or from getXDaysLaterStart(-7) when
 * no cursor is stored. It fetches one page, hands it to syncManager.processApiData, then writes
 * the next cursor through itemPopulationInfoDaoHelper. The output flag
 * "should_do_seven_days_again" tells the caller whether another pass is needed. When paging stops,
 * syncCompleteWithBoundaryChecks stores the final cursor.
 */
package com.quadator.planner.workers

import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.getXDaysLaterStart
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.data.local.ItemPopulationInfo
import com.quadator.planner.data.remote.plannerModel.PlannerApiModel
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.repository.PlannerService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SevenDayWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * doWork reads all four lateinit dependencies without checks, so each must be assigned before
     * the worker runs; an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var plannerService: PlannerService

    lateinit var commonRepository: CommonRepository

    lateinit var itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface

    lateinit var syncManager: WorkerMangerInterface

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // With no default goal this is an empty string, and unless a saved row supplies a goal
            // id, the check below sends the run to the failure branch.
            val defaultGoalId = commonRepository.getDefaultGoalId() ?: ""
            val itemPopulationInfo = itemPopulationInfoDaoHelper.getItemPopulationInfo(defaultGoalId)
            val epochTime = itemPopulationInfo?.sevenDaysEpoch
                ?: (getXDaysLaterStart(-7).time)
            val limit = itemPopulationInfo?.sevenDaysLimit ?: 15
            val offset = itemPopulationInfo?.sevenDaysOffset ?: 0
            val goalId = itemPopulationInfo?.goalId ?: defaultGoalId
            // Only attempts 0 and 1 call the API, so repeated Result.retry from a failed call ends
            // in failure on the third attempt.
            if (runAttemptCount < 2 && !isStopped && goalId.isNotEmpty()) {
                when (val response = plannerService.fetchPlannerDetails(
                    epochTime,
                    goalId,
                    limit = limit,
                    offset = offset,
                    version = 6
                )) {
                    is NetworkResponse.Success -> {
                        try {
                            syncManager.processApiData(
                                apiResponse = response,
                                tillTime = null,
                                syncGoalId = goalId,
                            )
                            // An empty or missing next link means there is no further page, which
                            // makes every next cursor value below null.
                            val nextUri: Uri? = if (response.body.next?.isNotEmpty() == true) {
                                Uri.parse(response.body.next)
                            } else {
                                null
                            }
                            // The next page's cursor is read from the link's query string; for
                            // example "limit=15&offset=30&epoch_time=1700000000000" gives 15, 30
                            // and 1700000000000. A missing or non-numeric value becomes null.
                            val nextLimit: Int? =
                                nextUri?.getQueryParameter("limit")?.toIntOrNull()
                            val nextOffset: Int? =
                                nextUri?.getQueryParameter("offset")?.toIntOrNull()
                            val nextEpochTime: Long? =
                                nextUri?.getQueryParameter("epoch_time")?.toLongOrNull()
                            // Without a next page the sync is finished right away
                            val lastItem = if (nextUri != null) {
                                // This is null when items are empty or absent, so the elvis branch
                                // below finishes the sync.
                                response.body.plannerItems?.lastOrNull()
                            } else {
                                null
                            }
                            lastItem?.let {
                                // If the last item already starts at or after
                                // getXDaysLaterStart(7), the window is covered and the sync
                                // finishes even though the server offers another page.
                                if (it.startedAt >= getXDaysLaterStart(7).time) {
                                    return@let syncCompleteWithBoundaryChecks(
                                        response,
                                        goalId,
                                        epochTime,
                                        limit,
                                        offset,
                                    )
                                }
                                // Otherwise the next cursor is stored with latestItem false, and
                                // the flag asks the caller for another pass.
                                val outputData = workDataOf(
                                    ("should_do_seven_days_again") to true,
                                )
                                val newItemPopulationInfo = getItemPopulationInfo(
                                    goalId,
                                    nextEpochTime,
                                    nextLimit,
                                    nextOffset,
                                    false
                                )
                                itemPopulationInfoDaoHelper.insertItemPopulationInfo(
                                    newItemPopulationInfo
                                )
                                Result.success(outputData)
                            } ?: syncCompleteWithBoundaryChecks(
                                response,
                                goalId,
                                epochTime,
                                limit,
                                offset,
                            )
                        } catch (e: Exception) {
                            // An exception from processApiData or a database write turns into a
                            // failure carrying the exception message.
                            e.printStackTrace()
                            val outputData =
                                workDataOf("failure" to (e.message ?: "Something went wrong"))
                            Result.failure(outputData)
                        }
                    }
                    else -> {
                        // Any non-success response asks WorkManager to retry, which increments
                        // runAttemptCount for the check above.
                        Result.retry()
                    }
                }
            } else {
                val outputData = workDataOf(
                    "failure" to ("Something went wrong in fetching the " +
                            "planner events. You might see stale data for few minutes.")
                )
                Result.failure(outputData)
            }
        }
    }

    /**
     * Ends a sync and always reports the flag as false. When the page has items, the next cursor
     * restarts at the last item's startedAt with limit 30 and offset 0. For an empty page, the
     * previous cursor is saved again. Both paths mark latestItem true.
     */
    suspend fun syncCompleteWithBoundaryChecks(
        response: NetworkResponse.Success<PlannerApiModel>,
        goalId: String,
        previousEpochTime: Long,
        previousLimit: Int,
        previousOffset: Int,
    ): Result {
        val lastEpochTime = response.body.plannerItems?.lastOrNull()?.startedAt
        if (lastEpochTime != null) {
            val newItemPopulationInfo =
                ItemPopulationInfo(goalId, null, null, null, false, true, true, lastEpochTime, 30, 0)
            itemPopulationInfoDaoHelper.insertItemPopulationInfo(newItemPopulationInfo)
        } else {
            val newItemPopulationInfo = getItemPopulationInfo(
                goalId,
                previousEpochTime,
                previousLimit,
                previousOffset,
                true
            )
            itemPopulationInfoDaoHelper.insertItemPopulationInfo(newItemPopulationInfo)
        }
        val outputData = workDataOf("should_do_seven_days_again" to false)
        return Result.success(outputData)
    }

    /**
     * Only the goal id, the cursor values and latestItem vary here; the other six arguments are
     * fixed as three nulls, false and true.
     */
    fun getItemPopulationInfo(
        goalId: String,
        nextEpochTime: Long?,
        nextLimit: Int?,
        nextOffset: Int?,
        latestItem: Boolean
    ): ItemPopulationInfo {
        return ItemPopulationInfo(
            goalId,
            null,
            null,
            null,
            false,
            true,
            latestItem,
            nextEpochTime,
            nextLimit,
            nextOffset
        )
    }
}
