/*
 * Handles a retry click on the empty-state view by clearing the fragment's error-sheet flag,
 * hiding the view and then running the retry callback.
 */
package com.quadator.browse.ui.fragments

import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.UnEmptyStateView

class EmptyStateRetryListener(
    private val fragment: HomeBatchesFragment,
    private val tryAgainCallback: () -> Unit
) :
    UnEmptyStateView.EmptyStateViewListener {
    override fun onRetryClicked() {
        fragment.isErrorSheetDisplayed = false
        // The null-safe chain skips hiding when binding is null, but the callback still runs.
        fragment.binding?.emptyStateView?.hide()
        tryAgainCallback()
    }
}
