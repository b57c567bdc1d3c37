/*
 * Wraps a BatchViewModel so a suspending call runs fetchDemoClasses.
 */
package com.quadator.unacademyhome.batch.viewModel

internal class DemoClassesFetch(private val model: BatchViewModel) {
    suspend operator fun invoke(){
        model.fetchDemoClasses()
    }
}
