/*
 * Declares the sync steps SyncWorker drives: preProcessData supplies paging and timestamp state,
 * processApiData consumes a successful page, and postProcessDataAndReturnResult returns the flags
 * for whether to sync again or start periodic sync. setFullSyncCompleteData replaces the last two
 * when a page is empty.
 */
package com.quadator.planner.workers

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.data.local.PlannerSyncInfo
import com.quadator.planner.data.remote.plannerModel.PlannerApiModel
import com.quadator.planner.workers.data.PostProcessResult
import com.quadator.planner.workers.data.WorkerProcessResult

interface WorkerMangerInterface {

    suspend fun postProcessDataAndReturnResult(
        nextUpdatedAt: String?,
        lastItemUid: String?,
        goalId: String,
        updatedAt: Long?
    ): PostProcessResult

    suspend fun preProcessData(): PlannerSyncInfo

    suspend fun processApiData(
        apiResponse: NetworkResponse.Success<PlannerApiModel>,
        tillTime: String?,
        syncGoalId: String
    ): WorkerProcessResult

    suspend fun setFullSyncCompleteData(tillTime: String?, syncGoalId: String, updatedAt: Long?)
}
