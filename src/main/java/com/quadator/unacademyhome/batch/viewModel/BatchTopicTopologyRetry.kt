/*
 * Wraps a BatchViewModel so calling it re-runs fetchBatchTopicTopology.
 */
package com.quadator.unacademyhome.batch.viewModel

internal class BatchTopicTopologyRetry(private val model: BatchViewModel) : () -> Unit {

    override fun invoke() {
        model.fetchBatchTopicTopology()
    }
}
