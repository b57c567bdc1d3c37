/*
 * Delegates directly to the view model's fetchPlaylistTests, adding nothing.
 */
package com.quadator.batch.viewModel

internal suspend fun BatchViewModel.fetchPlaylistTestsForBatch() {
    fetchPlaylistTests()
}
