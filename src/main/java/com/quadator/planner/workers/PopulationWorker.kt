/*
 * Runs one page of a paginated planner download for a goal as a background job and saves its
 * paging cursor, so each run resumes where the last one stopped. doWork reads the saved epoch,
 * limit and offset, or defaults, and fetches that page. It hands the response to syncManager. It
 * then either saves the cursor parsed from the response's next link and asks for another run, or
 * marks the sync complete through syncCompleteWithBoundaryChecks. getItemPopulationInfo builds
 * every saved record.
 */
package com.quadator.planner.workers

import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.data.local.ItemPopulationInfo
import com.quadator.planner.api.data.local.deletionCheckForPastDate
import com.quadator.planner.data.remote.plannerModel.PlannerApiItemModel
import com.quadator.planner.data.remote.plannerModel.PlannerApiModel
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.planner.repository.PlannerService
import com.quadator.planner.workers.data.deletionCheckForFutureDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopulationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The constructor does not set these lateinit dependencies, so any that is unassigned throws
     * when doWork first uses it.
     */
    lateinit var plannerService: PlannerService
    lateinit var itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface
    lateinit var plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface

    lateinit var syncManager: WorkerMangerInterface

    lateinit var commonRepository: CommonRepository

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // A missing default goal becomes an empty string, which the guard below treats as a
            // reason to stop.
            var goalId = commonRepository.getDefaultGoalId() ?: ""
            val itemPopulationInfo =
                itemPopulationInfoDaoHelper.getItemPopulationInfo(goalId)
            // Without a saved record, the first page starts at the past boundary date with limit
            // 15 and offset 0. A saved goalId also overrides the default one.
            val epoch = itemPopulationInfo?.epoch
                ?: deletionCheckForPastDate().time
            val limit = itemPopulationInfo?.limit ?: 15
            val offset = itemPopulationInfo?.offset ?: 0
            goalId = itemPopulationInfo?.goalId ?: goalId
            val isMonthlySync = inputData.getBoolean("is_monthly_sync", false)
            // runAttemptCount reaches 2 after the first run and two retries, and the job then
            // gives up. The cursor is still marked complete, with the pagination flag set unless
            // this is a monthly sync. That helper's success result is dropped in favour of
            // failure.
            if (runAttemptCount >= 2 || isStopped || goalId.isEmpty()) {
                val failureData = Data.Builder().put("failure", "Something went wrong").build()
                syncCompleteWithBoundaryChecks(goalId, epoch, limit, offset, !isMonthlySync)
                return@withContext Result.failure(failureData)
            }
            // Any response other than Success leads to a retry.
            val plannerApiItemModelNetworkResponse =
                plannerService.fetchPlannerDetails(
                    epoch,
                    goalId,
                    limit,
                    offset,
                    6
                )
            if (plannerApiItemModelNetworkResponse is NetworkResponse.Success) {
                try {
                    // The whole response is handed on before the item list is inspected, so it is
                    // processed even when this page ends the sync.
                    syncManager.processApiData(
                        plannerApiItemModelNetworkResponse,
                        null,
                        goalId
                    )
                    val plannerApiModel: PlannerApiModel = plannerApiItemModelNetworkResponse.body
                    val plannerItems = plannerApiModel.plannerItems
                    // The results built here are not returned; processing goes on with the next page link
                    if (plannerItems == null) {
                        val failureData = Data.Builder().put("failure", "Something went wrong").build()
                        Result.failure(failureData)
                    } else if (plannerItems.isEmpty()) {
                        itemPopulationInfoDaoHelper.insertItemPopulationInfo(
                            getItemPopulationInfo(
                                goalId,
                                epoch,
                                limit,
                                offset,
                                isSyncComplete = true,
                                isSyncedThroughPagination = true
                            )
                        )
                        val successData = Data.Builder().put("should_do_population_again", false)
                            .build()
                        Result.success(successData)
                    }
                    val nextUrl: String? =
                        plannerApiModel.next
                    if (!nextUrl.isNullOrEmpty()) {
                        // Limit, offset and epoch come from the next link's query string. A
                        // missing or non-numeric value becomes null and is stored as null.
                        val uri = Uri.parse(nextUrl)
                        val newLimit =
                            uri.getQueryParameter("limit")?.toIntOrNull()
                        val newOffset =
                            uri.getQueryParameter("offset")?.toIntOrNull()
                        val newEpoch =
                            uri.getQueryParameter("epoch_time")?.toLongOrNull()
                        val lastItem: PlannerApiItemModel? =
                            plannerApiModel.plannerItems?.lastOrNull()
                        // A null or empty item list gives no last item, so the sync is marked
                        // complete even though a next link exists.
                        if (lastItem == null) {
                            return@withContext syncCompleteWithBoundaryChecks(
                                goalId,
                                epoch,
                                limit,
                                offset,
                                true
                            )
                        }
                        // Stop paginating once the last item reaches the future boundary
                        if (lastItem.startedAt >= deletionCheckForFutureDate().time) {
                            return@withContext syncCompleteWithBoundaryChecks(
                                goalId,
                                epoch,
                                limit,
                                offset,
                                true
                            )
                        }
                        // For example, a next link with offset=30 stores offset 30, and the result
                        // asks the caller to run population again, passing on the monthly flag.
                        val data = Data.Builder().put("should_do_population_again", true)
                            .put("monthly_sync", isMonthlySync)
                            .build()
                        // A monthly sync saves the new cursor already flagged complete; otherwise
                        // it is flagged as still paginating.
                        itemPopulationInfoDaoHelper.insertItemPopulationInfo(
                            getItemPopulationInfo(
                                goalId,
                                newEpoch,
                                newLimit,
                                newOffset,
                                isSyncComplete = isMonthlySync,
                                isSyncedThroughPagination = !isMonthlySync
                            )
                        )
                        Result.success(data)
                    } else {
                        // With no next link, this page is the final one.
                        syncCompleteWithBoundaryChecks(
                            goalId,
                            epoch,
                            limit,
                            offset,
                            true
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while processing marks the cursor complete in the same way as
                    // the guard above, and returns the exception's message as failure data.
                    syncCompleteWithBoundaryChecks(goalId, epoch, limit, offset, !isMonthlySync)
                    val data = Data.Builder().put("failure", e.message ?: "Something went wrong").build()
                    Result.failure(data)
                }
            } else {
                Result.retry()
            }
        }
    }

    /**
     * Saves the given cursor as a finished sync and always returns success, telling the caller not
     * to populate again. Despite its name, the last argument is stored as
     * isSyncedThroughPagination.
     */
    suspend fun syncCompleteWithBoundaryChecks(
        goalId: String?,
        epoch: Long,
        limit: Int,
        offset: Int,
        isMonthlySync: Boolean
    ): Result {
        val itemPopulationInfo =
            getItemPopulationInfo(
                goalId,
                epoch,
                limit,
                offset,
                isSyncComplete = true,
                isSyncedThroughPagination = isMonthlySync
            )
        itemPopulationInfoDaoHelper.insertItemPopulationInfo(itemPopulationInfo)
        val data = Data.Builder().put("should_do_population_again", false).build()
        return Result.success(data)
    }

    /**
     * Builds the record stored for a goal and turns a null goalId into an empty string. The
     * seventh field is always true and the last three are always null.
     */
    fun getItemPopulationInfo(
        goalId: String?,
        epoch: Long?,
        limit: Int?,
        offset: Int?,
        isSyncComplete: Boolean,
        isSyncedThroughPagination: Boolean
    ): ItemPopulationInfo {
        return ItemPopulationInfo(
            goalId.orEmpty(),
            epoch,
            limit,
            offset,
            isSyncComplete,
            isSyncedThroughPagination,
            true,
            null,
            null,
            null
        )
    }
}
