/*
 * Error-sheet dismiss action: clears the fragment's displayed flag, then runs the retry callback.
 */
package com.quadator.browse.ui.fragments

internal class ErrorSheetDismissAction(
    private val fragment: HomeBatchesFragment,
    private val tryAgainCallback: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        fragment.isErrorSheetDisplayed = false
        tryAgainCallback()
    }
}
