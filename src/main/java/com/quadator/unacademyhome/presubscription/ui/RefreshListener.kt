/*
 * On pull-to-refresh, hides the spinner at once and asks the fragment to reload the
 * pre-subscription feed.
 */
package com.quadator.unacademyhome.presubscription.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val layout: SwipeRefreshLayout, private val fragment: PreSubscriptionHomeFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        layout.isRefreshing = false
        fragment.getPreSubscriptionFeed()
    }
}
