/*
 * Turns the fragment's requestClassSummary call into a () -> Unit callback that can be passed
 * around.
 */
package com.quadator.planner.sessionbottomsheet

internal class RequestClassSummaryAction(
    private val fragment: SessionBottomSheetFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requestClassSummary()
    }
}
