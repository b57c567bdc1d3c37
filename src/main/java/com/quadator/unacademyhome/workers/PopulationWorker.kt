package com.quadator.unacademyhome.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches one page of planner items per run for a goal, saves the paging position (epoch, limit,
 * offset) for the next run, and tells the caller through output data whether to run the population
 * again.
 */
class PopulationWorker(appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * All five dependencies are lateinit and are read at the start of doWork, so they must be
     * assigned before the worker runs or the first access throws.
     */
    lateinit var plannerService: PlannerService

    lateinit var itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface

    lateinit var plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperInterface

    lateinit var syncManager: WorkerMangerInterface

    lateinit var commonRepository: CommonRepository

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // An absent default goal becomes an empty string, which is still used to look up the
        // stored paging row.
        var goalId = commonRepository.getDefaultGoalId() ?: ""
        val itemPopulationInfo = itemPopulationInfoDaoHelper.getItemPopulationInfo(goalId)
        // With no stored row, paging starts at deletionCheckForPastDate()'s time with limit 15 and
        // offset 0. Otherwise it resumes from the saved epoch, limit and offset.
        val epochTime = itemPopulationInfo?.epoch ?: deletionCheckForPastDate().time
        val limit = itemPopulationInfo?.limit ?: 15
        val offset = itemPopulationInfo?.offset ?: 0
        // The stored row's goalId, when non-null, replaces the default one for the request and for
        // every row saved afterwards.
        itemPopulationInfo?.goalId?.let { goalId = it }
        // The "is_monthly_sync" input decides which completion flag is set when another page
        // remains, and it is returned as "monthly_sync" in the output.
        val isFirstTimeFetchingData = inputData.getBoolean("is_monthly_sync", false)
        // Only attempts 0 and 1 call the service, and only while the worker is not stopped. Any
        // later attempt saves the current position as complete and fails.
        if (runAttemptCount < 2 && !isStopped) {
            val response = plannerService.fetchPlannerDetails(
                epochTime,
                goalId,
                limit,
                offset,
                3
            )
            // A non-Success response falls through to Result.retry() without saving anything, so
            // the next attempt reuses the same position.
            if (response is NetworkResponse.Success) {
                return@withContext try {
                    // Data is processed before any paging row is written, so an exception here
                    // leaves the saving to the catch block.
                    syncManager.processApiData(response, null, goalId)
                    // If the planner is empty, do the full sync and don't do syncIncomplete
                    if (response.body.plannerItems?.isEmpty() == true) {
                        // An empty item list saves the current position with both flags true.
                        // Execution then continues to the next-page checks, which may overwrite
                        // this row.
                        itemPopulationInfoDaoHelper.insertItemPopulationInfo(
                            getItemPopulationInfo(goalId, epochTime, limit, offset, true, true)
                        )
                    }

                    // A null or empty next link ends paging: the row is saved with both flags true
                    // and should_do_population_again is false.
                    if (response.body.next.isNullOrEmpty()) {
                        // No next page, so the sync is considered complete
                        return@withContext syncCompleteWithBoundaryChecks(
                            goalId,
                            epochTime,
                            limit,
                            offset,
                            isMonthlySyncComplete = true
                        )
                    }
                    // The next position is read from the link's query string. A missing or
                    // non-numeric parameter becomes null and is stored as null. For example,
                    // "?limit=15&offset=30" gives 15 and 30, with a null epoch.
                    val parsedUri = Uri.parse(response.body.next)
                    val newLimit = parsedUri.getQueryParameter("limit")?.toIntOrNull()
                    val newOffset = parsedUri.getQueryParameter("offset")?.toIntOrNull()
                    val newEpochTime = parsedUri.getQueryParameter("epoch_time")?.toLongOrNull()

                    //Sync was incomplete and now we should continue to call populate fetching the data
                    val lastFetchedPlannerItem =
                        response.body.plannerItems?.lastOrNull()
                    // Paging also stops when the page has no items, or when its last item starts
                    // at or after deletionCheckForFutureDate()'s time, even if a next link exists.
                    if (lastFetchedPlannerItem == null || lastFetchedPlannerItem.startedAt >= deletionCheckForFutureDate().time) {
                        // Nothing fetched, or the last data fetched was for future dates
                        return@withContext syncCompleteWithBoundaryChecks(
                            goalId,
                            epochTime,
                            limit,
                            offset,
                            true
                        )
                    } else {
                        // Saves the next position with isFullSyncComplete equal to the monthly
                        // flag and isMonthlySyncComplete set to its opposite. For example, a
                        // monthly run saves (true, false).
                        itemPopulationInfoDaoHelper.insertItemPopulationInfo(
                            getItemPopulationInfo(
                                goalId,
                                newEpochTime,
                                newLimit,
                                newOffset,
                                isFirstTimeFetchingData,
                                !isFirstTimeFetchingData
                            )
                        )

                        // should_do_population_again set to true tells the caller to run this
                        // worker again from the saved position.
                        val output =
                            Data.Builder().put("should_do_population_again", true)
                                .put("monthly_sync", isFirstTimeFetchingData)
                                .build()

                        return@withContext Result.success(output)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // On any exception the current position is saved as full-sync complete, with
                    // the monthly flag set to the inverse of the input. The returned failure
                    // carries the exception message.
                    syncCompleteWithBoundaryChecks(goalId, epochTime, limit, offset, !isFirstTimeFetchingData)
                    val output = Data.Builder().put("failure", ex.message ?: "Something went wrong").build()
                    Result.failure(output)
                }
            }
        }  else {
            // Does the same saving as the exception path, but with a generic message.
            val output = Data.Builder().put("failure", "Something went wrong").build()
            syncCompleteWithBoundaryChecks(goalId, epochTime, limit, offset, !isFirstTimeFetchingData)
            return@withContext Result.failure(output)
        }
        // Reached only when the response is not Success.
        Result.retry()
    }

    /**
     * Saves the given position with isFullSyncComplete always true and returns success with
     * should_do_population_again false. The failure paths in doWork discard this result.
     */
    suspend fun syncCompleteWithBoundaryChecks(
        goalId: String?,
        epoch: Long,
        limit: Int,
        offset: Int,
        isMonthlySyncComplete: Boolean
    ): Result {
        itemPopulationInfoDaoHelper.insertItemPopulationInfo(
            getItemPopulationInfo(
                goalId,
                epoch,
                limit,
                offset,
                true,
                isMonthlySyncComplete
            )
        )
        val output =
            Data.Builder().put("should_do_population_again", false)
                .build()
        return Result.success(output)
    }

    /**
     * Builds the row with the seventh field always true and the last three null. Nullable epoch,
     * limit and offset accept the null values parsed from the next link.
     */
    fun getItemPopulationInfo(goalId: String?,
                              epoch: Long?,
                              limit: Int?,
                              offset: Int?,
                              isFullSyncComplete: Boolean,
                              isMonthlySyncComplete: Boolean
    ): ItemPopulationInfo {
        return ItemPopulationInfo(
            goalId,
            epoch,
            limit,
            offset,
            isFullSyncComplete,
            isMonthlySyncComplete,
            true,
            null,
            null,
            null
        )
    }
}
