/*
 * Wraps a BatchViewModel so a suspending call runs fetchIsMultiBatchLearner.
 */
package com.quadator.unacademyhome.batch.viewModel

internal class MultiBatchLearnerFetch(private val model: BatchViewModel) {
    suspend operator fun invoke(){
        model.fetchIsMultiBatchLearner()
    }
}
