/*
 * Every period milliseconds, refreshes stats for visible posts while the fragment is active,
 * looping until the coroutine is cancelled.
 */
package com.quadator.community.fragment

import kotlinx.coroutines.delay

suspend fun pollForPostUpdates(fragment: CommunityCommentsFragment, period: Long) {
    delay(period)
    while (true) {
        if (fragment.isFragmentActive) {
            fragment.updatePostStatsForVisibleItems()
        }
        delay(period)
    }
}
