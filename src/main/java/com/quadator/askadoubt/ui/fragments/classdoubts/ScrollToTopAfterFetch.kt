package com.quadator.askadoubt.ui.fragments.classdoubts

/**
 * Scrolls the list to the top if the view still exists, and tracks the
 * screen as loaded only the first time.
 */
internal fun AadClassSummaryFragment.scrollToTopAfterFetch() {
    // The view may already be gone when the fetch completes. The scroll is skipped in that case.
    if (_binding != null) {
        binding.recyclerView.scrollToPosition(0)
    }
    if (!isScreenTracked) {
        isScreenTracked = true
        trackScreenAsLoaded()
    }
}
