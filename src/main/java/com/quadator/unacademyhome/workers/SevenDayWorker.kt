/*
 * Pulls planner events page by page for the default goal, starting from a stored cursor (epoch,
 * limit, offset) or from a default window, and hands each page to the sync manager. doWork reads
 * the cursor through the DAO helper and calls the planner service. It then either saves the
 * next-page cursor and sets the output key should_do_seven_days_again to true, or records a
 * completion state through syncCompleteWithBoundaryChecks. All methods share the four lateinit
 * collaborators. Failed calls ask WorkManager to retry until the attempt count reaches 2.
 */
package com.quadator.unacademyhome.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.getXDaysLaterStart
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo
import com.quadator.consumption.entitiesModule.plannerModel.PlannerApiModel
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SevenDayWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * These four lateinit fields must be assigned before doWork runs; reading any of them unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var syncManager: WorkerMangerInterface

    lateinit var commonRepository: CommonRepository

    lateinit var plannerService: PlannerService

    lateinit var itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // With no default goal, the empty string is used both as the DAO lookup key and as the
            // fallback goal id.
            val defaultGoalId = commonRepository.getDefaultGoalId() ?: ""
            val itemPopulationInfo = itemPopulationInfoDaoHelper.getItemPopulationInfo(defaultGoalId)
            // Each field falls back on its own when the record or that field is null: epoch from
            // getXDaysLaterStart(-7), limit 15, offset 0.
            val epoch =
                itemPopulationInfo?.sevenDaysEpoch
                    ?: getXDaysLaterStart(-7).time
            val limit = itemPopulationInfo?.sevenDaysLimit
                    ?: 15
            val offset = itemPopulationInfo?.sevenDaysOffset
                    ?: 0
            val goalId = itemPopulationInfo?.goalId ?: defaultGoalId

            // runAttemptCount starts at 0, so this gives up on the third run (count 2) without
            // calling the service; isStopped ends the run the same way.
            val isRetriedMoreThan2Times = runAttemptCount >= 2

            if (isRetriedMoreThan2Times || isStopped) {
                val errorOutputData = workDataOf(
                    "failure" to "Something went wrong in fetching the planner events. You might see stale data for few minutes."
                )
                return@withContext Result.failure(errorOutputData)
            }
            val apiData = plannerService.fetchPlannerDetails(epoch, goalId = goalId, limit = limit, offset = offset, version = 3)

            // Any non-Success response returns retry without touching the stored cursor, so the
            // next attempt refetches the same page.
            if (apiData !is NetworkResponse.Success) {
                return@withContext Result.retry()
            }

            try {
                // The page is processed before any cursor is saved; if this throws, the catch
                // returns failure and nothing is stored.
                syncManager.processApiData(apiData, null, goalId = goalId)
                val nextPage = apiData.body.next
                if (!nextPage.isNullOrEmpty()) {
                    val nextPageUri = Uri.parse(nextPage)
                    // Missing or non-numeric parameters become null and are stored as null. For
                    // example, a next link with limit=15&offset=30 and no epoch_time stores limit
                    // 15, offset 30 and epoch null. On the next run, the defaults fill the null
                    // epoch.
                    val newLimit = nextPageUri.getQueryParameter("limit")?.toIntOrNull()
                    val newOffset = nextPageUri.getQueryParameter("offset")?.toIntOrNull()
                    val newEpoch = nextPageUri.getQueryParameter("epoch_time")?.toLongOrNull()
                    val plannerItems = apiData.body.plannerItems
                    // Another page is requested only when a next link exists and the last item
                    // started before getXDaysLaterStart(7); an empty list or a null startedAt
                    // falls through to completion.
                    if (plannerItems?.lastOrNull()?.startedAt?.let { it < getXDaysLaterStart(7).time } == true) {
                        val dataBuilder = workDataOf("should_do_seven_days_again" to true)
                        val itemPopulationInfo = getItemPopulationInfo(goalId, newEpoch, newLimit, newOffset, isSevenDaySyncComplete = false)
                        itemPopulationInfoDaoHelper.insertItemPopulationInfo(itemPopulationInfo)
                        return@withContext Result.success(dataBuilder)
                    }
                }
                return@withContext syncCompleteWithBoundaryChecks(apiData, goalId, epoch, limit, offset)
            } catch (e: Exception) {
                e.printStackTrace()
                val errorOutputData = workDataOf(
                    "failure" to (e.message ?: "Something went wrong")
                )
                return@withContext Result.failure(errorOutputData)
            }
        }
    }

    /**
     * This is called whenn sync completes. Here we also handle case where we reach 7 Day boundary and we also insert data.
     */
    suspend fun syncCompleteWithBoundaryChecks(apiData: NetworkResponse.Success<PlannerApiModel>, goalId: String, epoch: Long, limit: Int, offset: Int): Result {
        val plannerItems = apiData.body.plannerItems
        // The last item's startedAt becomes the new epoch.
        val maxStartedAt = plannerItems?.lastOrNull()?.startedAt
        if (maxStartedAt != null) {
            // Resets the cursor to epoch maxStartedAt, limit 30, offset 0.
            val itemPopulationInfo = ItemPopulationInfo(
                goalId, null, null,
                null, false, isSevenDaySyncCompleted = true,
                isNinetyDaySyncCompleted = true, maxStartedAt, 30, 0
            )
            itemPopulationInfoDaoHelper.insertItemPopulationInfo(itemPopulationInfo)

        } else {
            // With no items or a null startedAt, this run's own cursor is stored again.
            val itemPopulationInfoUpdated = getItemPopulationInfo(goalId, epoch, limit, offset, isSevenDaySyncComplete = true)
            itemPopulationInfoDaoHelper.insertItemPopulationInfo(itemPopulationInfoUpdated)
        }
        val completeOutputData = workDataOf("should_do_seven_days_again" to false)
        return Result.success(completeOutputData)
    }

    /**
     * Packs the nullable cursor values into an ItemPopulationInfo, with the other constructor
     * slots fixed to null, false and true.
     */
    fun getItemPopulationInfo(
        goalId: String,
        epoch: Long?,
        limit: Int?,
        offset: Int?,
        isSevenDaySyncComplete: Boolean
    ): ItemPopulationInfo {
        return ItemPopulationInfo(
            goalId, null, null,
            null, false, true, isSevenDaySyncComplete,
            epoch, limit, offset
        )
    }
}
