/*
 * Turns the fragment's showClassSummariseBottomSheet call into a () -> Unit callback.
 */
package com.quadator.planner.sessionbottomsheet

internal class ShowSummaryFromCard(
    private val fragment: SessionBottomSheetFragment
) : () -> Unit {

    override fun invoke() {
        fragment.showClassSummariseBottomSheet()
    }
}
