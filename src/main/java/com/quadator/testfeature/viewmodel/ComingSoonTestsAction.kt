/*
 * Fetches the "coming_soon" test home data for the view model's current goal, which is read at
 * call time from the shared view model.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTestsResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal class ComingSoonTestsAction(
    private val viewModel: TestSeriesViewModel
) {

    /**
     * Without a current goal, the uid falls back to an empty string, and the success or error
     * response goes straight back to the caller.
     */
    suspend fun run(): NetworkResponse<GtpTestsResponse, ErrorResponse> =
        viewModel.repository.getGtpTestHomeData(
            viewModel.currentGoal?.uid ?: "",
            "coming_soon"
        )

}
