/*
 * Tracks the feed's cumulative vertical scroll to toggle the header's toolbar separator. When
 * scrolling stops at the bottom, it loads the next feed page.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.os.Build

import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.basestylemodule.extensions.invisible
import com.quadator.consumption.basestylemodule.extensions.show

class ScrollListener(private val fragment: PreSubscriptionHomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Every dy is added, so scrolling up lowers the total. For example, +20 then -15 leaves 5,
        // which is not above 8, so the separator is hidden.
        fragment.totalScrolledY += dy
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (fragment.totalScrolledY > 8) {
                fragment.binding.header.toolbarSeparator.show()
            } else {
                fragment.binding.header.toolbarSeparator.invisible()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Direction 1 is downward, so this is true at the bottom of the list. Paging then also
        // requires that no load is running and that more pages remain.
        if (!recyclerView.canScrollVertically(1)) {
            if (fragment.viewModel.isLoading().value == false && fragment.viewModel.canScrollPreSubFeedMore()) {
                fragment.viewModel.fetchPreSubscriptionHomeFeed({ list ->
                    fragment.controller.setPreSubscriptionFeed(list)
                    fragment.controller.requestModelBuild()
                })
            }
        }
    }
}
