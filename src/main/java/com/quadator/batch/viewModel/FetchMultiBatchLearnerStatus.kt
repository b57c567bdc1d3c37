/*
 * Delegates directly to the view model's fetchIsMultiBatchLearner.
 */
package com.quadator.batch.viewModel

internal suspend fun BatchViewModel.fetchMultiBatchLearnerStatus() {
    fetchIsMultiBatchLearner()
}
