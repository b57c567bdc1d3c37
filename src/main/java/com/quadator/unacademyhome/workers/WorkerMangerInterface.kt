/*
 * Declares the suspend steps a sync manager exposes: a pre-processing step returning optional sync
 * info, turning a successful planner response into a process result, summarising the run into a
 * post-process result, and recording full-sync completion for a goal.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.PlannerApiModel
import com.quadator.consumption.entitiesModule.plannerModel.PlannerSyncInfo
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

/**
 * Interface to be used by manager classes
 */
interface WorkerMangerInterface {
    suspend fun preProcessData(): PlannerSyncInfo?
    suspend fun processApiData(
        response: NetworkResponse.Success<PlannerApiModel>,
        goalId: String?,
        rawEntities: String?
    ): WorkerProcessResult?

    suspend fun postProcessDataAndReturnResult(
        entriesCount: String?,
        goalId: String?,
        startDate: String?,
        endDate: Long?
    ): PostProcessResult?

    suspend fun setFullSyncCompleteData(goalId: String?, id: String?, nextCall: Long?)
}
