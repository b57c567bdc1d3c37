/*
 * Callback reporting, by index, which feedback option was toggled.
 */
package com.quadator.batch.api.batches

interface BatchFeedbackOptionCheckedListener {
    fun onFeedbackToggled(index: Int)
}
