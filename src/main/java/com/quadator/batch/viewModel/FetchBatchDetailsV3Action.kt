/*
 * No-argument action that calls the view model's fetchBatchDetailsV3 with the navigation flag
 * captured at construction.
 */
package com.quadator.batch.viewModel

internal class FetchBatchDetailsV3Action(
    private val viewModel: BatchViewModel,
    private val isDirectNavigationToSchedule: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchBatchDetailsV3(isDirectNavigationToSchedule)
    }
}
