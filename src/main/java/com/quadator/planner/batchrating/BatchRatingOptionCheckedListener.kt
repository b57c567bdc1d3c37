/*
 * Callback that receives a toggled feedback value, which may be null.
 */
package com.quadator.planner.batchrating

interface BatchRatingOptionCheckedListener {
    fun onFeedbackToggled(value: Int?)
}
