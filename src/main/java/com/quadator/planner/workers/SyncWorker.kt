/*
 * Runs one page of a planner sync for a goal on the IO dispatcher. It reads paging and timestamp
 * state from syncManager.preProcessData, checks the requested goal_id against it, and fetches one
 * page through plannerService. An empty page goes to setFullSyncCompleteData; otherwise the page
 * goes to processApiData and then postProcessDataAndReturnResult, whose flags become the output
 * data. An API error returns retry, while a goal mismatch, a null item list, a processing
 * exception or too many attempts ends in failure.
 */
package com.quadator.planner.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.repository.PlannerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * All three dependencies are lateinit and must be assigned before doWork runs, or the first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var plannerService: PlannerService

    lateinit var syncManager: WorkerMangerInterface

    lateinit var exceptionLogger: ExceptionLoggerInterface

    override suspend fun doWork(): Result {

        return withContext(Dispatchers.IO) {
            // runAttemptCount starts at 0, so after two retries the third run (count 2) logs and
            // fails instead of calling the API.
            if (runAttemptCount >= 2 || isStopped) {
                val map = LinkedHashMap<String, Any>()
                exceptionLogger.logException(RuntimeException("Failed Retries"), map)
                return@withContext Result.failure(workDataOf("failure" to "Something went wrong"))
            }

            val goalId = inputData.getString("goal_id")
            val syncInfo = syncManager.preProcessData()

            // The defaults apply only when the sync info leaves limit or offset null.
            val limit = syncInfo.limit ?: 15
            val offset = syncInfo.offset ?: 0
            val syncGoalId = syncInfo.goalId
            val lastUpdatedAt = syncInfo.lastUpdatedAt
            // Starts as the current time and is replaced by the last item's updatedAt when the
            // page has items.
            var updatedAt: Long = System.currentTimeMillis()
            val ws = inputData.getBoolean("ws", false)

            var delay: Long? = inputData.getLong("delay", 0)
            // The match ignores case, and a blank stored goal or a different requested goal_id
            // fails without retry.
            if (syncGoalId.isEmpty() || !syncGoalId.equals(goalId, true)) {
                return@withContext Result.failure()
            }
            // Delay is sent only with ws requests; otherwise the request gets null.
            if (!ws) delay = null

            val apiResponse =
                plannerService.fetchPlannerDetailsSync(
                    goalUID = syncGoalId,
                    limit = limit,
                    offset = offset,
                    lastSyncedAt = lastUpdatedAt,
                    version = 6,
                    ws = ws,
                    delay = delay,
                )
            // Only this API-failure branch returns retry, which feeds the attempt limit checked at
            // the top.
            if (apiResponse !is NetworkResponse.Success) {
                exceptionLogger.logException(
                    RuntimeException("Api Failed: ${apiResponse.errorData.errorMessage}"),
                    getErrorAttributesMap(syncGoalId, limit, offset, lastUpdatedAt)
                )
                return@withContext Result.retry()
            }
            val plannerItems = apiResponse.body.plannerItems
                ?: return@withContext Result.failure(workDataOf("failure" to "Something went wrong"))

            // An empty page marks the full sync done with the current time and asks for no further
            // sync.
            if (plannerItems.isEmpty()) {
                syncManager.setFullSyncCompleteData(null, syncGoalId, updatedAt)
                return@withContext Result.success(
                    workDataOf(
                        "should_sync_again" to false, "should_start_periodic" to true
                    )
                )
            }
            return@withContext try {
                plannerItems.lastOrNull()?.let {
                    updatedAt = it.updatedAt
                }
                val workerProcessResult =
                    syncManager.processApiData(apiResponse, null, syncGoalId)
                val postProcessDataAndReturnResult = syncManager.postProcessDataAndReturnResult(
                    nextUpdatedAt = workerProcessResult.nextCall,
                    lastItemUid = workerProcessResult.lastItemUid,
                    goalId = syncGoalId,
                    updatedAt = updatedAt
                )
                Result.success(
                    workDataOf(
                        "should_sync_again" to postProcessDataAndReturnResult.shouldSyncAgain,
                        "should_start_periodic" to postProcessDataAndReturnResult.shouldStartPeriodic,
                        "ws" to ws,
                        "delay" to delay,
                        "offset" to offset,
                        "response_count" to apiResponse.body.count
                    )
                )
            } catch (e: Exception) {
                // Processing errors are logged with the paging attributes and end as a failure
                // that carries the exception message.
                e.printStackTrace()
                exceptionLogger.logException(
                    e,
                    getErrorAttributesMap(syncGoalId, limit, offset, lastUpdatedAt)
                )
                Result.failure(workDataOf("failure" to (e.message ?: "Something went wrong")))
            }

        }
    }


    /**
     * Builds the attributes attached to logged errors; lastUpdatedAt is added only when non-null,
     * and apiVersion 6 matches the version sent in the request.
     */
    fun getErrorAttributesMap(
        syncGoalId: String, limit: Int, offset: Int, lastUpdatedAt: Long?
    ): Map<String, Any> {
        val attributes = mutableMapOf<String, Any>()
        attributes["goalId"] = syncGoalId
        attributes["limit"] = limit
        attributes["offset"] = offset
        lastUpdatedAt?.let {
            attributes["lastUpdatedAt"] = it
        }
        attributes["apiVersion"] = 6
        return attributes
    }
}
