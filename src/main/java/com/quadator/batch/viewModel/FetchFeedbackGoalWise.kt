/*
 * Fetches goal-wise feedback for the mapped batch's goal uid, which may be null.
 */
package com.quadator.batch.viewModel

internal suspend inline fun BatchViewModel.fetchFeedbackGoalWise() {
    fetchUserFeedbackGoalWise(batchDetailsMappedData?.goal?.uid)
}
