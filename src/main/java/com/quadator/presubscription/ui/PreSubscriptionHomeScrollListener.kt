/*
 * Watches the home feed's scrolling to request more pages, toggle the toolbar separator and slide
 * a nudge view out of sight or back. onScrollStateChanged stores the scroll state in the shared
 * Ref, and onScrolled reads it to tell drags from settling. Views are touched only while
 * fragment._binding is non-null. A next page is requested when the list idles at its bottom or
 * passes a per-page scroll offset. This happens only while no load or swipe refresh runs and the
 * view model reports more pages.
 */
package com.quadator.presubscription.ui

import android.animation.ObjectAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show

import kotlin.jvm.internal.Ref

class PreSubscriptionHomeScrollListener(
    private val currentScrollState: Ref.ObjectRef<Int?>,
    private val fragment: PreSubscriptionHomeFragment,
    private val view: View,
    private val heightForPreFetch: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // This is recorded first so the next onScrolled call sees the current state when choosing
        // a nudge animation.
        currentScrollState.element = newState
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment._binding != null) {
            // canScrollVertically(1) returning false means the list is at its bottom edge.
            if (!recyclerView.canScrollVertically(1)) {
                if (!fragment.viewModel.isPreSubFeedLoading && fragment.viewModel.canScrollPreSubFeedMore() && !fragment.binding.swipeRefreshPreSub.isRefreshing) {
                    fragment.fetchNextPage()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Scroll is summed in two places: the fragment total drives the separator, and the view
        // model total drives prefetching.
        fragment.totalScrolledY += dy
        fragment.viewModel.totalScrolledVertically += dy
        if (fragment._binding != null) {
            // Past 8 pixels from the top, the plain header shows its separator; the collapsing
            // header used by the search bar experiment keeps it hidden either way.
            if (fragment.totalScrolledY > 8) {
                if (fragment.searchBarExperimentEnabled) {
                    fragment.binding.headerCollapse.toolbarSeparator.hide()
                } else {
                    fragment.binding.header.toolbarSeparator.show()
                }
            } else {
                if (fragment.searchBarExperimentEnabled) {
                    fragment.binding.headerCollapse.toolbarSeparator.hide()
                } else {
                    fragment.binding.header.toolbarSeparator.invisible()
                }
            }
        }
        // While a nudge animation runs, this returns early, which also skips the prefetch check
        // below for this event.
        if (fragment.isAnimatingNudge) return
        // Downward movement while dragging or idle slides the view 400 pixels down over 100 ms.
        // Upward or zero movement while settling or idle moves it back to 0.
        if (dy > 0 && (currentScrollState.element == RecyclerView.SCROLL_STATE_DRAGGING || currentScrollState.element == RecyclerView.SCROLL_STATE_IDLE)) {
            // Scroll Down
            ObjectAnimator.ofFloat(view, "translationY", 400f).apply {
                duration = 100
                start()
                // The adapter toggles isAnimatingNudge, which the early return above uses to block
                // overlapping runs.
                addListener(fragment.nudgeAnimationAdapter)
            }
        } else if (dy <= 0 && (currentScrollState.element == RecyclerView.SCROLL_STATE_SETTLING || currentScrollState.element == RecyclerView.SCROLL_STATE_IDLE)) {
            // Scroll Up
            ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
                duration = 100
                start()
                addListener(fragment.nudgeAnimationAdapter)
            }
        }

        // The threshold grows with pages loaded. For example, heightForPreFetch 2000 with 3 pages
        // loaded requires 6000 pixels of total scroll.
        val preFetchOffset = heightForPreFetch.times(fragment.viewModel.currentPageNumberLoaded)
        if (fragment._binding != null) {
            // A fetch happens when past the threshold or at the bottom. It never happens during a
            // load or swipe refresh, or when the view model reports no further pages.
            if ((fragment.viewModel.totalScrolledVertically >= preFetchOffset || !recyclerView.canScrollVertically(1)) && !fragment.viewModel.isPreSubFeedLoading && fragment.viewModel.canScrollPreSubFeedMore() && !fragment.binding.swipeRefreshPreSub.isRefreshing) {
                fragment.fetchNextPage()
            }
        }
    }
}
