/*
 * Declares one callback, onClosed, through which an implementer receives a close event.
 */
package com.quadator.unacademyhome.planner.ui

interface OnContinueNudgeCloseListener {
    fun onClosed()
}
