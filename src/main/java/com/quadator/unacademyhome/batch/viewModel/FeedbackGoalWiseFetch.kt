/*
 * Passes the goal uid from a batch-details response to BatchViewModel's user-feedback fetch, or
 * null when the response has no goal.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal class FeedbackGoalWiseFetch(
    private val model: BatchViewModel,
    private val result: NetworkResponse<BatchDetailData, ErrorResponse>
) { suspend operator fun invoke(){
    // The result must be a Success, because any other response makes this cast throw.
    val selectedGoal = (result as NetworkResponse.Success<BatchDetailData, ErrorResponse>).body.goal
    model.fetchUserFeedbackGoalWise(selectedGoal?.uid)
}
}
