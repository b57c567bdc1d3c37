/*
 * Runs one paged planner sync step on the IO dispatcher and reports the outcome through
 * WorkManager result data. syncManager supplies the paging input, plannerService fetches the page,
 * and syncManager processes it and decides what runs next. An empty page marks the full sync
 * complete. A failed call is logged and retried, and a crash during processing fails the work. The
 * injected fields must be set before doWork runs.
 */
package com.quadator.unacademyhome.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface
import com.quadator.consumption.entitiesModule.plannerModel.PlannerApiModel
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Field-injected lateinit: each of these three must be assigned before doWork runs, or the
     * first access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var plannerService: PlannerService

    @Inject
    lateinit var syncManager: WorkerMangerInterface

    @Inject
    lateinit var exceptionLogger: ExceptionLoggerInterface

    override suspend fun doWork(): Result {
        // Every exit returns a Result from inside this block via return@withContext, so the
        // network call and processing run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Give up after the second attempt or when the work has been stopped
            if (runAttemptCount >= 2 || isStopped) {
                // No input has been read yet, so the attribute map is empty.
                exceptionLogger.logException(
                    RuntimeException("Failed Retries"),
                    mutableMapOf()
                )
                return@withContext Result.failure(
                    workDataOf(
                        "failure" to "Something went wrong"
                    )
                )
            }

            // Missing limit and offset default to 15 and 0, so a run with neither set fetches the
            // first 15 items.
            val input = syncManager.preProcessData()
            val limit = input.limit ?: 15
            val offset = input.offset ?: 0
            val goalId = input.goalId
            val lastItemUid = input.lastItemUid
            val last = input.lastUpdatedAt
            // Starts at the current time and is replaced by the last fetched item's updatedAt when
            // the page has one; the result is passed on as lastFetchedUpdateAt.
            var lastUpdatedAt =
                System.currentTimeMillis()

            // The stored lastUpdatedAt goes out as maxUpdatedAt. apiVersion 3 matches the value
            // recorded by getErrorAttributesMap.
            val plannerAPIModelResponse =
                plannerService.fetchPlannerDetailsSync(
                    goalUid = goalId,
                    limit = limit,
                    offset = offset,
                    maxUpdatedAt = last,
                    apiVersion = 3
                )
            if (plannerAPIModelResponse is NetworkResponse.Success) {
                // A success with a null item list fails the work without logging, unlike an API
                // error, which retries.
                val details = (plannerAPIModelResponse.body as PlannerApiModel).plannerItems
                    ?: return@withContext Result.failure(
                        workDataOf(
                            "failure" to "Something went wrong"
                        )
                    )
                // An empty page means nothing is left to fetch, so the sync is recorded as
                // complete with the current time and the output asks for periodic sync instead of
                // another one-off run.
                if (details.isEmpty()) {
                    syncManager.setFullSyncCompleteData(null, goalId, lastUpdatedAt)
                    return@withContext Result.success(
                        workDataOf(
                            "should_sync_again" to false,
                            "should_start_periodic" to true
                        )
                    )
                }
            } else {
                // runAttemptCount starts at 0, so a call that fails on runs 0 and 1 is retried
                // twice and then rejected by the attempt check on run 2.
                exceptionLogger.logException(
                    RuntimeException("Api Failed: ${plannerAPIModelResponse.errorData.errorMessage}"),
                    getErrorAttributesMap(
                        goalId,
                        limit,
                        offset,
                        last
                    )
                )

                return@withContext Result.retry()
            }
            // Any exception from processing is caught here and turned into a failure carrying its
            // message, or a generic text when the message is null.
            try {
                (plannerAPIModelResponse.body as PlannerApiModel).plannerItems
                    ?.lastOrNull()?.updatedAt?.let { lastUpdatedAt = it }
                // processApiData receives the whole response, not the item list, and lastItemId is
                // always null here.
                val processedItems = syncManager.processApiData(
                    model = plannerAPIModelResponse,
                    lastItemId = null,
                    goalId = goalId
                )
                // The next-call cursor, last uid and watermark decide both output flags,
                // shouldSyncAgain and shouldStartPeriodic.
                val processedResult = syncManager.postProcessDataAndReturnResult(
                    nextCall4BulkApi = processedItems.nextCall,
                    lastFetchedUid = processedItems.lastItemUid,
                    goalId = goalId,
                    lastFetchedUpdateAt = lastUpdatedAt
                )
                return@withContext Result.success(
                    workDataOf(
                        "should_sync_again" to processedResult.shouldSyncAgain,
                        "should_start_periodic" to processedResult.shouldStartPeriodic
                    )
                )
            } catch (exe: Exception) {
                exe.printStackTrace()
                exceptionLogger.logException(
                    exe,
                    getErrorAttributesMap(
                        goalId,
                        limit,
                        offset,
                        last
                    )
                )
                return@withContext Result.failure(
                    workDataOf(
                        "failure" to (exe.message ?: "Something went wrong")
                    )
                )
            }
        }
    }

    /**
     * Builds the attribute map logged with API or processing errors. lastUpdatedAt is added only
     * when non-null, so a run with no stored watermark omits that key.
     */
    fun getErrorAttributesMap(
        goalId: String?,
        limit: Int,
        offset: Int,
        lastUpdatedAt: Long?
    ) = mutableMapOf<String, Any?>().apply {
        put("goalId", goalId)
        put("limit", limit)
        put("offset", offset)
        lastUpdatedAt?.let {
            put("lastUpdatedAt", it)
        }
        put("apiVersion", 3)
    }
}
