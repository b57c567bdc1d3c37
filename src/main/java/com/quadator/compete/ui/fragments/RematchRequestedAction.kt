/*
 * Callback that makes the result fragment send its rematch-requested event.
 */
package com.quadator.compete.ui.fragments

internal class RematchRequestedAction(private val fragment: CompeteResultScreenFragment) : () -> Unit {

    override fun invoke() {
        fragment.sendRematchRequestedEvent()
    }
}
