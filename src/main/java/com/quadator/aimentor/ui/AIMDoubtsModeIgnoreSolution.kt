/*
 * Singleton handler that accepts a DoubtSolution and discards it with no effect.
 */
package com.quadator.aimentor.ui

import com.quadator.askadoubt.model.doubtsolution.DoubtSolution

internal object AIMDoubtsModeIgnoreSolution : (DoubtSolution) -> Unit {
    override fun invoke(it: DoubtSolution) {
    }
}
