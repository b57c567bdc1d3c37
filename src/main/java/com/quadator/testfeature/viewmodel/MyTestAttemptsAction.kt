/*
 * Fetches one page of the user's test attempts for the current goal, using the view model's paging
 * limit and offset and the selected language code.
 */
package com.quadator.testfeature.viewmodel

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesComponentNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal class MyTestAttemptsAction(
    private val viewModel: TestSeriesViewModel
) {

    /**
     * A missing goal falls back to an empty uid, and a missing language falls back to code 0.
     */
    suspend fun run(): NetworkResponse<TestSeriesComponentNetworkModel, ErrorResponse> =
        viewModel.repository.getMyTestAttemptsData(
            viewModel.currentGoal?.uid ?: "",
            viewModel.limit,
            viewModel.offset,
            viewModel.userSelectedLanguage?.code ?: 0
        )

}
