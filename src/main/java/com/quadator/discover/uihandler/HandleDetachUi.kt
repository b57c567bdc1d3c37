/*
 * Tears down view-bound state: the scroll listener, visibility tracking, list contents and
 * binding. It then leaves the event bus and drops the sheet reference.
 */
package com.quadator.discover.uihandler

import com.quadator.discover.DiscoveryTabHomeFragment

internal fun DiscoveryTabHomeFragment.detachUi() {
    binding?.apply {
        recyclerViewPaymentScrollListener?.let(recyclerView::removeOnScrollListener)
        recyclerViewPaymentScrollListener = null
        epoxyVisibilityTracker.detach(recyclerView)
        recyclerView.clear()
        binding = null
    }
    // This runs even when binding is already null.
    unregisterEventBus()
    ttuLmpBsFragment = null
}
