/*
 * Reacts to scroll direction changes by hiding the fragment's bottom footer on upward scroll and
 * showing it on downward scroll; any other direction leaves it unchanged.
 */
package com.quadator.presubscription.offlineCentre.ui

import com.quadator.presubscription.offlineCentre.util.ScrollDirection
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollDirectionCollector(private val fragment: OfflineCentreDetailFragment) : FlowCollector<ScrollDirection> {

    override suspend fun emit(direction: ScrollDirection) {
        when (direction) {
            ScrollDirection.SCROLL_DIRECTION_UP -> fragment.hideBottomFooter()
            ScrollDirection.SCROLL_DIRECTION_DOWN -> fragment.showBottomFooter()
            else -> {}
        }
    }
}
