/*
 * Fetches the class summary for a goal at an epoch time through the view model's planner service
 * and returns the network response unchanged.
 */
package com.quadator.planner.ui

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.data.remote.plannerModel.SummaryClassModel

suspend fun fetchClassSummaryStatus(viewModel: PlannerViewModelV2,goalId:String, epochTime: Long) : NetworkResponse<SummaryClassModel, ErrorResponse> =
    viewModel.plannerServiceV2.getClassSummaryInfo(goalId,epochTime)
