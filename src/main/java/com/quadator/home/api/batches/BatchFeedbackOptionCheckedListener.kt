/*
 * Callback that reports the feedback option at an index was toggled.
 */
package com.quadator.home.api.batches

interface BatchFeedbackOptionCheckedListener {
    fun onFeedbackToggled(index: Int)
}
