/*
 * Wraps a BatchViewModel so calling it re-runs fetchBatchDetails.
 */
package com.quadator.unacademyhome.batch.viewModel

internal class BatchDetailsRetry(private val model: BatchViewModel) : () -> Unit {
    override fun invoke() {
        model.fetchBatchDetails()
    }
}
