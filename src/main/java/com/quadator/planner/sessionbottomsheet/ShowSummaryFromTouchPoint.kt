/*
 * Same call as ShowSummaryFromCard: a () -> Unit that calls showClassSummariseBottomSheet on the
 * fragment.
 */
package com.quadator.planner.sessionbottomsheet

internal class ShowSummaryFromTouchPoint(
    private val fragment: SessionBottomSheetFragment
) : () -> Unit {

    override fun invoke() {
        fragment.showClassSummariseBottomSheet()
    }
}
