/*
 * Scrolls the list toward the adapter's item count twice, one second apart, and reuses the count
 * it read before the first scroll for both.
 */
package com.quadator.community.fragment

import kotlinx.coroutines.delay

internal class CommunityPostsFragmentScrollToLastPost4(
    private val fragment: CommunityPostsFragment
) {

    suspend operator fun invoke() {
        val lastIndex = fragment.controller.adapter.itemCount
        fragment.binding.epoxy.smoothScrollToPosition(lastIndex)
        delay(1000L)
        fragment.binding.epoxy.smoothScrollToPosition(lastIndex)
    }
}
