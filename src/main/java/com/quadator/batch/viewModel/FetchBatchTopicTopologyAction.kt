/*
 * No-argument action that calls the view model's fetchBatchTopicTopology when invoked.
 */
package com.quadator.batch.viewModel

internal class FetchBatchTopicTopologyAction(
    private val viewModel: BatchViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchBatchTopicTopology()
    }
}
