/*
 * Waits one period, then refreshes stats for visible posts every period milliseconds while the
 * fragment is active, until the coroutine is cancelled.
 */
package com.quadator.community.fragment

import kotlinx.coroutines.delay

internal class CommunityPostsFragmentPollForPostUpdates(
    private val period: Long,
    private val fragment: CommunityPostsFragment
) {

    suspend operator fun invoke() {
        delay(period)
        while (true) {
            if (fragment.isFragmentActive) {
                fragment.updatePostStatsForVisibleItems()
            }
            delay(period)
        }
    }
}
