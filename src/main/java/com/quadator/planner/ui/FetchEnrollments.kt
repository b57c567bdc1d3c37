/*
 * Requests a goal's programme enrollment items for an epoch time from the view model's planner
 * service and passes the network response straight through.
 */
package com.quadator.planner.ui

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.data.remote.plannerModel.PlannerApiItemModelV2

suspend fun fetchEnrollments(viewModel: PlannerViewModelV2, goalId:String, epochTime: Long) : NetworkResponse<List<PlannerApiItemModelV2>, ErrorResponse> =
    viewModel.plannerServiceV2.getProgrammeEnrollmentsData(goalId,epochTime)
