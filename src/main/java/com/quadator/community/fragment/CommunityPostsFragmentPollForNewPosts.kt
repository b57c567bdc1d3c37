/*
 * Polls for new posts every period milliseconds, starting after one period, until its coroutine is
 * cancelled; an active fragment fetches bottom posts only when no bottom load runs and no more
 * bottom posts are flagged.
 */
package com.quadator.community.fragment

import kotlinx.coroutines.delay

internal class CommunityPostsFragmentPollForNewPosts(
    private val period: Long,
    private val fragment: CommunityPostsFragment
) {

    suspend operator fun invoke() {
        delay(period)
        while (true) {
            if (fragment.isFragmentActive) {
                // A null LiveData value counts as false, so an unset flag does not block the
                // fetch.
                val isBottomPostsLoading = fragment.communityPostsViewModel.bottomPostsLoading.value == true
                val hasMorePosts = fragment.communityPostsViewModel.hasMorePostsAtBottom.value == true
                if (!isBottomPostsLoading && !hasMorePosts) {
                    fragment.communityPostsViewModel.fetchBottomPosts(fragment.communityUid, false)
                }
            }
            delay(period)
        }
    }
}
