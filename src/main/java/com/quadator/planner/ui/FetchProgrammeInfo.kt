/*
 * Loads programme info for a goal and epoch time through the view model's planner service and
 * returns its network response directly.
 */
package com.quadator.planner.ui

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.data.remote.plannerModel.PlannerApiModelV2

suspend fun fetchProgrammeInfo(viewModel: PlannerViewModelV2, goalId:String, epochTime: Long) : NetworkResponse<PlannerApiModelV2, ErrorResponse> =
    viewModel.plannerServiceV2.getProgrammeInfo(goalId,epochTime)
